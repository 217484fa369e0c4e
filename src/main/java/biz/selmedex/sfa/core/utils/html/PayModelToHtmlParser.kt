/*
 * Builds the HTML e-mail body for a payment model as one string. createHtml opens the page,
 * optionally adds header paragraphs from OrderMailInfo, then writes a single table of header
 * cells, item rows and sum rows. Every value goes through appendCell or appendTag, which
 * HTML-encode it. An Order with refactoredOrderType set takes its rows from refactoredPositions
 * and ignores the passed list; other models use orderPositions. All helpers append to the one
 * caller-owned StringBuilder, so call order is output order.
 */
package biz.selmedex.sfa.core.utils.html

import android.content.Context
import android.text.TextUtils

import biz.selmedex.sfa.R
import biz.selmedex.sfa.data.models.models.IPayModel
import biz.selmedex.sfa.data.models.models.Order
import biz.selmedex.sfa.data.models.models.OrderMailInfo
import biz.selmedex.sfa.data.models.models.Sum
import biz.selmedex.sfa.data.models.utils.IPosition

object PayModelToHtmlParser {

    /**
     * Writes nothing unless model is an Order; then writes an h1 title and one labelled paragraph
     * per OrderMailInfo field. Values go in through string templates, so a null field shows as the
     * text "null".
     */
    fun appendOrderInfo(builder: StringBuilder, model: IPayModel, context: Context, info: OrderMailInfo) {
        when (model) {
            is Order -> {
                val title = model.getTitle(context)
                appendTag(builder, title, "h1")
                appendTag(builder,"tradeOutletAddress: ${info.tradeOutletAddress}", "p")
                appendTag(builder,"tradeOutletName: ${info.tradeOutletName}", "p")
                appendTag(builder,"change: ${info.change}", "p")
                appendTag(builder,"clientCode: ${info.clientCode}", "p")
                appendTag(builder,"clientName: ${info.clientName}", "p")
                appendTag(builder,"comment: ${info.comment}", "p")
                appendTag(builder,"delivery: ${info.delivery}", "p")
                appendTag(builder,"paymentForm: ${info.paymentForm}", "p")
                appendTag(builder,"paymentType: ${info.paymentType}", "p")
                // arrayOf wraps info.units as a single element, so contentToString prints its
                // toString inside brackets.
                appendTag(builder,"units: ${arrayOf(info.units).contentToString()}", "p")
                appendTag(builder,"warehouseName: ${info.warehouseName}", "p")
                appendTag(builder,"properties: ${info.properties}", "p")
                appendTag(builder,"relationship: ${info.relationship}", "p")
            }
            else -> return
        }
    }

    fun createHtml(
            orderPositions: List<IPosition>,
            payModel: IPayModel,
            context: Context,
            orderMailInfo: OrderMailInfo?
    ): String {
        val builder = StringBuilder()
        with(builder) {
            append("<html>")
            append("<body>")
            append("<meta charset=\"utf-8\">")

            // A null orderMailInfo skips the header block, and the page starts directly with the
            // table.
            orderMailInfo?.let {
                appendOrderInfo(this, payModel, context, it)
            }

            append("<table border=\"1\">")
            // Writes five header cells, in the same column order as the five cells of each
            // position row.
            appendTableHeader(this, context)

            when(payModel) {
                is Order -> {
                    // This branch writes the whole table itself, so the shared closing steps
                    // further down never run for it.
                    if(payModel.refactoredOrderType) {
                        payModel.refactoredPositions.forEach {
                            append("<tr>")
                            appendCell(this@with, it.productName)
                            appendCell(this@with, it.quantity.toString())
                            appendCell(this@with, it.price.toString())
                            appendCell(this@with, it.sum.toString())
                            appendCell(this@with, it.currencyIso)
                            append("</tr>")
                        }

                        appendSums(this@with, payModel, context)

                        append("</table>")
                        append("</body>")
                        append("</html>")
                        // Returns early, so this branch appends its own closing tags, which the
                        // code after the when would otherwise add.
                        return toString()
                    }
                }
            }

            // A position with a null id writes no row at all. A position with a non-null
            // productCategory becomes a one-cell category row. For example, [category "A", item]
            // gives a row with one cell for "A", then a row of five item cells.
            orderPositions.forEachIndexed { index, position ->
                if (position.id == null) return@forEachIndexed
                append("<tr>")

                if (orderPositions.hasProductCategory(index)) appendProductCategory(this, position)
                else appendPositionFields(this, position)

                append("</tr>")
            }

            appendSums(this, payModel, context)

            append("</table>")
            append("</body>")
            append("</html>")
        }

        return builder.toString()
    }

    fun appendTableHeader(
            builder: StringBuilder,
            context: Context
    ) {
        with(builder) {
            appendCell(this, context.getString(R.string.naming))
            appendCell(this, context.getString(R.string.count_text))
            appendCell(this, context.getString(R.string.price_text))
            appendCell(this, context.getString(R.string.sum))
            appendCell(this, context.getString(R.string.currencyIso))
        }
    }

    fun appendProductCategory(builder: StringBuilder, position: IPosition) {
        with(position) {
            appendCell(builder, productCategory)
        }
    }

    fun appendPositionFields(builder: StringBuilder, position: IPosition) {
        with(position) {
            appendCell(builder, productName)
            appendCell(builder, quantity.toString())
            appendCell(builder, price.toString())
            appendCell(builder, sum.toString())
            appendCell(builder, currencyIso.toString())
        }
    }

    /**
     * htmlEncode escapes markup characters such as < and &, so a product name cannot break the
     * table structure.
     */
    fun appendCell(builder: StringBuilder, s: String) {
        builder.append("<td>")
        builder.append(TextUtils.htmlEncode(s))
        builder.append("</td>")
    }

    /**
     * Only the text is encoded; tag is inserted as given, so callers pass literal tag names.
     */
    fun appendTag(builder: StringBuilder, s: String, tag: String) {
        builder.append("<$tag>${TextUtils.htmlEncode(s)}</$tag>")
    }

    /**
     * get throws for an index out of range; createHtml only passes indexes from forEachIndexed.
     */
    fun List<IPosition>.hasProductCategory(index: Int) = get(index).productCategory != null

    /**
     * Writes a label row with the localized sum text in the fourth column. It then writes one row
     * per entry of sumList, so an empty list leaves only the label row.
     */
    fun appendSums(builder: StringBuilder, model: IPayModel, context: Context) {
        builder.append("<tr>")
        appendCell(builder, "")
        appendCell(builder, "")
        appendCell(builder, "")
        appendCell(builder, context.getString(R.string.sum))
        builder.append("</tr>")

        model.sumList.forEach {
            appendSum(builder, it)
        }
    }

    /**
     * Three blank cells push the amount into the sum column and the currency into the currency
     * column, matching the header.
     */
    fun appendSum(builder: StringBuilder, sum: Sum) {
        builder.append("<tr>")
        appendCell(builder, "")
        appendCell(builder, "")
        appendCell(builder, "")
        appendCell(builder, sum.sum.toString())
        appendCell(builder, sum.currencyIso.toString())
        builder.append("</tr>")
    }
}
