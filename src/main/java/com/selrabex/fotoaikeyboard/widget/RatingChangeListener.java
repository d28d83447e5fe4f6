/*
 * Callback that receives a new rating along with whether the user caused the change.
 */
package com.selrabex.fotoaikeyboard.widget;

public interface RatingChangeListener {
    void updateRating(float rating, boolean fromUser);
}
