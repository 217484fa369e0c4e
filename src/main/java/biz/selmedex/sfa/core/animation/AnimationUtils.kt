/*
 * Provides helpers for fading views and swapping text with a fade. createAlphaAnimation builds a
 * 200 ms, single-pass fade in or fade out. Both alpha overloads start that fade on a view and set
 * the view's visibility when it ends; the second overload then also runs the caller's action. The
 * setTextWithAlpha overloads fade a TextView out and play the same fade back in reverse. They
 * replace the text at the turning point, so the new text appears as the view becomes opaque again.
 */
package biz.selmedex.sfa.core.animation

import android.text.Spannable
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView

class AnimationUtils {
    companion object {
        /**
         * visible = true fades from 0 to 1, and false fades from 1 to 0.
         */
        fun createAlphaAnimation(visible: Boolean): AlphaAnimation {
            val fromAlpha = if (visible) 0f else 1f
            val toAlpha = if (visible) 1f else 0f
            val animation = AlphaAnimation(fromAlpha, toAlpha)
            animation.duration = 200
            animation.repeatCount = 0
            animation.repeatMode = Animation.REVERSE
            return animation
        }

        @JvmStatic
        fun alpha(view: View, visible: Boolean) {
            val animation = createAlphaAnimation(visible)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    // A view animation that is not set to fill after does not keep its final
                    // alpha, so this visibility change is what leaves the view shown or hidden.
                    // INVISIBLE still keeps the view's layout space.
                    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
                }
                override fun onAnimationRepeat(animation: Animation?) {}
            })
            view.startAnimation(animation)
        }

        @JvmStatic
        fun alpha(view: View, visible: Boolean, onAnimationEnd: () -> Unit) {
            val animation = createAlphaAnimation(visible)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
                    // The caller's action runs after the visibility change, so it sees the final
                    // state.
                    onAnimationEnd()
                }
                override fun onAnimationRepeat(animation: Animation?) {}
            })
            view.startAnimation(animation)
        }

        @JvmStatic
        fun setTextWithAlpha(textView: TextView, text: String?, duration: Long = 200) {
            val alphaAnimation = AlphaAnimation(1.0f, 0.0f).apply {
                this.duration = duration
                // One repeat in REVERSE mode plays 1 to 0 and then 0 to 1.
                repeatCount = 1
                repeatMode = Animation.REVERSE
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {
                        // The repeat fires when the alpha is at 0, so the text changes while
                        // nothing is visible.
                        textView.text = text
                    }

                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                    }
                })
            }

            textView.startAnimation(alphaAnimation)
        }

        /**
         * This Spannable overload has no duration parameter; it always uses 200 ms per pass.
         */
        @JvmStatic
        fun setTextWithAlpha(textView: TextView, text: Spannable) {
            val alphaAnimation = AlphaAnimation(1.0f, 0.0f).apply {
                duration = 200
                repeatCount = 1
                repeatMode = Animation.REVERSE
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {
                        textView.text = text
                    }

                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                    }
                })
            }

            textView.startAnimation(alphaAnimation)
        }
    }
}
