/*
 * Holder that sets one string on the row's ButterKnife-bound TextView.
 */
package biz.selmedex.sfa.adapters

import android.view.View
import android.widget.TextView
import biz.selmedex.sfa.R
import butterknife.BindView

class SimpleTextViewHolder(itemView: View) : BaseViewHolder(itemView) {

    @BindView(R.id.text)
    lateinit var text: TextView

    fun bind(data: String) {
        text.text = data
    }

}
