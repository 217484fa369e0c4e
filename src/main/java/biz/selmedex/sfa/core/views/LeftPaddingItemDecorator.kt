/*
 * Draws divider lines between RecyclerView items, shifted right by a fixed inset, and adds extra
 * space below the last adapter item. The constructor checks the orientation through
 * setOrientation. On every frame, onDraw uses that stored value to choose drawVertical or
 * drawHorizontal. In vertical mode, a row held by a CategoryHolder gets no divider, and neither
 * does a row directly followed by one. getItemOffsets works apart from the orientation and only
 * touches the final item.
 */
package biz.selmedex.sfa.core.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.Utils
import biz.selmedex.sfa.ui.order.adapter.holder.CategoryHolder

/**
 * paddingLeft goes through Utils.convertDpToPixel on every draw, together with the stored context.
 */
class LeftPaddingItemDecorator(val paddingLeft: Int,
                               val context: Context,
                               orientation: Int) : RecyclerView.ItemDecoration() {

    var HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL
        private set

    val VERTICAL_LIST = LinearLayoutManager.VERTICAL

    private var orientation: Int = 0

    /**
     * Both draw methods read divider with !!, so a null from getDrawable would throw on the first
     * draw.
     */
    private var divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.light_divider)

    /**
     * outRect takes pixels, so 256 is applied as raw pixels with no density conversion.
     */
    private val bottomOffset = 256 // offset for last item

    init {
        setOrientation(orientation)
    }

    fun setOrientation(orientation: Int) {
        // Only the two LinearLayoutManager constants pass. Any other value throws, including when
        // passed to the constructor, so a bad orientation fails at construction.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw java.lang.IllegalArgumentException("invalid orientation")
        }
        this.orientation = orientation
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView,
                        state: RecyclerView.State) {
        if (orientation == VERTICAL_LIST) {
            drawVertical(canvas, parent)
        } else {
            drawHorizontal(canvas, parent)
        }
    }

    fun drawVertical(canvas: Canvas,
                             parent: RecyclerView) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            //ignore divider for category views
            val currentView = parent.getChildAt(i)
            if (parent.getChildViewHolder(currentView) is CategoryHolder) {
                continue
            }
            //ignore divider if next view is category view
            if (i + 1 < childCount && parent.getChildViewHolder(parent.getChildAt(i + 1)) is CategoryHolder) {
                continue
            }
            val child = currentView
            val params = child
                    .layoutParams as RecyclerView.LayoutParams
            // The divider starts right under the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider!!.intrinsicHeight
            // Example: with a parent paddingLeft of 0 and an inset of 16, the line starts 16
            // converted to pixels from the left edge and runs to the right padding.
            val dividerLeft = left + Utils.convertDpToPixel(context, paddingLeft)
            divider!!.setBounds(dividerLeft, top, right, bottom)
            divider!!.draw(canvas)
        }
    }

    fun drawHorizontal(canvas: Canvas,
                               parent: RecyclerView) {
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            // no divider for items of view type 2
            if (parent.adapter!!.getItemViewType(i) == 2) {
                continue
            }
            val child = parent.getChildAt(i)
            val params = child
                    .layoutParams as RecyclerView.LayoutParams
            val left = child.right + params.rightMargin
            val right = left + divider!!.intrinsicHeight
            val dividerLeft = left + Utils.convertDpToPixel(context, paddingLeft)
            divider!!.setBounds(dividerLeft, top, right, bottom)
            divider!!.draw(canvas)
        }
    }

    override fun getItemOffsets(outRect: Rect,
                                view: View, parent: RecyclerView, state: RecyclerView.State) {
        // state.itemCount counts every adapter item, not just attached views. Only the view at the
        // final adapter position gets the 256 bottom offset and a zero top. Other views get no
        // offset from this decorator.
        val lastItemIndex = state.itemCount - 1
        if (parent.getChildAdapterPosition(view) == lastItemIndex) {
            outRect.bottom = bottomOffset
            outRect.top = 0
        }
    }
}
