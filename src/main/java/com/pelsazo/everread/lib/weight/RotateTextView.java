/*
 * A text view that draws its content rotated 45 degrees about its centre, without changing its
 * measured size.
 */
package com.pelsazo.everread.lib.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RotateTextView extends AppCompatTextView {

    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The pivot uses integer division, so an odd width of 101 gives a pivot of 50 rather than
        // 50.5.
        canvas.rotate(45,getMeasuredWidth() / 2,getMeasuredHeight() / 2);
        super.onDraw(canvas);
    }
}
