/*
 * Hosts the relationships list for one trade outlet. newInstance packs the outlet into the
 * arguments, onCreate injects the presenter, initArguments passes the outlet to it, and
 * initPresenter calls onViewReady. The presenter then hands back an adapter through
 * setUpRelationshipsAdapter. The outlet must reach the presenter before onViewReady runs, because
 * the presenter reads it there to start loading.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.relationships;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.Constants;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.ui.tradeOutlet.info.BaseTradeOutletInfoFragment;

import butterknife.BindView;

import javax.inject.Inject;

public class RelationshipsFragment extends BaseTradeOutletInfoFragment implements RelationshipsContract.View {

  @BindView(R.id.rv_relationships)
  public RecyclerView recyclerRelationships;

  @Inject
  public RelationshipsContract.Presenter<RelationshipsContract.View> presenter;

  public static RelationshipsFragment newInstance(TradeOutlet tradeOutlet) {
    Bundle args = new Bundle();
    // The whole outlet is stored as a Parcelable under the TRADE_OUTLET_ID key, not just its id.
    // initArguments reads it back with the same key.
    args.putParcelable(Constants.TRADE_OUTLET_ID, tradeOutlet);
    RelationshipsFragment fragment = new RelationshipsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void initArguments() {
    super.initArguments();
    // getArguments must be non-null here, so the fragment has to be created through newInstance.
    TradeOutlet tradeOutlet = getArguments().getParcelable(Constants.TRADE_OUTLET_ID);
    presenter.setTradeOutlet(tradeOutlet);
  }

  @Override
  public void initPresenter() {
    super.initPresenter();
    presenter.onViewReady(this);
  }

  @Override
  public void initViews(View view) {
    super.initViews(view);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the presenter field from the component; initArguments and initPresenter both
    // dereference it.
    getComponent().inject(this);
  }

  @Override
  public void setUpRelationshipsAdapter(RecyclerView.Adapter adapter) {
    // Vertical, non-reversed list. The adapter arrives from the presenter only after the
    // relationship data has loaded.
    LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    recyclerRelationships.setLayoutManager(llm);
    recyclerRelationships.setAdapter(adapter);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_trade_outlet_info_relationships;
  }
}
