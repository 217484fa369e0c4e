/*
 * Binds one check-in type row: it shows the name and checks the radio button only when the given
 * selected id is non-null and equals the type's id, so a null selection leaves every row
 * unchecked.
 */
package biz.selmedex.sfa.ui.tradeOutlet.checkin_type.adapter.adapter

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import biz.selmedex.sfa.R
import biz.selmedex.sfa.adapters.BaseViewHolder
import biz.selmedex.sfa.data.models.models.CheckInType
import butterknife.BindView

class CheckInTypeHolder(itemView: View) : BaseViewHolder(itemView) {
    @BindView(R.id.radioButton)
    lateinit var radioButton: RadioButton

    @BindView(R.id.name)
    lateinit var name: TextView

    fun bind(checkInType: CheckInType, selectedId: String?) {
        radioButton.isChecked = selectedId?.let { it == checkInType.id } ?: false
        name.text = checkInType.name
    }

}
