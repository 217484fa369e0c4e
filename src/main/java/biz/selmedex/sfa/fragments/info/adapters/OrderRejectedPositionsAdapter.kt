/*
 * Binds rejected order positions into rows showing name, article, quantity, original price and a
 * current price, each prefixed by a localized label. The current price comes from newPrice when
 * there is no price history and from the single entry when there is exactly one. Otherwise it
 * comes from the newest-dated entry, and the older entries are listed in a separate history view
 * that is shown only in that case.
 */
package biz.selmedex.sfa.fragments.info.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import biz.selmedex.sfa.R
import biz.selmedex.sfa.data.models.models.RejectedPosition
import biz.selmedex.sfa.fragments.info.adapters.holders.OrderRejectedPositionsViewHolder

class OrderRejectedPositionsAdapter(data : List<RejectedPosition>) : RecyclerView.Adapter<OrderRejectedPositionsViewHolder>() {

    val positions = data

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderRejectedPositionsViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_rejected_position, parent, false)
        return OrderRejectedPositionsViewHolder(v)
    }

    override fun getItemCount(): Int {
        return positions.size
    }

    override fun onBindViewHolder(holder: OrderRejectedPositionsViewHolder, position: Int) {
        val item = positions[position]
        val context = holder.tvProductName.context

        holder.tvProductName.text = context.getString(R.string.rejected_product_title) + " " + item.name
        holder.tvProductArticle.text = context.getString(R.string.rejected_product_article) + " " + item.article
        holder.tvProductCount.text = context.getString(R.string.rejected_product_quantity) + " " + item.quantity?.toInt()
        holder.tvProductBasePrice.text = context.getString(R.string.rejected_product_original_price) + " " + item.originalPrice + " " + item.currencyIso
        holder.tvProductNewPrice.text = context.getString(R.string.rejected_product_new_price) + " " +
                if (item.previousPrices.isNullOrEmpty()) {
                    // Visibility is set in every branch because a recycled holder keeps whatever
                    // visibility its previous row left behind.
                    holder.tvProductRejectedPriceHistory.visibility = View.GONE
                    "${item.newPrice} ${item.currencyIso}"
                } else {
                    if(item.previousPrices.size == 1) {
                        holder.tvProductRejectedPriceHistory.visibility = View.GONE
                        // With exactly one history entry, that entry's price replaces newPrice:
                        // for example [90.0] shows "90.0" followed by currencyIso.
                        item.previousPrices.firstOrNull()?.price.toString() + " " + item.currencyIso
                    } else {
                        holder.tvProductRejectedPriceHistory.visibility = View.VISIBLE
                        val ppb = StringBuilder()
                        ppb.append("\n")
                        var mainPrice = ""
                        // Sorting newest first makes index 0 the displayed price and each later
                        // entry one history line. For example, entries dated 3, 2 and 1 show the
                        // date-3 price and then two lines for dates 2 and 1.
                        item.previousPrices.sortedByDescending { it.date }.forEachIndexed { index, price ->
                            if(index == 0) mainPrice = "${price.price} ${item.currencyIso}"
                            else {
                                //Здесь чтоб отступ был
                                ppb.append("\n")
                                ppb.append("         ")
                                ppb.append(price.price)
                                ppb.append(" ")
                                ppb.append(item.currencyIso)
                                ppb.append("  ")
                                ppb.append(price.prettyDate)
                            }
                        }
                        ppb.append("\n")
                        // The newlines added before and after the loop put the history block on
                        // its own lines beneath the history label.
                        holder.tvProductRejectedPriceHistory.text = context.getString(R.string.rejected_product_history) + ppb
                        // This is the last expression of the branch, so it becomes the text
                        // appended after the new-price label.
                        mainPrice
                    }
                }
    }
}
