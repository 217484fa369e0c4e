/*
 * Hosts the outlet photos tab as PhotosContract.View. onCreate injects the presenter, and
 * initViews binds the layout. initArguments passes the outlet from the arguments to the presenter,
 * and initPresenter attaches the view, which starts the photo load. The outlet therefore has to be
 * set before the presenter is attached, because loading reads the outlet's id.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.photos;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.Constants;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.databinding.FragmentTradeOutletInfoPhotosBinding;
import biz.selmedex.sfa.ui.tradeOutlet.info.BaseTradeOutletInfoFragment;

import javax.inject.Inject;

public class PhotosFragment extends BaseTradeOutletInfoFragment implements PhotosContract.View {

  @Inject
  public PhotosContract.Presenter<PhotosContract.View> presenter;

  public FragmentTradeOutletInfoPhotosBinding binding;

  public static PhotosFragment newInstance(TradeOutlet tradeOutlet) {
    Bundle args = new Bundle();
    args.putParcelable(Constants.TRADE_OUTLET_ID, tradeOutlet);
    PhotosFragment fragment = new PhotosFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter must be injected here, before initArguments and initPresenter call it.
    getComponent().inject(this);
  }

  @Override
  public void initViews(View view) {
    super.initViews(view);
    binding = FragmentTradeOutletInfoPhotosBinding.bind(view);
  }

  @Override
  public void initArguments() {
    super.initArguments();
    TradeOutlet tradeOutlet = getArguments().getParcelable(Constants.TRADE_OUTLET_ID);
    // This has to happen before initPresenter, since onViewReady immediately loads photos by this
    // outlet's id.
    presenter.setTradeOutlet(tradeOutlet);
  }

  @Override
  public void initPresenter() {
    super.initPresenter();
    presenter.onViewReady(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override
  public void setUpPhotosAdapter(RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {
    // An adapter that arrives after onDestroyView is dropped, because binding is null by then.
    if (binding == null) return;
    binding.recyclerPhotos.setLayoutManager(layoutManager);
    binding.recyclerPhotos.setAdapter(adapter);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_trade_outlet_info_photos;
  }
}
