/*
 * Hosts the invoice payment screen: it binds the layout views, builds an InvoicePaymentPresenter
 * from the shared StorIOSQLite instance and the child fragment manager, and passes it the invoice
 * id from its arguments. Input flows one way: photo taps, comment edits, pay clicks and camera
 * results are forwarded to the presenter, which calls back through the View methods to fill texts,
 * swap the photo preview, toggle loading and finish. The presenter field is set in initViews, so
 * initArguments, initPresenter and every forwarding method depend on initViews having run first.
 */
package biz.selmedex.sfa.ui.tradeOutlet.payment.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.fragments.invoices.InvoicesState;
import biz.selmedex.sfa.fragments.trade_outlet.BaseRxFragment;
import biz.selmedex.sfa.order.utils.ImageUtils;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;

public class InvoicePaymentFragment extends BaseRxFragment implements InvoicePaymentContract.View {

    public final static String TAG = "InvoicePaymentFragment";
    public static final String KEY_INVOICE_ID = "key_invoice_id";

    /**
     * Stores the invoice id in the argument bundle so it is kept across fragment recreation and
     * read back in initArguments.
     */
    public static InvoicePaymentFragment newInstance(String invoiceId){
        InvoicePaymentFragment fragment = new InvoicePaymentFragment();

        Bundle arguments = new Bundle();

        arguments.putString(KEY_INVOICE_ID, invoiceId);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_invoice_payment;
    }

    @BindView(R.id.fl_progress) public FrameLayout flProgress;
    @BindView(R.id.nsv_main_content) public NestedScrollView nsvMainContent;
    @BindView(R.id.error) public TextView error;
    @BindView(R.id.tv_trade_outlet_name) public TextView tvTradeOutletName;
    @BindView(R.id.tv_trade_outlet_address) public TextView tvTradeOutletAddress;
    @BindView(R.id.tv_invoice) public TextView tvInvoice;
    @BindView(R.id.tv_relationship) public TextView tvRelationship;
    @BindView(R.id.tv_form_type) public TextView tvFormType;
    @BindView(R.id.rv_currencies) public RecyclerView rvCurrencies;
    @BindView(R.id.ll_take_photo) public LinearLayout llTakePhoto;
    @BindView(R.id.tv_take_photo) public TextView tvTakePhoto;
    @BindView(R.id.fl_photo_container) public FrameLayout flPhotoContainer;
    @BindView(R.id.iv_photo) public ImageView ivPhoto;
    @BindView(R.id.iv_remove_photo) public ImageView ivRemovePhoto;
    @BindView(R.id.et_comment) public EditText etComment;
    @BindView(R.id.btn_pay) public Button btnPay;
    @BindView(R.id.rv_properties) public RecyclerView rvProperties;

    /**
     * Raw contract type; stays null until initViews assigns it.
     */
    public InvoicePaymentContract.Presenter presenter;

    @Override
    public void initArguments() {
        super.initArguments();
        // Assumes the fragment was built through newInstance; without arguments getArguments()
        // returns null and this line throws.
        String invoiceId = getArguments().getString(KEY_INVOICE_ID);
        presenter.setInvoiceId(invoiceId);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Registers this fragment as the presenter's view.
        presenter.onViewReady(this);
    }

    @Override
    public void initViews(android.view.View view) {
        super.initViews(view);
        // Must come before setupCurrenciesList, which hands its layout manager to this presenter.
        presenter = new InvoicePaymentPresenter<>(getContext(), DataSource.getInstance().getStorIOSQLite(),
                getChildFragmentManager());
        setupCurrenciesList();
        setupCommentWatcher();
    }

    @Override
    public void initListeners(android.view.View view) {
        super.initListeners(view);
        // The lambdas ignore the clicked view and only forward the event to the presenter.
        llTakePhoto.setOnClickListener(v -> onTakePhotoButtonClicked(v));
        ivRemovePhoto.setOnClickListener(v -> onRemovePhotoButtonClicked(v));
    }

    @Override
    public void setTradeOutletName(String tradeOutletName) {
        tvTradeOutletName.setText(tradeOutletName);
    }

    @Override
    public void setTradeOutletAddress(String address) {
        tvTradeOutletAddress.setText(address);
    }

    @Override
    public void setInvoiceInfo(String invoiceInfo) {
        tvInvoice.setText(invoiceInfo);
    }

    @Override
    public void setRelationship(String relationship) {
        tvRelationship.setText(relationship);
    }

    @Override
    public void setFormType(String formType) {
        tvFormType.setText(formType);
    }

    @Override
    public void setCurrenciesAdapter(RecyclerView.Adapter adapter) {
        rvCurrencies.setAdapter(adapter);
    }

    @Override
    public void setTakePhotoViewVisible(boolean isVisible) {
        // Hidden with GONE rather than INVISIBLE, so the row takes no space when the photo option
        // is off.
        if (isVisible){
            llTakePhoto.setVisibility(android.view.View.VISIBLE);
        } else {
            llTakePhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public void openCameraActivity(Intent intentForResult) {
        // request code 1 identifies the camera result in onActivityResult
        startActivityForResult(intentForResult, 1);
    }

    @Override
    public void setPhoto(String pathToPhoto) {
        // Bound fields are nulled when the bindings are cleared, so a photo delivered after the
        // view is gone is dropped here instead of throwing.
        if (tvTakePhoto == null){
            return;
        }
        tvTakePhoto.setText(R.string.change_photo);
        flPhotoContainer.setVisibility(android.view.View.VISIBLE);

        ImageUtils.setImage(new File(pathToPhoto), ivPhoto, 120, 0);
    }

    @Override
    public void removePhoto() {
        tvTakePhoto.setText(R.string.take_a_photo);
        flPhotoContainer.setVisibility(android.view.View.GONE);
    }

    @Override
    public void toggleLoadingAnimation(boolean showAnimation) {
        // While loading, the content is hidden but keeps its layout space (INVISIBLE), and the pay
        // button stops taking clicks until loading ends.
        if (showAnimation){
            flProgress.setVisibility(android.view.View.VISIBLE);
            nsvMainContent.setVisibility(android.view.View.INVISIBLE);
            btnPay.setClickable(false);
        } else {
            nsvMainContent.setVisibility(android.view.View.VISIBLE);
            flProgress.setVisibility(android.view.View.INVISIBLE);
            btnPay.setClickable(true);
        }
    }

    @Override
    public void showEmptyPaymentMessage() {
        Toast.makeText(getContext(), getString(R.string.empty_payment_sum), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyPhotoMessage() {
        Toast.makeText(getContext(), getString(R.string.can_not_create_photo_without_photo),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPaymentsSaved() {
        // Sets the shared invoices update flag before leaving, then pops this fragment off the
        // back stack to return to the previous screen.
        InvoicesState.getInstance().setHasToUpdate(true);
        getFragmentManager().popBackStack();
    }

    @Override
    public void onDataLoadingError(int errorMessageRes) {
        // Only the progress and error views change here; the main content keeps whatever
        // visibility it already had.
        flProgress.setVisibility(android.view.View.GONE);
        error.setVisibility(android.view.View.VISIBLE);
        error.setText(getString(errorMessageRes));
    }

    @Override
    public void setPropertiesAdapter(RecyclerView.Adapter adapter) {
        rvProperties.setAdapter(adapter);
        rvProperties.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turned off so the list scrolls together with the enclosing NestedScrollView instead of
        // on its own.
        rvProperties.setNestedScrollingEnabled(false);
    }

    @Override
    public void scrollToPropertyPosition(int position) {
        rvProperties.smoothScrollToPosition(position);
    }

    @Override
    public void onDestroyView() {
        // Called before super while etComment is still bound.
        Utils.hideKeyboard(getContext(), etComment);
        super.onDestroyView();
    }

    public final void setupCurrenciesList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvCurrencies.setLayoutManager(layoutManager);
        // The same manager instance is given to the presenter, so both work on the one list
        // layout.
        presenter.setCurrencyLayoutManager(layoutManager);
    }

    public final void setupCommentWatcher(){
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) { }

            @Override
            public void afterTextChanged(Editable editable) {
                String comment = editable.toString();
                // Sends the whole current text on every edit, so the presenter always holds the
                // latest full comment rather than a change.
                presenter.onCommentChanged(comment);
            }
        });
    }

    private void onTakePhotoButtonClicked(android.view.View view){
        presenter.onTakePhotoButtonClick();
    }

    private void onRemovePhotoButtonClicked(android.view.View view){
        presenter.onRemovePhotoClick();
    }

    /**
     * Wired through the debouncing listener set up in the view binding, so rapid repeat taps reach
     * the presenter only once.
     */
    @OnClick(R.id.btn_pay)
    public void onBtnPayClick() {
        presenter.onButtonPayClicked();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled camera, another request code, a missing intent or a missing Photo extra
        // under "key_uri" all end here without calling the presenter.
        if (resultCode == Activity.RESULT_OK && requestCode == 1){
            if (data != null){
                Photo photoModelFromCameraActivity = data.getParcelableExtra("key_uri");
                if (photoModelFromCameraActivity != null){
                    presenter.onPhotoSet(photoModelFromCameraActivity);
                }
            }
        }
    }
}
