package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

import n4.ProgressDrawable;
import n4.ProgressStyle;

/**
 * Stand-in for per.wsj.library.AndRatingBar (the AndRatingBar library, which no registry serves):
 * a rating bar that draws one tinted star per step with the tiled star drawables in n4/.
 */
public class AndRatingBar extends AppCompatRatingBar {
    private ProgressDrawable stars;

    public AndRatingBar(Context context) {
        this(context, null);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        stars = new ProgressDrawable(new ProgressStyle(context, getNumStars(), R.drawable.ic_star,
                R.drawable.ic_star, null, null, null, false));
        setProgressDrawable(stars);
    }

    @Override
    public void setNumStars(int numStars) {
        super.setNumStars(numStars);
        if (stars != null) {
            stars.setTileCount(numStars);
        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        int width = Math.round(height * stars.getAspectRatio() * getNumStars());
        setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 0), height);
    }
}
