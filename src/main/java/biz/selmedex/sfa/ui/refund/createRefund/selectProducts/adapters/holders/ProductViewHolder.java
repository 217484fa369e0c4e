/*
 * Binds one product row of the refund product picker and forwards its events. A tap on the icon
 * reports the row's adapter position to an OnProductClickListener. A counter change reports
 * position, count and a remapped form type to a CounterChangeListener. A touch on the name text
 * switches the counter's touch state on and off. The form type comes from outside through
 * setFormType and is read each time the counter changes.
 */
package biz.selmedex.sfa.ui.refund.createRefund.selectProducts.adapters.holders;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.core.views.CounterViewEdit;
import biz.selmedex.sfa.ui.refund.createRefund.selectProducts.adapters.callbacks.CounterChangeListener;
import biz.selmedex.sfa.ui.refund.createRefund.selectProducts.adapters.callbacks.OnProductClickListener;

import butterknife.BindView;

public class ProductViewHolder extends BaseViewHolder {

    public OnProductClickListener productClickListener;
    public CounterChangeListener counterChangeListener;

    @BindView(R.id.iv_product_item_icon)
    public ImageView ivIcon;
    @BindView(R.id.tv_product_item_name)
    public TextView tvName;
    @BindView(R.id.tv_product_item_history)
    public TextView tvHistory;
    @BindView(R.id.tv_product_item_article)
    public TextView tvArticle;
    @BindView(R.id.tv_product_packaging)
    public TextView tvProductPackaging;

    @BindView(R.id.tv_product_item_first_f_value)
    public TextView tvFirstF;
    @BindView(R.id.cv_product_item_first_count)
    public CounterViewEdit cvFirstCount;
    @BindView(R.id.tv_product_item_first_price)
    public TextView tvFirstPrice;

    @BindView(R.id.ll_product_item_second_container)
    public LinearLayout llSecondContainer;

    /**
     * Stays 0 until setFormType is called. onCounterChanged reads it on every change, so it must
     * be set whenever the holder is rebound to another product.
     */
    public int formType;

    public ProductViewHolder(View itemView,
                             OnProductClickListener productClickListener,
                             CounterChangeListener counterChangeListener) {

        super(itemView);
        // tvName and cvFirstCount are used right after super(itemView), so the view fields must
        // already be assigned by then.
        tvName.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                // Returning true on DOWN claims the gesture, so this listener also receives the UP
                // or CANCEL that follows and can switch the touch state off again.
                case MotionEvent.ACTION_DOWN: {
                    Log.e("TOUCH", "DOWN");
                    cvFirstCount.isTouchOn(true);
                    return true;
                }
                // UP and CANCEL both switch the counter's touch state off and fall through to
                // return false.
                case MotionEvent.ACTION_UP: {
                    Log.e("TOUCH", "UP");
                    cvFirstCount.isTouchOn(false);
                    break;
                }
                case MotionEvent.ACTION_CANCEL: {
                    Log.e("TOUCH", "CANCEL");
                    cvFirstCount.isTouchOn(false);
                }
            }
            return false;
        });


        this.productClickListener = productClickListener;
        this.counterChangeListener = counterChangeListener;

        // The listener fields are assigned just above. The handlers read them only when an event
        // fires, so a null listener at that time is what matters.
        setUpIconClickListener();
        setUpCounterListener();
    }

    private void onCounterChanged(double count) {
        // Form type 3 is reported as 1, and any other value passes unchanged. For example, 3
        // becomes 1 and 2 stays 2.
        int formForBackend = formType == 3 ? 1 : formType;
        if (counterChangeListener != null) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder is not
            // currently bound. Receivers should expect that value.
            counterChangeListener.onCounterChangeListener(getAdapterPosition(), count, formForBackend);
        }
    }

    private void onImageClicked(View v) {
        productClickListener.onProductImageClicked(getAdapterPosition());
    }

    public final void setUpCounterListener() {
        cvFirstCount.setOnCountChangedListener(this::onCounterChanged);
    }

    public final void setUpIconClickListener() {
        ivIcon.setOnClickListener(this::onImageClicked);
    }


    public void setFormType(int formType) {
        this.formType = formType;
    }
}
