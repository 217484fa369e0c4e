/*
 * Abstract base for the invoice-list row holders. It takes the row view's Context once at
 * construction so subclasses can look up strings and colors. It declares the bind contract, which
 * each row kind fills from an AdapterModel and two click callbacks. It also offers a shared helper
 * that tints a CircleIconView and sets its icon.
 */
package biz.selmedex.sfa.ui.invoice.adapter.view_holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.core.views.CircleIconView;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.onclick.OnActionClick;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.onclick.OnItemClick;

public abstract class BaseInvoiceHolder extends BaseViewHolder {
    /**
     * Read from the root view in the constructor; setIcon and the subclasses' color and string
     * lookups use it.
     */
    public Context context;

    public BaseInvoiceHolder(View rootView) {
        super(rootView);
        context = rootView.getContext();
    }

    /**
     * Called for each row to fill its views; subclasses cast the model to their own concrete type,
     * so a model of another type throws ClassCastException.
     */
    public abstract void bind(AdapterModel adapterModel, OnItemClick onItemClick, OnActionClick onActionClick);

    /**
     * resId is a drawable resource and color is a color resource ID, resolved through
     * Resources.getColor before it is applied as the icon's background.
     */
    public void setIcon(CircleIconView icon, @DrawableRes int resId, @ColorRes int color) {
        icon.setBackgroundColor(context.getResources().getColor(color));
        icon.setIconRes(resId);
    }
}
