/*
 * Provides two view animations for the trade outlet screens. One rotates a view with a property
 * animator, and the other slides a view horizontally with a view animation. A view animation only
 * moves what is drawn, so the slide's end callback makes the final position real: it either hides
 * the view and zeroes its translation, or stores the end offset as translationX. Each method
 * builds a new animation and starts it at once, so the methods share no state except the two
 * duration constants.
 */
package biz.selmedex.sfa.activities.tradeOutletActivity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * UI animations handler class. Animations helper for TradeOutlets Management flow.
 */
public class AnimationsHelper {

    /**
     * Durations are in milliseconds: 100 for rotations and 200 for slides.
     */
    private final long DURATION_100_MILLIS = 100;
    private final long DURATION_200_MILLIS = 200;

    /**
     * Animates view rotation to given angle
     *
     * @param view
     * @param fromRotation
     * @param toRotation
     */
    public void animateRotation(View view, float fromRotation, float toRotation) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, fromRotation, toRotation);
        animator.setDuration(DURATION_100_MILLIS);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs after a cancel, so a cancelled rotation still ends
                // exactly at toRotation rather than at the angle it was stopped on.
                view.setRotation(toRotation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }


    /**
     * Animate view show/hide animation
     *
     * @param view
     * @param fromX
     * @param toX
     * @param hideOnEnd
     */
    public void animateTranslation(View view, float fromX, float toX, boolean hideOnEnd) {
        // This constructor takes absolute pixel deltas from the view's position, and both vertical
        // values are 0, so the view moves only along X.
        TranslateAnimation animation = new TranslateAnimation(fromX, toX, 0, 0);
        animation.setDuration(DURATION_200_MILLIS);
        // A slide to the left (for example fromX 300, toX 0) slows down as it arrives, and a slide
        // to the right speeds up as it leaves.
        if (fromX > toX)
            animation.setInterpolator(new DecelerateInterpolator());
        else
            animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The view is made visible at the start, so a hidden view can slide in.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (hideOnEnd) {
                    view.setVisibility(View.INVISIBLE);
                    // translation x is reset to 0 when hiding so the next show starts from the
                    // layout position.
                    view.setTranslationX(0);
                } else {
                    // Stores the end offset as a real translation, so the view stays at toX once
                    // the drawing offset is cleared below.
                    view.setTranslationX(toX);
                }
                // Clearing here keeps the finished TranslateAnimation from still being attached to
                // the view after its end state has been written into the view's properties.
                view.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }
}
