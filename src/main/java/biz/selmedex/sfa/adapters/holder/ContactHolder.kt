/*
 * Shows a contact's name and number and, on root click, publishes an OPEN ContactClickData with
 * whichever contact was last bound or set through updateItem, since mItem is read only when the
 * click fires.
 */
package biz.selmedex.sfa.adapters.holder

import biz.selmedex.sfa.adapters.clickData.ContactClickData
import biz.selmedex.sfa.databinding.ItemContactBinding
import biz.selmedex.sfa.ui.tradeOutlet.ContactUIModel
import com.android.core.setDebouncedOnClickListener
import io.reactivex.subjects.PublishSubject

class ContactHolder(
    val mBinding: ItemContactBinding,
    clickData: PublishSubject<ContactClickData>
) : BaseHolder<ContactUIModel>(mBinding.root) {

    init {
        mBinding.root.setDebouncedOnClickListener {
            clickData.onNext(ContactClickData(ContactClickData.Type.OPEN, mItem))
        }
    }


    override fun bind() {
        mBinding.tvContactName.text = mItem.name
        mBinding.tvContactNumber.text = mItem.number
    }

}
