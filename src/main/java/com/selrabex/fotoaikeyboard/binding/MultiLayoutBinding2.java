/*
 * Holds the views of four different layouts in one binding type, and the constructor overload that
 * is called decides which layout it describes. Each overload fixes the type field and stores its
 * widgets in shared fields declared as plain View, so one field holds a different widget kind per
 * layout and callers must cast by type. getRoot reads that type to decide whether the constraint
 * root or the coordinator container is the view to attach.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class MultiLayoutBinding2 implements ViewBinding {
    // Which constructor built this binding; type 2 uses the coordinator container as root
    public final int type;

    /**
     * Root for types 0, 1 and 3; for type 2 it is a ConstraintLayout held inside the coordinator
     * container instead.
     */
    public final ConstraintLayout root;

    public final ConstraintLayout contentLayout;

    /**
     * A ConstraintLayout for types 1 and 3, a Group for type 0 and the CoordinatorLayout root for
     * type 2.
     */
    public final View container;

    public final View iconA;

    public final View iconB;

    /**
     * Type 0 stores a RecyclerView here, type 1 a FrameLayout, type 2 a TabLayout and type 3 an
     * image view.
     */
    public final View frame;

    public final View progress;

    public final View animation;

    /**
     * Holds a Lottie animation for type 3, a ProgressBar for type 1, a ViewPager2 for type 2 and a
     * text view for type 0.
     */
    public final View label;

    // Layout type 3
    public MultiLayoutBinding2(ConstraintLayout root, ConstraintLayout contentLayout,
                               ConstraintLayout container, AppCompatImageView iconA,
                               AppCompatImageView iconB, AppCompatImageView frame,
                               AppCompatImageView animation, LottieAnimationView label,
                               AppCompatTextView progress) {
        this.type = 3;
        this.root = root;
        this.contentLayout = contentLayout;
        this.container = container;
        this.iconA = iconA;
        this.iconB = iconB;
        this.frame = frame;
        this.animation = animation;
        this.label = label;
        this.progress = progress;
    }

    // Layout type 0
    public MultiLayoutBinding2(ConstraintLayout root, ConstraintLayout contentLayout,
                               Group container, AppCompatImageView iconA,
                               AppCompatImageView iconB, RecyclerView frame,
                               AppCompatTextView progress, AppCompatTextView animation,
                               AppCompatTextView label) {
        this.type = 0;
        this.root = root;
        this.contentLayout = contentLayout;
        this.container = container;
        this.iconA = iconA;
        this.iconB = iconB;
        this.frame = frame;
        this.progress = progress;
        this.animation = animation;
        this.label = label;
    }

    // Layout type 2
    public MultiLayoutBinding2(CoordinatorLayout container, ConstraintLayout root,
                               ViewStub iconA, ViewStub iconB, ConstraintLayout contentLayout,
                               TabLayout frame, View progress, View animation, ViewPager2 label) {
        // Type 2 makes getRoot return container rather than root, which is why this overload alone
        // takes a CoordinatorLayout first.
        this.type = 2;
        this.container = container;
        this.root = root;
        this.iconA = iconA;
        this.iconB = iconB;
        this.contentLayout = contentLayout;
        this.frame = frame;
        this.progress = progress;
        this.animation = animation;
        this.label = label;
    }

    // Layout type 1
    public MultiLayoutBinding2(ConstraintLayout root, ConstraintLayout contentLayout,
                               ConstraintLayout container, FrameLayout frame,
                               AppCompatImageView iconA, AppCompatTextView progress,
                               AppCompatImageView iconB, LottieAnimationView animation,
                               ProgressBar label) {
        this.type = 1;
        this.root = root;
        this.contentLayout = contentLayout;
        this.container = container;
        this.frame = frame;
        this.iconA = iconA;
        this.progress = progress;
        this.iconB = iconB;
        this.animation = animation;
        this.label = label;
    }

    @Override
    public View getRoot() {
        // Types 0, 1, 3 and any other value return root; only type 2 returns the container, and
        // that cast cannot fail because the type-2 constructor alone stores a CoordinatorLayout
        // there.
        switch (type) {
            case 0:
            case 1:
                return root;
            case 2:
                return (CoordinatorLayout) container;
            default:
                return root;
        }
    }
}
