/*
 * Turns the finger's x position into a rating on the attached CustomRatingBar and passes it to the
 * bar's updateRating.
 */
package com.example.basemodule.utils.helpers;

import android.view.MotionEvent;
import android.view.View;

/**
 * Turns touches on a CustomRatingBar into ratings: the position under the finger in stars, a
 * tapped star counting whole when shouldSelectTheTappedRating is set.
 */
public final class RatingTouchListener implements View.OnTouchListener {
    private final CustomRatingBar bar;

    public RatingTouchListener(CustomRatingBar bar) {
        this.bar = bar;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Each star takes its size plus a margin on both sides. With starSize 40 and starMargin 5,
        // one star spans 50 px.
        float starWidth = bar.starSize + bar.starMargin * 2f;
        int action = event.getActionMasked();
        // The starWidth check keeps a zero-sized bar from dividing by zero. Other actions, such as
        // CANCEL, change nothing.
        if (starWidth > 0 && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP)) {
            // An x of 125 over 50 px stars gives 2.5. With whole-star selection, ceil makes it 3.
            float rating = event.getX() / starWidth;
            bar.updateRating(bar.shouldSelectTheTappedRating ? (float) Math.ceil(rating) : rating, true);
        }
        // Every event is consumed, so the bar keeps getting the rest of the gesture.
        return true;
    }
}
