/*
 * Defines a framework Transition that animates a view's rotation between two scenes. The start and
 * end capture hooks both store the view's rotation under one key, and they skip views with zero
 * width or height. createAnimator then turns the two angles into an ObjectAnimator that spins the
 * end view around its centre. No animator is returned when either side lacks a captured value or
 * when the angles are equal.
 */
package biz.selmedex.sfa.core.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.transition.Transition
import android.transition.TransitionValues
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep

class Rotate : Transition {

    companion object {
        /**
         * This is the same key written by captureValues, and getTransitionProperties reports it as
         * the only property this transition compares.
         */
        private val ROTATION_PROPERTIES = arrayOf("selmedex:rotate:rotation")
    }

    @Keep
    constructor()

    @Keep
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private fun captureValues(transitionValues: TransitionValues) {
        val view = transitionValues.view
        if (view != null && view.width > 0 && view.height > 0) {
            transitionValues.values["selmedex:rotate:rotation"] = view.rotation
        }
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        if (startValues == null || endValues == null) {
            return null
        }
        // The cast to Float? yields null when the key is missing, which ends the method without an
        // animator.
        val startRotation = startValues.values["selmedex:rotate:rotation"] as Float? ?: return null
        val endRotation = endValues.values["selmedex:rotate:rotation"] as Float? ?: return null
        if (startRotation == endRotation) {
            return null
        }
        val endView = endValues.view
        // The pivot is set to the centre before the animator is built, so the view turns around
        // its middle rather than its top-left corner.
        endView.pivotX = endView.width / 2.0f
        endView.pivotY = endView.height / 2.0f
        return ObjectAnimator.ofFloat(endValues.view, View.ROTATION, startRotation, endRotation)
    }

    override fun getTransitionProperties(): Array<String> {
        return ROTATION_PROPERTIES
    }
}
