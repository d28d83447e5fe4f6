/*
 * Searches a root's subtree for an id. findChildViewById asks each direct child in order and
 * returns the first match. require wraps it and turns a miss into an exception. Neither method
 * keeps state, and the root's own id is never matched.
 */
package com.selrabex.fotoaikeyboard.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Child lookups for view bindings, like androidx ViewBindings: only the root's descendants are searched. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** The descendant of rootView with the id, or null when rootView is no group or has none. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(int id, View rootView) {
        // A view that is not a group has nothing below it, so it yields null even when its own id
        // matches.
        if (!(rootView instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById checks the child and then its subtree. If children A and B both hold
            // the id, A's match is returned.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) return (T) found;
        }
        return null;
    }

    /** As findChildViewById, but a missing view is an error naming the id, as generated bindings report it. */
    public static <T extends View> T require(View rootView, int id) {
        T view = findChildViewById(id, rootView);
        if (view == null) {
            // A miss builds the message from getResourceName, which throws
            // Resources.NotFoundException when the id names no resource.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
