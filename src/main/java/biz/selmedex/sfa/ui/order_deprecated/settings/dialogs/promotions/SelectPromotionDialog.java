/*
 * Shows the promotions for one trade outlet in a list dialog and hands the chosen one back to a
 * listener. newInstance puts the outlet id and a caller position into the fragment arguments.
 * onCreate reads them back, builds the data store and subscribes to the promotions query. The
 * result fills the RecyclerView through PromotionsAdapter, which calls onPromotionClicked with the
 * tapped row. That method formats the promotion as text, passes it to the listener together with
 * the stored caller position, and dismisses the dialog.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.promotions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.order.relationshipsSettings.RelationshipsSettingsDataStore;
import biz.selmedex.sfa.data.datastore.order.relationshipsSettings.RelationshipsSettingsDataStoreImpl;
import biz.selmedex.sfa.data.models.models.promotions.Promotion;
import biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.listeners.OnSelectTextItemListener;
import biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.promotions.adapters.PromotionsAdapter;
import biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.promotions.adapters.callbacks.OnPromotionClickListener;
import biz.selmedex.sfa.ui.order_deprecated.settings.utils.TextPropertyInfoHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

public class SelectPromotionDialog extends DialogFragment implements OnPromotionClickListener {

	public static final String KEY_TRADE_OUTLET_ID = "key_trade_outlet_id";
	public static final String KEY_POSITION = "key_position";
	/**
	 * Set in onCreateView and released in onDestroyView, so each view creation is paired with one
	 * unbind.
	 */
	public Unbinder unbinder;
	@BindView(R.id.rv_promotions)
	public RecyclerView rvPromotions;
	/**
	 * Stays null until the query emits, and if it fails; rows in onPromotionClicked index into
	 * this list.
	 */
	public List<Promotion> promotions;
	public OnSelectTextItemListener mListener;
	public RelationshipsSettingsDataStore mDataStore;
	public String tradeOutletId;
	/**
	 * Caller-supplied slot that is echoed back unchanged to the listener. It is not a row in this
	 * list.
	 */
	public int position;

	public SelectPromotionDialog() {
	}

	/**
	 * Both values travel in the arguments Bundle, which Android keeps when it re-creates the
	 * fragment. readArguments reads them back under the same two keys.
	 */
	public static SelectPromotionDialog newInstance(String tradeOutletId, int position) {
		SelectPromotionDialog fragment = new SelectPromotionDialog();
		Bundle arguments = new Bundle();
		arguments.putString(KEY_TRADE_OUTLET_ID, tradeOutletId);
		arguments.putInt(KEY_POSITION, position);
		fragment.setArguments(arguments);
		return fragment;
	}

	/**
	 * Called with each emission of the promotions query; it replaces the list and builds a new
	 * adapter for it.
	 */
	private void onPromotionsLoaded(List<Promotion> contacts) {
		this.promotions = contacts;
		setupRecyclerView();
	}

	/**
	 * Uses rvPromotions, so it needs the view bound by onCreateView first.
	 */
	public final void setupRecyclerView() {
		PromotionsAdapter adapter = new PromotionsAdapter(promotions, this);
		rvPromotions.setLayoutManager(new LinearLayoutManager(getContext()));
		rvPromotions.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
		rvPromotions.setAdapter(adapter);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The order matters: loadPromotions uses tradeOutletId from readArguments and mDataStore
		// from initDataStore.
		readArguments();
		initDataStore();
		loadPromotions();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The title feature is requested before inflating so the dialog shows no title bar.
		if (getDialog().getWindow() != null) {
			getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		}
		View view = inflater.inflate(R.layout.dialog_select_promotion, container, false);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Drops the listener so the detached dialog keeps no reference to it.
		mListener = null;
	}

	@Override
	public void onPromotionClicked(int position) {
		if (mListener != null) {
			mListener.onTextItemSelected(this.position, TextPropertyInfoHelper.getPromotionFullInfo(promotions.get(position)), null);
		}
		getDialog().dismiss();
	}

	public void setListener(OnSelectTextItemListener listener) {
		this.mListener = listener;
	}

	public final void readArguments() {
		tradeOutletId = getArguments().getString(KEY_TRADE_OUTLET_ID);
		position = getArguments().getInt(KEY_POSITION);
	}

	public final void loadPromotions() {
		// A failed query only prints its stack trace, so promotions stays null and no adapter is
		// attached.
		this.mDataStore.getPromotions(tradeOutletId)
				.subscribe(this::onPromotionsLoaded, Throwable::printStackTrace);
	}

	public final void initDataStore() {
		this.mDataStore = new RelationshipsSettingsDataStoreImpl(DataSource.getInstance().getStorIOSQLite());
	}
}
