/*
 * Shows a titled group of indicators as a nested three-column vertical grid. Each holder builds
 * its own IndicatorsAdapter once, in init, and hands the outer click publisher to that adapter's
 * delegate, so clicks inside the grid reach the same subject as the parent list. bind colors the
 * title, sets its text and gives the group's indicators to the nested adapter.
 */
package biz.selmedex.sfa.adapters.holder

import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import biz.selmedex.sfa.R
import biz.selmedex.sfa.adapters.IndicatorsAdapter
import biz.selmedex.sfa.adapters.clickData.IndicatorClickData
import biz.selmedex.sfa.databinding.ItemContainerBinding
import biz.selmedex.sfa.ui.model.IndicatorContainerUIModel
import io.reactivex.subjects.PublishSubject

class IndicatorContainerHolder(
    val mBinding: ItemContainerBinding,
    clickPublisher: PublishSubject<IndicatorClickData>
) : BaseHolder<IndicatorContainerUIModel>(mBinding.root) {

    val adapter = IndicatorsAdapter()

    init {
        adapter.run {
            mIndicatorAdapterDelegate.replaceClickPublisher(clickPublisher)
        }
        mBinding.itemContainerRv.run {
            layoutManager = GridLayoutManager(
                mContext, 3,
                LinearLayoutManager.VERTICAL,
                false
            )
            this.adapter = this@IndicatorContainerHolder.adapter
        }
    }

    override fun bind() {

        // A null color leaves the title color as it is; -1 marks a color that could not be parsed
        // and shows a toast naming the group instead.
        mItem.customColor?.let {
            if (it != -1) {
                mBinding.itemContainerTitleTv.setTextColor(it)
            } else {
                mContext.run {
                    Toast.makeText(
                        mContext, getString(
                            R.string.error_parse_color, mItem.name
                        ), Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        mBinding.itemContainerTitleTv.text = mItem.name
        adapter.setItems(mItem.indicators)
    }

}
