/*
 * Fragment for the relationship payment form. It acts as a passive view that forwards each user
 * action to a presenter and renders what the presenter pushes back. initViews builds the presenter
 * from storage, the child fragment manager and any saved currency rows, then wires the list and
 * the listeners. initArguments and initPresenter dereference presenter, so they need initViews to
 * have run first. Currency rows survive recreation through the STATE_CURRENCIES bundle entry and
 * through the snapshot taken in onDestroyView.
 */
package biz.selmedex.sfa.ui.tradeOutlet.payment.relationship;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import biz.selmedex.sfa.ui.tradeOutlet.payment.adapters.CurrenciesAdapter;
import biz.selmedex.sfa.ui.tradeOutlet.payment.models.CurrencyAdapterModel;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.util.ArrayList;

public class RelationshipPaymentFragment extends BaseRxFragment implements RelationshipPaymentContract.View {

  /**
   * Bundle key under which newInstance stores the trade outlet id and initArguments reads it.
   */
  public static final String KEY_TRADE_OUTLET_ID = "key_trade_outlet_id";
  public static final String TAG = "mFragmentManager";

  /**
   * Raw-typed presenter. It is null until initViews creates it, and listeners read it at call
   * time.
   */
  public RelationshipPaymentContract.Presenter presenter;

  @BindView(R.id.fl_progress)
  public FrameLayout flProgress;
  @BindView(R.id.progress)
  public ProgressBar progressBar;
  @BindView(R.id.nsv_main_content)
  public NestedScrollView nsvMainContent;
  @BindView(R.id.error)
  public TextView error;
  @BindView(R.id.tv_trade_outlet_name)
  public TextView tvTradeOutletName;
  @BindView(R.id.tv_trade_outlet_address)
  public TextView tvTradeOutletAddress;
  @BindView(R.id.s_relationship)
  public Spinner sRelationship;
  @BindView(R.id.s_form_type)
  public Spinner sFormType;
  @BindView(R.id.rv_currencies)
  public RecyclerView rvCurrencies;
  @BindView(R.id.ll_take_photo)
  public LinearLayout llTakePhoto;
  @BindView(R.id.tv_take_photo)
  public TextView tvTakePhoto;
  @BindView(R.id.fl_photo_container)
  public FrameLayout flPhotoContainer;
  @BindView(R.id.iv_photo)
  public ImageView ivPhoto;
  @BindView(R.id.iv_remove_photo)
  public ImageView ivRemovePhoto;
  @BindView(R.id.et_comment)
  public EditText etComment;
  @BindView(R.id.btn_pay)
  public Button btnPay;
  @BindView(R.id.rv_properties)
  public RecyclerView rvProperties;

  /**
   * Holds rows restored in onCreate or captured in onDestroyView until initViews hands them to the
   * presenter. It is null on a fresh start.
   */
  public ArrayList<CurrencyAdapterModel> currencyModels;

  /**
   * The id travels in the arguments Bundle, which Android restores when it recreates the fragment.
   */
  public static RelationshipPaymentFragment newInstance(final String tradeOutletId) {
    RelationshipPaymentFragment fragment = new RelationshipPaymentFragment();

    Bundle args = new Bundle();
    args.putString(KEY_TRADE_OUTLET_ID, tradeOutletId);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_create_relationship_payment;
  }

  @Override
  public void initArguments() {
    super.initArguments();

    // getArguments() is non-null only for instances made through newInstance; otherwise this line
    // throws.
    String tradeOutletId = getArguments().getString(KEY_TRADE_OUTLET_ID);

    presenter.setTradeOutletId(tradeOutletId);
  }

  @Override
  public void initListeners(View mainView) {
    super.initListeners(mainView);

    // Wired by method reference here, while the pay button gets its listener from the generated
    // binding.
    llTakePhoto.setOnClickListener(this::onTakePhotoClick);
    ivRemovePhoto.setOnClickListener(this::onRemovePhotoViewClick);
  }

  @Override
  public void initPresenter() {
    super.initPresenter();

    // Attaches this fragment as the presenter's view.
    presenter.onViewReady(this);
  }

  @Override
  public void initViews(View mainView) {
    super.initViews(mainView);

    // The presenter receives the restored rows only once. The field is cleared right after, so a
    // later view rebuild starts from the rows captured in onDestroyView.
    presenter = new RelationshipPaymentPresenter<>(
            getContext(),
            DataSource.getInstance().getStorIOSQLite(),
            getChildFragmentManager(),
            currencyModels
    );
    currencyModels = null;
    // Must follow presenter creation, because it hands the layout manager to the presenter.
    setupCurrenciesList();
    setupSpinnerListeners();
    bindCommentWatcher();
  }

  @Override
  public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
    // Only a successful result for request code 1, the code used in openCameraActivity, is
    // handled; anything else is ignored.
    if (resultCode == Activity.RESULT_OK && requestCode == 1) {
      if (data != null) {
        // A Photo is expected under "key_uri"; if the extra is missing, nothing is passed on.
        Photo photo = data.getParcelableExtra("key_uri");
        if (photo != null) {
          presenter.onPhotoSet(photo);
        }
      }
    }
  }

  @OnClick(R.id.btn_pay)
  public void onBtnPayClick() {
    presenter.onButtonPayClicked();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      // Same key that onSaveInstanceState writes. onCreate runs before the view exists, so the
      // rows wait in currencyModels for initViews.
      ArrayList<CurrencyAdapterModel> models = savedInstanceState.getParcelableArrayList("STATE_CURRENCIES");
      if (models != null) {
        currencyModels = models;
      }
    }
  }

  @Override
  public void onDataLoadingError(int resId) {
    // Swaps the progress bar for the error text; the visibility of the main content is left as it
    // was.
    progressBar.setVisibility(View.GONE);
    error.setVisibility(View.VISIBLE);
    error.setText(getString(resId));
  }

  @Override
  public void onDestroyView() {
    // Runs before super.onDestroyView, while etComment is still bound.
    Utils.hideKeyboard(getContext(), etComment);
    if (rvCurrencies != null && rvCurrencies.getAdapter() instanceof CurrenciesAdapter) {
      // The list is copied, but the CurrencyAdapterModel objects are shared with the adapter.
      currencyModels = new ArrayList<>(((CurrenciesAdapter) rvCurrencies.getAdapter()).getModels());
    }
    super.onDestroyView();
  }

  @Override
  public void onPaymentsSaved() {
    // Marks the shared invoice state for reload before this screen is popped.
    InvoicesState.getInstance().setHasToUpdate(true);
    getFragmentManager().popBackStack();
  }

  @Override
  public void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);

    // Rows are saved only when the currency list has a CurrenciesAdapter. Otherwise the bundle
    // gets no entry and onCreate leaves currencyModels null.
    if (rvCurrencies != null
            && rvCurrencies.getAdapter() != null
            && rvCurrencies.getAdapter() instanceof CurrenciesAdapter) {

      outState.putParcelableArrayList(
              "STATE_CURRENCIES",
              new ArrayList<>(((CurrenciesAdapter) rvCurrencies.getAdapter()).getModels())
      );
    }
  }

  @Override
  public void openCameraActivity(final Intent intent) {
    // Request code 1 is the one checked in onActivityResult.
    startActivityForResult(intent, 1);
  }

  private void onTakePhotoClick(View view) {
    presenter.onTakePhotoButtonClick();
  }

  /**
   * After every edit the full comment text goes to the presenter. The presenter is looked up at
   * event time, so the current instance always receives it.
   */
  public final void bindCommentWatcher() {
    etComment.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(final Editable s) {
        String comment = s.toString();
        getPresenter(RelationshipPaymentFragment.this).onCommentChanged(comment);
      }
    });
  }

  /**
   * The same LinearLayoutManager instance is shared by the list and the presenter.
   */
  public final void setupCurrenciesList() {
    LinearLayoutManager llm = new LinearLayoutManager(getContext());
    rvCurrencies.setLayoutManager(llm);
    presenter.setCurrencyLayoutManager(llm);
  }

  /**
   * Both spinners forward only the selected position. Android also reports the initial selection
   * after an adapter is set, so the presenter gets position 0 without any user action.
   */
  public final void setupSpinnerListeners() {
    sRelationship.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        getPresenter(RelationshipPaymentFragment.this).onRelationshipSelected(position);
      }

      @Override
      public void onNothingSelected(final AdapterView<?> parent) {

      }
    });
    sFormType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        getPresenter(RelationshipPaymentFragment.this).onFormSelected(position);
      }

      @Override
      public void onNothingSelected(final AdapterView<?> parent) {

      }
    });
  }

  @Override
  public void removePhoto() {
    // Restores the take-photo label and hides the preview container. The ImageView keeps its old
    // image, but it is not shown.
    tvTakePhoto.setText(R.string.take_a_photo);
    flPhotoContainer.setVisibility(View.GONE);
  }

  @Override
  public void scrollToPropertyPosition(int position) {
    rvProperties.smoothScrollToPosition(position);
  }

  @Override
  public void setCurrenciesAdapter(final RecyclerView.Adapter currenciesAdapter) {
    rvCurrencies.setAdapter(currenciesAdapter);
  }

  @Override
  public void setFormTypesAdapter(final ArrayAdapter<String> adapter) {
    sFormType.setAdapter(adapter);
  }

  @Override
  public void setPhoto(final String filePath) {
    // Returns early when the views have been unbound, since unbind nulls tvTakePhoto.
    if (tvTakePhoto == null) return;
    tvTakePhoto.setText(R.string.change_photo);
    flPhotoContainer.setVisibility(View.VISIBLE);
    ImageUtils.setImage(new File(filePath), ivPhoto, 120, 0);
  }

  @Override
  public void setPropertiesAdapter(final RecyclerView.Adapter adapter) {
    rvProperties.setAdapter(adapter);
    // Nested scrolling is turned off so the properties list scrolls with the enclosing
    // NestedScrollView instead of on its own.
    rvProperties.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvProperties.setNestedScrollingEnabled(false);
  }

  @Override
  public void setRelationshipsAdapter(final ArrayAdapter<String> adapter) {
    sRelationship.setAdapter(adapter);
  }

  @Override
  public void setTakePhotoViewVisible(final boolean visible) {
    // GONE removes the take-photo row from the layout instead of leaving blank space.
    if (visible) {
      llTakePhoto.setVisibility(View.VISIBLE);
    } else {
      llTakePhoto.setVisibility(View.GONE);
    }
  }

  @Override
  public void setTradeOutletAddress(final String address) {
    tvTradeOutletAddress.setText(address);
  }

  @Override
  public void setTradeOutletName(final String name) {
    tvTradeOutletName.setText(name);
  }

  @Override
  public void showEmptyPaymentMessage() {
    Toast.makeText(getContext(), getString(R.string.empty_payment_sum), Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showEmptyPhotoMessage() {
    Toast.makeText(getContext(), getString(R.string.can_not_create_photo_without_photo), Toast.LENGTH_SHORT).show();
  }

  @Override
  public void toggleLoadingAnimation(final boolean show) {
    // INVISIBLE keeps the content's layout space, and making btnPay unclickable blocks another pay
    // action while loading.
    if (show) {
      flProgress.setVisibility(View.VISIBLE);
      nsvMainContent.setVisibility(View.INVISIBLE);
      btnPay.setClickable(false);
    } else {
      nsvMainContent.setVisibility(View.VISIBLE);
      flProgress.setVisibility(View.INVISIBLE);
      btnPay.setClickable(true);
    }
  }

  private void onRemovePhotoViewClick(View view) {
    presenter.onRemovePhotoClick();
  }

  /**
   * Static accessor used by the anonymous listeners. It returns whatever presenter the fragment
   * holds at that moment, which may be null before initViews.
   */
  public static RelationshipPaymentContract.Presenter getPresenter(final RelationshipPaymentFragment fragment) {
    return fragment.presenter;
  }

}
