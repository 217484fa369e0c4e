/*
 * A RecyclerView that hides the soft keyboard through Utils.hideKeyboard as soon as the user
 * starts dragging the list. Other scroll states leave the keyboard alone.
 */
package biz.selmedex.sfa.ui.customView

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import biz.selmedex.sfa.core.utils.Utils

open class CustomRecyclerView : RecyclerView {
    /**
     * Chains to the three-argument form with null attrs and style 0.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onScrollStateChanged(state: Int) {

        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_DRAGGING)
            Utils.hideKeyboard(this)
    }

}
