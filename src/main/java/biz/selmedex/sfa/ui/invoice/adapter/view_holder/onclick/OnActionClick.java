/*
 * Single-method callback that hands one AdapterModel to whoever implements it.
 */
package biz.selmedex.sfa.ui.invoice.adapter.view_holder.onclick;

import biz.selmedex.sfa.data.models.utils.AdapterModel;

public interface OnActionClick {

    void onClick(AdapterModel model);

}
