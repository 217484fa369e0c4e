/*
 * Draws a stack of tree rows pinned over the top of a RecyclerView: the selected node's row plus
 * one row per ancestor, with the root on top. onItemSelected rebuilds currentHeaders by binding
 * adapter rows into detached views. onDrawOver paints those views at cumulative offsets and pads
 * the list top by their total height. The touch listener hit-tests the same offsets and scrolls to
 * a tapped header's row. Nothing is drawn until onItemSelected is called, and the adapter must
 * already be a TreeViewAdapter when this object is built, or the cast fails.
 */
package biz.selmedex.sfa.adapters.decorations

import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import biz.selmedex.sfa.R
import biz.selmedex.sfa.adapters.TreeViewAdapter
import biz.selmedex.sfa.core.utils.categoryTree.ITreeItemClickListener
import biz.selmedex.sfa.core.utils.categoryTree.TreeViewNode

class StickyHeaderItemDecoration(parent: RecyclerView, clickListener: ITreeItemClickListener): RecyclerView.ItemDecoration() {

    private data class StickyItemHeader(val position: Int, val view: View, val item: TreeViewNode) {
        override fun toString() = "position: $position, name: ${item.name}"
    }

    /**
     * Replaces the whole stack; the recursion in addStickyHeader rebuilds it from the given
     * position upward.
     */
    val onItemSelected: (Int) -> Unit = {
        currentHeaders.clear()
        addStickyHeader(it)
    }

    private val recyclerView = parent
    private val dividerColor = ContextCompat.getColor(parent.context, R.color.black_color_text)
    private val treeAdapter = parent.adapter as TreeViewAdapter
    /**
     * Ordered root first and selected node last, and read by both onDrawOver and the touch
     * listener.
     */
    private var currentHeaders: MutableList<StickyItemHeader> = mutableListOf()

    init {
        // A tap on a sticky header scrolls the list to that header's item
        parent.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener(){
            override fun onInterceptTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent): Boolean {
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    val h = currentHeaders
                    var offset = 0
                    for (header in h) {
                        val headerEnd = header.view.height + offset
                        // Bands are inclusive at both ends, so a y exactly on the line between two
                        // headers hits the upper one; with two 48px headers, y=48 scrolls to the
                        // first.
                        if (motionEvent.y >= offset && motionEvent.y <= headerEnd) {
                            (this@StickyHeaderItemDecoration.recyclerView.layoutManager as? LinearLayoutManager)
                                ?.scrollToPositionWithOffset(header.position, 0)
                            // Intercepting here keeps the tap from reaching the rows drawn under
                            // the header.
                            return true
                        }
                        // Same step as onDrawOver, so hit bands match what was painted; top is 0
                        // after measureAndLayout, so this adds just the height.
                        offset += header.view.top + header.view.height
                    }
                }
                return false
            }
        })
    }

    private fun addStickyHeader(position: Int) {
        treeAdapter.getItemAtPosition(position)?.let { item ->
            val header = treeAdapter.onCreateViewHolder(recyclerView, 0)
            treeAdapter.onBindViewHolder(header, position)
            recyclerView.measureAndLayout(header.itemView)
            // Inserting at index 0 before recursing places each ancestor above its child.
            currentHeaders.add(0, StickyItemHeader(position, header.itemView, item))

            // Parent headers are added above the current one
            item.parentId?.let {
                // Recursion stops at a node with no parentId or whose parent has no adapter
                // position.
                treeAdapter.getItemAdapterPositionById(item.parentId)?.let { addStickyHeader(it) }
            }
        }
    }

    private fun drawHeader(c: Canvas, header: View, paddingTop: Int, isLast: Boolean) {
        // save and restore keep this translation from shifting the next header or other
        // decorations.
        c.save()
        c.translate(0f, paddingTop.toFloat())
        header.draw(c)

        if (isLast) {
            c.drawLine(
                0f,
                header.bottom.toFloat(),
                header.width.toFloat(),
                header.bottom.toFloat(),
                Paint().apply { color = dividerColor })
        }

        c.restore()
    }

    private fun ViewGroup.measureAndLayout(view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        // Height is unconstrained so the row takes its natural height; width matches the list
        // minus its horizontal padding, which is 0 once onDrawOver has reset the padding.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED)

        view.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, paddingLeft + paddingRight, view.layoutParams.width),
            ViewGroup.getChildMeasureSpec(heightSpec, paddingTop + paddingBottom, view.layoutParams.height)
        )

        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        var offset = 0
        currentHeaders.forEachIndexed { index, (_, view) ->
            val isLastHeader = index == currentHeaders.size - 1
            drawHeader(c, view, offset, isLastHeader)
            offset += view.top + view.height
        }

        // Pushes list content below the headers, e.g. two 48px headers give a top padding of 96;
        // with no headers the padding returns to 0.
        parent.setPadding(0, offset, 0, 0)
    }
}

/**
 * Runs action after every layout change of the view; the listener is never removed.
 */
fun View.doOnEachNextLayout(action: (view: View) -> Unit) {
    addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        action(view)
    }
}
