/*
 * A text view that draws its text rotated by an angle and forces itself to be square. The XML
 * constructor reads the angle once, setDegrees changes it later and requests a redraw, and onDraw
 * applies it around the view's centre.
 */
package com.pelsazo.everread.lib.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelsazo.everread.R;

public class LeanTextView extends AppCompatTextView {

    private int degrees;

    public LeanTextView(Context context) {
        // This goes straight to the superclass with no attribute set, so gravity is not centred
        // and degrees stays 0.
        super(context, null);
    }

    public int getDegrees() {
        return degrees;
    }

    public LeanTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, android.R.attr.textViewStyle);
        setGravity(Gravity.CENTER);
        // The angle is stored as a dimension: a value of 45dp on a density-3 screen comes back as
        // 135.0 and is divided back to 45 below.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,R.styleable.LeanTextView);
        // The angle is read as a dimension, so the density scaling is removed before it is used
        // as degrees.
        degrees = Math.round(typedArray.getDimension(R.styleable.LeanTextView_left_bottom_degree,0)
                / getResources().getDisplayMetrics().density);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // The canvas is shifted by the compound left and extended top padding before rotating. The
        // save/restore pair around these steps keeps both transforms from leaking into later
        // drawing on the same canvas.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        canvas.rotate(degrees,getWidth()/2f, getHeight()/2f);
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int i, int i1) {
        super.onMeasure(i, i1);
        // The measured width is used for both sides, so the height computed by super is discarded
        // and the view ends up square.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());

    }

    public void setDegrees(int degrees) {
        this.degrees = degrees;
        invalidate();
    }
}
