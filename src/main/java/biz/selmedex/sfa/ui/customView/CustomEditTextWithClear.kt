/*
 * An edit text that shows a tinted microphone icon at its end while empty and a clear icon once it
 * holds text. It turns a tap on that icon into either a callback or clearing the text.
 * onTextChanged keeps isTextEmpty in step and swaps the drawable. onTouchEvent reads that flag on
 * release to pick the action, so the icon shown and the action taken always agree.
 */
package biz.selmedex.sfa.ui.customView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import biz.selmedex.sfa.R

class CustomEditTextWithClear : AppCompatEditText {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    companion object

    private val microphoneIcon: Drawable?
    private var isTextEmpty: Boolean = true

    /**
     * Runs only when the icon is tapped while the text is empty; it defaults to doing nothing.
     */
    var onRightCompoundDrawableClick: () -> Unit = {}

    init {
        microphoneIcon = ContextCompat.getDrawable(context, R.drawable.ic_microfon)
        microphoneIcon?.setTint(
            ContextCompat.getColor(context,R.color.color_black)
        )
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, microphoneIcon, null)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // A null or zero-length text counts as empty.
        isTextEmpty = text.isNullOrEmpty()

        if (isTextEmpty) {
            // Установка иконки микрофона
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, microphoneIcon, null)
        } else {
            // Установка иконки крестика
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_clear_24dp, 0)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val drawableRight = compoundDrawables.getOrNull(2)
            // A release counts as a tap on the icon when its x is at or past the view width, minus the
            // icon width, minus the right padding.
            if (drawableRight != null && event.x >= (width - drawableRight.bounds.width() - paddingRight)) {
                // Example: with a width of 400, an icon 48 wide and a right padding of 16,
                // releases at x of 336 or more hit the icon. With text present, setText("")
                // triggers onTextChanged, which switches the icon back to the microphone.
                if (isTextEmpty) {
                    onRightCompoundDrawableClick.invoke()
                } else {
                    setText("")
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

}
