/*
 * Small View helpers: a screen-space overlap test, a click listener that drops repeat clicks
 * within clickIntervalMillis, and a shown/gone toggle.
 */
package biz.selmedex.sfa.ui

import android.graphics.Rect
import android.os.SystemClock
import android.view.View

import java.util.concurrent.TimeUnit

/**
 * 2000 ms, the minimum gap between two accepted clicks.
 */
val clickIntervalMillis: Long = TimeUnit.SECONDS.toMillis(2)

fun isViewOverlaps(firstView: View, secondView: View): Boolean {
    val loc = IntArray(2)
    firstView.getLocationOnScreen(loc)
    // Uses measured sizes, so both views must already be measured; the loc array is reused for the
    // second view.
    val viewRect1 = Rect(loc[0], loc[1], loc[0] + firstView.measuredWidth, loc[1] + firstView.measuredHeight)
    secondView.getLocationOnScreen(loc)
    val viewRect2 = Rect(loc[0], loc[1], loc[0] + secondView.measuredWidth, loc[1] + secondView.measuredHeight)
    // intersect also shrinks viewRect1 to the overlap area, and views whose edges only touch count
    // as not overlapping.
    return viewRect1.intersect(viewRect2)
}

fun View.setSingleClickListener(onClickAction: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Each listener keeps its own timestamp, so every view throttles independently, and
        // starting at 0 lets the first click through.
        private var lastClickTime: Long = 0
        override fun onClick(view: View) {

                // A click at 10000 ms followed by one at 11500 ms gives 1500 < 2000, so the second
                // is dropped and lastClickTime stays 10000.
                if (SystemClock.elapsedRealtime() - lastClickTime < clickIntervalMillis) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                onClickAction()
        }
    })
}

fun View.visibility(visible: Boolean) {
    // Uses GONE rather than INVISIBLE, so a hidden view takes no layout space.
    this.visibility = if (visible) View.VISIBLE else View.GONE
}
