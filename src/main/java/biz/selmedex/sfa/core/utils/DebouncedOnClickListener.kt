/*
 * Base click listener that passes a click to onDebouncedClick only if the same view had no
 * accepted click within minimumIntervalMillis. One instance can serve several views, each timed
 * separately in a weak map that does not keep views alive.
 */
package biz.selmedex.sfa.core.utils

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

abstract class DebouncedOnClickListener @JvmOverloads constructor(

        private val minimumIntervalMillis: Long = 500L

) : View.OnClickListener {

    private val lastClickMap = WeakHashMap<View, Long>()

    // Clicks on the same view within minimumIntervalMillis of the last accepted one are ignored
    override fun onClick(clickedView: View) {
        val previousClickTimestamp = lastClickMap[clickedView]
        val currentTimestamp = SystemClock.uptimeMillis()

        // The comparison is strict, so with 500 ms an accepted click at 1000 blocks clicks at 1400
        // and 1500 and allows one at 1501. Ignored clicks do not move the timestamp.
        if (previousClickTimestamp == null || Math.abs(currentTimestamp - previousClickTimestamp) > minimumIntervalMillis) {
            onDebouncedClick(clickedView)
            lastClickMap[clickedView] = currentTimestamp
        }
    }

    abstract fun onDebouncedClick(v: View?)
}
