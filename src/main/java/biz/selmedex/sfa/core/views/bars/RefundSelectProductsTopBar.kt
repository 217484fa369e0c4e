/*
 * Builds a top bar with two rows. The main row holds the tabs, filter button and search button,
 * and the search row holds the search field, back button and voice button. Each constructor
 * inflates the layout into this LinearLayout and then wires listeners in setupViews. Choosing a
 * tab forwards its index to onTabSelectedListener. The search icon shows the search row, while the
 * back icon hides it, clears the query, closes the keyboard and then calls onSearchClick.
 * searchViewVisible records which row is shown, so repeated show or hide calls do nothing.
 */
package biz.selmedex.sfa.core.views.bars

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import biz.selmedex.sfa.R
import biz.selmedex.sfa.ui.customView.CustomTabLayout
import com.google.android.material.tabs.TabLayout

class RefundSelectProductsTopBar : LinearLayout, View.OnClickListener {

    companion object {
        /**
         * These are tab positions in the order setupViews adds the labels: 0 all, 1 added, 2
         * recent.
         */
        const val ALL = 0
        const val ADDED = ALL + 1
        const val RECENT = ADDED + 1
    }

    private var tabLayout: CustomTabLayout? = null
    private var filterButton: ImageView? = null
    private var searchButton: ImageView? = null
    private var mainControls: RelativeLayout? = null

    private var searchView: SearchView? = null
    private var searchBackButton: ImageView? = null
    private var voiceSearchButton: ImageView? = null
    private var searchControls: RelativeLayout? = null
    private var searchViewVisible = false

    /**
     * The callbacks default to no-op lambdas, so they can be invoked before the host assigns its
     * own.
     */
    var onTabSelectedListener: ((position: Int) -> Unit) = {}

    var onSearchClick: () -> Unit = {}

    constructor(context: Context?) : super(context) {
        initViews(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    fun initViews(context: Context?) {
        // Inflating with this as the root attaches the layout to the bar, so the lookups below
        // find the inflated children.
        val view = inflate(context, R.layout.bar_top_refund_select_products, this)
        tabLayout = view.findViewById(R.id.bar_top_refund_select_products_tab_layout)
        filterButton = view.findViewById(R.id.iv_order_filter)
        searchButton = view.findViewById(R.id.iv_order_search)
        mainControls = view.findViewById(R.id.rl_main_controls)

        searchView = view.findViewById(R.id.sv_search)
        searchBackButton = view.findViewById(R.id.iv_search_back)
        voiceSearchButton = view.findViewById(R.id.iv_search_voice)
        searchControls = view.findViewById(R.id.rl_search_controls)
        setupViews()
    }

    fun setupViews() {
        // The listener is registered before addTabs runs, so any selection made while the tabs are
        // added also reaches onTabSelectedListener.
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                onTabSelectedListener.invoke(tab.position)
            }
        })
        searchButton?.setOnClickListener(this)
        searchBackButton?.setOnClickListener(this)
        configureSearchView()
        tabLayout?.addTabs(arrayOf(context.getString(R.string.all),
                context.getString(R.string.added), context.getString(R.string.recent)))
    }

    /**
     * Only the two ids wired to this listener are handled. The filter and voice buttons get their
     * listeners from the host through the setters below.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_search_back -> {
                hideSearchView()
                // onSearchClick runs only after the search row is hidden and the query cleared.
                onSearchClick.invoke()
            }
            R.id.iv_order_search -> {
                showSearchView()
            }
        }
    }

    fun isSearchViewVisible(): Boolean = searchViewVisible

    /**
     * getTabAt returns null for an index out of range, so such a position selects nothing.
     */
    fun selectTab(position: Int) {
        tabLayout?.getTabAt(position)?.select()
    }

    fun setOnFilterClickListener(listener: View.OnClickListener?) {
        filterButton?.setOnClickListener(listener)
    }

    fun setOnVoiceSearchClickListener(listener: View.OnClickListener?) {
        voiceSearchButton?.setOnClickListener(listener)
    }

    fun setSearchListener(listener: SearchView.OnQueryTextListener?) {
        searchView?.setOnQueryTextListener(listener)
    }

    fun setSearchViewQuery(filter: String?, withSubmitQuery: Boolean) {
        searchView?.setQuery(filter, withSubmitQuery)
    }

    private fun configureSearchView() {
        // Turning off iconified-by-default keeps the field expanded, and the magnifier icon is
        // removed below.
        searchView?.setIconifiedByDefault(false)
        searchView?.setQueryRefinementEnabled(true)

        // styling
        val searchIcon = searchView?.findViewById<ImageView>(R.id.search_mag_icon)
        searchIcon?.setImageDrawable(null)
        searchIcon?.visibility = View.GONE
        val cancelIcon = searchView?.findViewById(R.id.search_close_btn) as ImageView?
        cancelIcon?.setColorFilter(ContextCompat.getColor(context, R.color.color_royal_blue_light), PorterDuff.Mode.SRC_IN)
        val searchEditText = searchView?.findViewById(R.id.search_src_text) as EditText?
        searchEditText?.setTextColor(ContextCompat.getColor(context, R.color.black_color_text))
        searchEditText?.setHintTextColor(ContextCompat.getColor(context, R.color.airbill_gray))
        searchView?.queryHint = resources.getString(R.string.bar_top_store_check_search_hint)
    }

    private fun showSearchView() {
        if (!searchViewVisible) {
            mainControls?.visibility = View.GONE
            searchControls?.visibility = View.VISIBLE
            searchViewVisible = true
            // Setting iconified to false expands the field so the user can type at once.
            searchView?.setIconified(false)
        }
    }

    fun hideSearchView() {
        if (searchViewVisible) {
            mainControls?.visibility = View.VISIBLE
            searchControls?.visibility = View.GONE
            // Clearing with submit set to false runs no search, although the query text listener
            // is still told the text is now empty.
            searchView?.setQuery("", false)
            searchViewVisible = false
            hideSoftInput()
        }
    }

    private fun hideSoftInput() {
        // focusedChild is the child of this bar that holds or contains focus. When nothing in the
        // bar is focused, the keyboard is left open.
        focusedChild?.let {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

}
