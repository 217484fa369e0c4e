/*
 * Declares the MVP contract for payment screens. The view takes the properties list adapter and
 * can scroll it to a property position, such as the first invalid one.
 */
package biz.selmedex.sfa.ui.tradeOutlet.payment.base;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.ui.base.BaseMvpContract;

public interface BasePaymentContract {

    interface View extends BaseMvpContract.View {
        void setPropertiesAdapter(RecyclerView.Adapter adapter);
        void scrollToPropertyPosition(int position);
    }

    interface Presenter<V extends View> extends BaseMvpContract.Presenter<V> {
    }
}
