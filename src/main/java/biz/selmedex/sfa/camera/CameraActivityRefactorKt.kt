@file:JvmName("CameraActivityRefactorKt")

package biz.selmedex.sfa.camera

import android.os.Build
import android.view.DisplayCutout
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog

/**
 * Pads the view with the safe insets of the display cutout, now and whenever insets are applied.
 */
@RequiresApi(Build.VERSION_CODES.P)
fun View.padWithDisplayCutout() {

    /** Set the padding so the content of the view is not behind the display cutout */
    fun applyCutout(cutout: DisplayCutout) {
        setPadding(
            cutout.safeInsetLeft,
            cutout.safeInsetTop,
            cutout.safeInsetRight,
            cutout.safeInsetBottom)
    }

    // Applies the current cutout now, because the listener only covers later inset passes.
    rootWindowInsets?.displayCutout?.apply {
        applyCutout(this)
    }

    setOnApplyWindowInsetsListener { _, insets ->
        insets.displayCutout?.apply {
            applyCutout(this)
        }
        // Insets are returned unconsumed so child views still receive them.
        insets
    }
}

fun AlertDialog.showImmersive() {
    // Set the dialog to not focusable
    window?.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    )
    // Make sure that the dialog's window is in full screen
    window?.decorView?.systemUiVisibility = FLAGS_FULLSCREEN
    // Show the dialog while still in immersive mode
    show()
    // Set the dialog to focusable again
    window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
}

/**
 * Performs a click and shows the pressed state for [delay] milliseconds
 */
 fun ImageButton.simulateClick(delay: Long = ANIMATION_FAST_MILLIS) {
    // The click fires at once. The pressed state is only visual and is cleared after the delay.
    performClick()
    isPressed = true
    invalidate()
    postDelayed({
        invalidate()
        isPressed = false
    }, delay)
}

/** Standardized animation time for UI to feel more fluid */
const val ANIMATION_SLOW_MILLIS = 100L
const val ANIMATION_FAST_MILLIS = 50L

/** Action and extra of the key event broadcast */
const val KEY_EVENT_ACTION = "key_event_action"
const val KEY_EVENT_EXTRA = "key_event_extra"

/**
 * Bars stay hidden until swiped in. Layout stable keeps content from jumping when they reappear.
 */
const val FLAGS_FULLSCREEN =
    View.SYSTEM_UI_FLAG_LOW_PROFILE or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigation bar
