/*
 * Wraps a price as a reassignable Spannable property.
 */
package biz.selmedex.sfa.useCases.order.main.models

import android.text.Spannable

data class ViewPrice(
    var price: Spannable
)
