/*
 * Turns horizontal flings and drags into drawer callbacks. A mostly horizontal move to the right
 * calls openDrawer, and one to the left calls closeDrawer. onFling passes its velocity and
 * onScroll passes its scroll distance into the same handleSwipe check. Both return true whenever
 * the down event exists, even when no callback fires.
 */
package biz.selmedex.sfa.core.views.bars

import android.view.GestureDetector
import android.view.MotionEvent

class LeftBarGestureListener(private val closeDrawer: () -> Unit,
                             private val openDrawer: () -> Unit): GestureDetector.SimpleOnGestureListener() {

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        var result = false
        e1?.let {
            handleSwipe(e1, e2, velocityX, velocityY)
            result = true
        }
        return result
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        var result = false
        e1?.let {
            handleSwipe(e1, e2, distanceX, distanceY)
            result = true
        }
        return result
    }

    /**
     * Returning true reports the tap as consumed to whoever calls the detector's onTouchEvent.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }

    private fun handleSwipe(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float) {
        try {
            val diffY = e2.y - e1.y
            val diffX = e2.x - e1.x
            // Example: with diffX 40, diffY 10 and a third argument of 30, the move counts as
            // horizontal, passes both 25 limits and calls openDrawer. With diffX -40 it would call
            // closeDrawer instead.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(distanceX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        openDrawer()
                    } else {
                        closeDrawer()
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    companion object {

        /**
         * The second limit is compared against a velocity after a fling but against a per-event
         * distance after a scroll.
         */
        private const val SWIPE_THRESHOLD = 25f
        private const val SWIPE_VELOCITY_THRESHOLD = 25f

    }


}
