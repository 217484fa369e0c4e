/*
 * Builds spring animations on a view property and pairs two of them to pop a view back to full
 * size. animateScale snaps both axes to the given scale, then two independent springs, one per
 * axis, pull X and Y to 1.0 with medium stiffness and high bounce, so the view overshoots and
 * settles. An initialScale of 0.5 grows the view from half size, and a value above 1 shrinks it
 * back instead.
 */
package biz.selmedex.sfa.core.animation;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

public class SpringAnimationUtils {

    public static SpringAnimation createSpringAnimation(View view,
                                                  DynamicAnimation.ViewProperty property,
                                                  float finalPosition,
                                                  float stiffness,
                                                  float dampingRatio) {
        // Each animation gets its own spring force, whose final position is the target value of
        // the property.
        SpringAnimation animation = new SpringAnimation(view, property);
        SpringForce spring = new SpringForce(finalPosition);
        spring.setStiffness(stiffness);
        spring.setDampingRatio(dampingRatio);
        animation.setSpring(spring);
        return animation;
    }

    public static void animateScale(View targetView, float initialScale) {
        final SpringAnimation anim1 = createSpringAnimation(targetView,
                SpringAnimation.SCALE_X,
                1.0f,
                SpringForce.STIFFNESS_MEDIUM,
                SpringForce.DAMPING_RATIO_HIGH_BOUNCY);

        final SpringAnimation anim2 = createSpringAnimation(targetView,
                SpringAnimation.SCALE_Y,
                1.0f,
                SpringForce.STIFFNESS_MEDIUM,
                SpringForce.DAMPING_RATIO_HIGH_BOUNCY);

        // Set before start, since the springs begin from the view's current scale.
        targetView.setScaleX(initialScale);
        targetView.setScaleY(initialScale);

        anim1.start();
        anim2.start();
    }
}
