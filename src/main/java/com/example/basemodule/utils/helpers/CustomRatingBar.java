/*
 * A View that draws max stars in one row, each an empty drawable with a left-clipped filled
 * drawable over it, filled according to a float rating. The constructor resolves sizes and
 * drawable ids from styled attributes, or from built-in star drawables when there are none, then
 * installs both drawables sized to starSize and attaches the shared touch listener unless in
 * indicator mode. Rating changes go through updateRating, which snaps, clamps, notifies the
 * listener and redraws. Setters that change geometry post requestLayout, since onMeasure derives
 * the size from starSize, starMargin and max.
 */
package com.example.basemodule.utils.helpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.widget.RatingChangeListener;
import com.selrabex.fotoaikeyboard.app.ResourceIds;
import androidx.core.content.ContextCompat;

public class CustomRatingBar extends View{

	/**
	 * Wraps the filled star so its level (0 to 10000) sets how much of the star's width shows,
	 * from the left edge.
	 */
	public ClipDrawable filledDrawable;
	public Drawable emptyDrawable;
	public int max = 5;
	public int minimumSelectionAllowed = 0;
	public int starSize = 0;
	public int starMargin;
	public float rating;
    public boolean isIndicator = false;
    public float stepSize = 1f;
	public boolean shouldSelectTheTappedRating = false;
	public int filledResId;
	public int emptyResId;
    public RatingChangeListener onRatingBarChangeListener = null;

    /**
     * Created once with this view; setIsIndicator attaches or detaches it.
     */
    public final RatingTouchListener touchListener = new RatingTouchListener(this);

	/**
	 * Bounds come from starSize as it is now; if the size changes later, setStarSize re-bounds the
	 * drawable.
	 */
	public void setEmptyDrawable (Drawable n) {
		this.emptyDrawable =  n;
		this.emptyDrawable.setBounds(0, 0, starSize, starSize);
		this.postInvalidate();
	}

	/**
	 * A non-null drawable is always rewrapped in a new ClipDrawable; null clears the filled star,
	 * and since a null field stays null either way, both branches end the same.
	 */
	public void setFilledDrawable (Drawable n) {
		if (filledDrawable==null) {
			if(n != null){
				this.filledDrawable = new ClipDrawable(n, Gravity.LEFT, ClipDrawable.HORIZONTAL);
				filledDrawable.setBounds(0, 0, starSize, starSize);
			}
		} else {
			if(n != null){
				this.filledDrawable = new ClipDrawable(n, Gravity.LEFT, ClipDrawable.HORIZONTAL);
				filledDrawable.setBounds(0, 0, starSize, starSize);
			}else{
				filledDrawable= null;
			}
		}

		this.postInvalidate();
	}

	public int getMargin () {
		return starMargin;
	}

	public int getMax () {
		return max;
	}

	public int getMinimumSelectionAllowed () {
		return minimumSelectionAllowed;
	}

	public float getRating () {
		return rating;
	}

	public void setMax (int n) {
		this.max = n;
        // Posting defers the layout request to the view's message queue, so onMeasure recomputes
        // the width with the new max.
        post(this::requestLayout);
	}

	public void setRating(float newRating){
		updateRating(newRating, false);
	}

	// Clamps the rating to the allowed range and notifies the listener.
	public final void updateRating(float newRating, boolean fromUser) {
        // Snaps down to a multiple of stepSize, e.g. stepSize 0.5 and 3.7 gives 3.7 - 0.2 = 3.5.
        float finalRating = newRating - (newRating % stepSize);
        rating = finalRating;
        // Clamping runs after snapping, so the bounds apply even when they are not multiples of
        // the step: with min 1 and step 1, an input of 0.4 snaps to 0 and then becomes 1.
        if (rating < minimumSelectionAllowed) {
            rating = minimumSelectionAllowed;
        } else if (rating > max) {
            rating = max;
        }

        // The listener gets the final clamped value; setRating always passes fromUser false.
        if (onRatingBarChangeListener != null) {
            onRatingBarChangeListener.updateRating(rating, fromUser);
        }

        postInvalidate();
	}

	public void setEmptyDrawable(int resId) {
		this.emptyResId = resId;
		setEmptyDrawable(ContextCompat.getDrawable(getContext(), resId));
	}

	public void setFilledDrawable(int resId) {
		setFilledDrawable(ContextCompat.getDrawable(getContext(), resId));
	}

	public CustomRatingBar(final Context context, AttributeSet attrs) {
		super(context, attrs);
		if(attrs!=null){
			TypedArray attributes = getContext().obtainStyledAttributes(attrs, ResourceIds.attrsButton);
			// Each value falls back to the given default when the attribute is missing; the rating
			// is read directly, without snapping or clamping.
			filledResId = attributes.getResourceId(1, R.drawable.ic_fill_star);
			emptyResId = attributes.getResourceId(0, R.drawable.ic_unfill_star);
			starSize = attributes.getDimensionPixelSize(8, dpToPx(22));
			max = attributes.getInt(4, 5);
			minimumSelectionAllowed = attributes.getInt(3, 0);
			starMargin = attributes.getDimensionPixelSize(9, dpToPx(3));
			rating = attributes.getFloat(5, minimumSelectionAllowed);
			isIndicator = attributes.getBoolean(2, false);
			stepSize = attributes.getFloat(10, 1f);
			shouldSelectTheTappedRating = attributes.getBoolean(6, false);
		attributes.recycle();
	} else {
			filledResId = R.drawable.ic_fill_star;
			setFilledDrawable(R.drawable.ic_fill_star);
			setEmptyDrawable(R.drawable.ic_unfill_star);
		}

		// Both branches reach here; without attributes, emptyResId was just recorded by
		// setEmptyDrawable(int).
		setEmptyDrawable(emptyResId);
		setFilledDrawable(filledResId);

		setIsIndicator(isIndicator);
	}

	/**
	 * Truncates toward zero: 22dp at density 2.0 gives 44px.
	 */
	public final int dpToPx(int dp) {
		return (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.translate(0, starMargin);
		float r = rating;
		float i = 0;
		for (int j = 0; j < max; j++) {
			// Each slot is margin, star, margin; empty is drawn first so the filled part covers
			// it.
			canvas.translate(starMargin, 0);
			i += starMargin;
			if(emptyDrawable!=null){
				emptyDrawable.draw(canvas);
			}
			if(filledDrawable!=null){
				// r is what remains for this star: with rating 2.3, stars one and two get level
				// 10000, star three gets 3000 (30% shown), and the rest stay at 0 and are not
				// drawn.
				if(r>=1){
					filledDrawable.setLevel(10000);
					filledDrawable.draw(canvas);
				} else if(r>0){
					filledDrawable.setLevel((int)(r*10000));
					filledDrawable.draw(canvas);
				} else {
					filledDrawable.setLevel(0);
				}
				r--;
			}
			canvas.translate(starSize, 0);
			i += starSize;
			canvas.translate(starMargin, 0);
			i += starMargin;
		}
		// Undoes the horizontal steps summed in i and the initial vertical margin, restoring the
		// canvas origin.
		canvas.translate(i*-1, starMargin*-1);
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The measure specs are ignored; e.g. size 66, margin 9, max 5 gives (66 + 18) * 5 = 420
		// wide and 84 tall.
		int finalWidth = (starSize + (starMargin*2)) * max;
		int finalHeight = (starSize + (starMargin*2));
		setMeasuredDimension(finalWidth, finalHeight);
	}

	public void setIsIndicator (boolean isIndicator) {
		this.isIndicator = isIndicator;
		if(isIndicator) {
			// Calls super because this class's own setOnTouchListener discards every listener.
			super.setOnTouchListener(null);
        } else {
            super.setOnTouchListener(touchListener);
        }
	}


	public void setMinimumSelectionAllowed(int min) {
		// The current rating is not re-clamped here; the new minimum applies on the next
		// updateRating.
		this.minimumSelectionAllowed = min;
		postInvalidate();
	}

	public void setStarSize(int size) {
		this.starSize = size;
		if(emptyDrawable!=null){
			emptyDrawable.setBounds(0, 0, size, size);
		}
		if(filledDrawable!=null){
			filledDrawable.setBounds(0, 0, starSize, starSize);
		}

		post(this::requestLayout);
	}

	public void setStarSizeInDp(int size) {
		setStarSize(dpToPx(size));
	}

	public void setStarMarginsInDP(int margin) {
		setStarMargins(dpToPx(margin));
	}

	public void setStarMargins(int margin) {
		this.starMargin = margin;
        post(this::requestLayout);
	}

	public RatingChangeListener getOnRatingBarChangeListener() {
		return onRatingBarChangeListener;
	}

	/**
	 * Registers a listener that will receive callbacks when the rating has changed.
	 *
	 * @param onRatingBarChangeListener The listener.
	 */
	public void setOnRatingBarChangeListener(RatingChangeListener onRatingBarChangeListener) {
		this.onRatingBarChangeListener = onRatingBarChangeListener;
	}

	public void setShouldSelectTheTappedRating(boolean shouldSelectTheTappedRating) {
		this.shouldSelectTheTappedRating = shouldSelectTheTappedRating;
	}

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        // External touch listeners are ignored; touch handling is managed internally.
    }
}
