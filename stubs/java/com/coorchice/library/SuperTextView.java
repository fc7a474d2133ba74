package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for com.coorchice.library.SuperTextView (the SuperTextView library, which no registry
 * serves): a text view on a rounded background whose fill colour can be set, with an optional
 * image before the text.
 */
public class SuperTextView extends AppCompatTextView {
    private final GradientDrawable background = new GradientDrawable();

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the library, which reads corner and colours from XML attributes, this stub fixes
        // an 8dp corner.
        background.setCornerRadius(8 * getResources().getDisplayMetrics().density);
    }

    /** Shows the drawable before the text. */
    public void setImageResource(int resId) {
        setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public SuperTextView setSolidColor(int color) {
        background.setColor(color);
        setBackground(background);
        return this;
    }
}
