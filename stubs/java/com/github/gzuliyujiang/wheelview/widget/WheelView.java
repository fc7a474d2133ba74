package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.github.gzuliyujiang.wheelview.widget.WheelView (the WheelView library, which no
 * registry serves): a vertical wheel of items, the selected one in the middle on a curtain; a drag
 * scrolls it and the release settles on the nearest item.
 */
public class WheelView extends View {
    /**
     * The library reads the visible item count, colours and sizes from XML attributes; this stub
     * ignores its attributes and fixes five items of 36dp.
     */
    private static final int VISIBLE_ITEMS = 5;
    private final List<Object> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private int selected;
    private float offset;
    private float lastY;
    private int textColor = 0xFF888888;
    private int selectedTextColor = 0xFF333333;
    private int curtainColor;
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = 36 * density;
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<?> items) {
        data.clear();
        data.addAll(items);
        selected = 0;
        invalidate();
    }

    public void setDefaultValue(Object value) {
        int index = data.indexOf(value);
        if (index >= 0) {
            selected = index;
            invalidate();
        }
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    public void setCurtainColor(int color) {
        curtainColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.round(itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        paint.setColor(curtainColor);
        canvas.drawRect(0, center - itemHeight / 2, getWidth(), center + itemHeight / 2, paint);
        for (int i = 0; i < data.size(); i++) {
            float y = center + (i - selected) * itemHeight + offset;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            paint.setColor(i == selected && offset == 0 ? selectedTextColor : textColor);
            canvas.drawText(String.valueOf(data.get(i)), getWidth() / 2f,
                    y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (listener != null) {
                    listener.onWheelScrollStateChanged(this, 1);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                offset = Math.max(-(data.size() - 1 - selected) * itemHeight,
                        Math.min(selected * itemHeight, offset));
                if (listener != null) {
                    listener.onWheelScrolled(this, Math.round(offset));
                }
                invalidate();
                return true;
            // The wheel settles at once on release, with none of the library's fling or settling
            // scroll, so only the idle and dragging states are reported, and onWheelLoopFinished
            // is never called since there is no cyclic mode.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = Math.max(0, Math.min(data.size() - 1, selected - Math.round(offset / itemHeight)));
                offset = 0;
                invalidate();
                if (listener != null) {
                    listener.onWheelSelected(this, selected);
                    listener.onWheelScrollStateChanged(this, 0);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
