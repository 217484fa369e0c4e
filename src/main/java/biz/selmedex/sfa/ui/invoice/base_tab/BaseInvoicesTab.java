/*
 * Shows one invoices tab for a set of trade outlets: a list of invoices and related documents, a
 * statistics grid, and a card with birthdays and block reasons. A presenter drives it:
 * initArguments hands it the outlet ids, the mode and the order repository, then calls
 * onViewReady, and the presenter pushes adapters, loading states, errors and titles back through
 * the view methods. A shouldUpdate flag is raised on view creation, by local broadcasts about
 * updated or synced items, or by the presenter; reloadIfNeeded then asks for fresh data and clears
 * it. A scroll listener on the root scroll view tells the presenter when the bottom is reached.
 */
package biz.selmedex.sfa.ui.invoice.base_tab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.base.BaseActivity;
import biz.selmedex.sfa.adapters.SimpleTextItemAdapter;
import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.fragments.trade_outlet.BaseRxFragment;
import biz.selmedex.sfa.tradeOutlet.TradeOutletFragment;
import biz.selmedex.sfa.ui.invoice.adapter.InvoicesAdapter;
import biz.selmedex.sfa.ui.invoice.adapter.StatisticAdapter;
import biz.selmedex.sfa.ui.invoice.model.invoice.OrderAdapterModel;
import biz.selmedex.sfa.ui.tradeOutlet.perform.TaskPerformDialog;

import butterknife.BindView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract, so only subclasses are created; the fragment registers itself as the scroll listener
 * of nsvRoot.
 */
public abstract class BaseInvoicesTab extends BaseRxFragment implements BaseInvoiceTabContract.View,
        ViewTreeObserver.OnScrollChangedListener {

    @BindView(R.id.nsvRoot)
    public NestedScrollView nsvRoot;

    @BindView(R.id.fragment_invoices_tab_block_birthday_container)
    public View mBlockBirthdayContainer;
    @BindView(R.id.fragment_invoices_tab_birthday_group)
    public Group mBirthdayGroup;
    @BindView(R.id.fragment_invoices_tab_birthdays_rv)

    public RecyclerView mBirthdaysRv;
    @BindView(R.id.fragment_invoices_tab_block_group)
    public Group mBlockGroup;

    @BindView(R.id.statistics_card)
    public View statisticsContainer;
    @BindView(R.id.recycler_statistics)
    public RecyclerView statisticsRecycler;

    @BindView(R.id.recycler_invoices)
    public RecyclerView invoicesRecycler;
    @BindView(R.id.block_reasons)
    public RecyclerView blockReasons;

    @BindView(R.id.empty_list_view)
    public TextView emptyInvoicesView;

    @BindView(R.id.progress_bar_invoices)
    public ProgressBar progressBarInvoices;
    @BindView(R.id.progress_bar_statistics)
    public ProgressBar progressBarStatistics;
    @BindView(butterknife.R.id.title)
    public TextView title;

    /**
     * Must be set before onViewCreated, because onViewCreated raises shouldUpdate and
     * reloadIfNeeded then calls the presenter.
     */
    @Inject
    public BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View> presenter;

    /**
     * Kept in fields so registerReceivers can unregister the previous pair before replacing it,
     * and onDestroy can unregister them.
     */
    public BroadcastReceiver itemUpdateReceiver;
    public BroadcastReceiver itemSyncedReceiver;
    /**
     * True means the shown data may be stale; reloadIfNeeded acts only when it is true and resets
     * it to false afterwards.
     */
    public boolean shouldUpdate;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invoices_tab;
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Raising the flag before reloadIfNeeded forces a reload each time the view is created;
        // with no adapters set yet, that also requests invoices and statistics.
        shouldUpdate = true;
        reloadIfNeeded();
        registerReceivers();
    }

    /**
     * Writes the two keys that initArguments reads back; the mode is read with getInt, so a bundle
     * without it yields 0.
     */
    public static void putArgs(ArrayList<String> outletsIdsList, int mode, Bundle bundle) {
        bundle.putStringArrayList("KEY_TRADE_OUTLET_IDS_LIST", outletsIdsList);
        bundle.putInt("KEY_MODE", mode);
    }

    @Override
    public void checkInvoicePaymentBlocks(String invoiceId, String tradeOutletId) {
        // Forwards only when the grandparent fragment is a TradeOutletFragment; in every other
        // layout the call does nothing.
        if (getParentFragment() != null && getParentFragment().getParentFragment() instanceof TradeOutletFragment) {
            ((TradeOutletFragment) getParentFragment().getParentFragment())
                    .checkInvoicePaymentBlocks(invoiceId, tradeOutletId);
        }
    }

    @Override
    public void initArguments() {
        // Without arguments the presenter gets no outlet ids or mode and is never told the view is
        // ready.
        if (getArguments() == null) {
            return;
        }
        ArrayList<String> ids = getArguments().getStringArrayList("KEY_TRADE_OUTLET_IDS_LIST");
        int mode = getArguments().getInt("KEY_MODE");
        presenter.setTradeOutletIdsList(ids);
        presenter.setMode(mode);
        // The order repository is handed over only when the host activity is a BaseActivity;
        // otherwise the presenter is left without one.
        if (getActivity() instanceof BaseActivity) {
            presenter.setOrderRepository(((BaseActivity) getActivity()).mOrderLocalRepository);
        }
        // Called last, so the presenter already has ids, mode and repository when it starts
        // working with the view.
        presenter.onViewReady(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering needs the activity; the fields are nulled so a later registerReceivers
        // does not try to unregister the same receivers again.
        if (getActivity() != null) {
            if (itemUpdateReceiver != null) {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(itemUpdateReceiver);
                itemUpdateReceiver = null;
            }
            if (itemSyncedReceiver != null) {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(itemSyncedReceiver);
                itemSyncedReceiver = null;
            }
        }
    }

    @Override
    public void onInvoicesLoadingError(String errorMsg) {
        if (emptyInvoicesView == null) return;

        // A null message hides the empty-list text; a non-null one shows the message in place of
        // the list.
        if (errorMsg != null) {
            emptyInvoicesView.setVisibility(View.VISIBLE);
            emptyInvoicesView.setText(errorMsg);
        } else {
            emptyInvoicesView.setVisibility(View.GONE);
        }
    }

    public void onItemUpdated(String id) {
        // While the fragment is not added, the update is deferred by raising shouldUpdate, so the
        // next reloadIfNeeded picks it up.
        if (isAdded()) {
            presenter.onItemUpdated(id);
        } else {
            shouldUpdate = true;
        }
    }

    // Notifies the presenter once the scroll view reaches the very bottom
    @Override
    public void onScrollChanged() {
        if (nsvRoot == null) {
            return;
        }
        // The last child is the scrolled content; diff is the gap between its bottom and the
        // bottom of the visible area. Example: content bottom 2000, view height 800, scrollY 1200
        // gives diff 0 and the presenter is notified; at scrollY 1199 diff is 1 and nothing
        // happens.
        View view = nsvRoot.getChildAt(nsvRoot.getChildCount() - 1);
        int scrollY = nsvRoot.getScrollY();
        int diff = view.getBottom() - (nsvRoot.getHeight() + scrollY);
        if (diff == 0) {
            presenter.onScrollToBottom();
        }
    }

    @Override
    public void onStatisticLoadingError(String errorMsg) {
        // A statistics error hides the whole statistics card; the message itself is not shown.
        if (statisticsContainer != null) {
            statisticsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The listener is added again in onStart, or when setInvoicesAdapter runs.
        if (nsvRoot != null) {
            nsvRoot.getViewTreeObserver().removeOnScrollChangedListener(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-adds the listener only when an invoices adapter exists, that is, after
        // setInvoicesAdapter has run at least once.
        if (nsvRoot != null && invoicesRecycler != null && invoicesRecycler.getAdapter() != null) {
            // Removing before adding keeps repeated onStart calls from registering the listener
            // twice.
            nsvRoot.getViewTreeObserver().removeOnScrollChangedListener(this);
            nsvRoot.getViewTreeObserver().addOnScrollChangedListener(this);
        }
    }

    @Override
    public void setBirthdays(ArrayList<String> birthdayPersons) {
        if (mBirthdaysRv == null) return;

        // A null or empty list hides only the birthday group; the shared container is made visible
        // here and in setBlocks but never hidden.
        if (CollectionsUtils.notNullAndNotEmpty(birthdayPersons)) {
            SimpleTextItemAdapter adapter = new SimpleTextItemAdapter(birthdayPersons);
            mBirthdaysRv.setAdapter(adapter);
            mBirthdaysRv.setLayoutManager(new LinearLayoutManager(getContext()));

            mBlockBirthdayContainer.setVisibility(View.VISIBLE);
            mBirthdayGroup.setVisibility(View.VISIBLE);
        } else {
            mBirthdayGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBlocks(ArrayList<String> blocks) {
        if (mBlockBirthdayContainer == null) return;

        if (CollectionsUtils.notNullAndNotEmpty(blocks)) {
            mBlockBirthdayContainer.setVisibility(View.VISIBLE);
            mBlockGroup.setVisibility(View.VISIBLE);
        } else {
            mBlockGroup.setVisibility(View.GONE);
        }
        // The adapter is set whether or not the list is empty, so the block list always reflects
        // the latest call.
        SimpleTextItemAdapter adapter = new SimpleTextItemAdapter(blocks);
        blockReasons.setAdapter(adapter);
        blockReasons.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void setInvoicesAdapter(InvoicesAdapter adapter) {
        if (invoicesRecycler == null) {
            return;
        }
        // The layout manager comes from the presenter, and the divider takes its orientation so
        // the lines match the list direction.
        adapter.setHasStableIds(true);
        LinearLayoutManager layoutManager = presenter.getLayoutManager();
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
        invoicesRecycler.setLayoutManager(layoutManager);
        // Keeps up to 30 off-screen item views ready for reuse before they are sent back to the
        // shared pool.
        invoicesRecycler.setItemViewCacheSize(30);
        invoicesRecycler.setDrawingCacheEnabled(true);
        invoicesRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Bottom detection begins once there is an invoices list to page through; onStart re-adds
        // the listener later on the same condition.
        nsvRoot.getViewTreeObserver().addOnScrollChangedListener(this);
        invoicesRecycler.addItemDecoration(decoration);
        invoicesRecycler.setAdapter(adapter);
    }

    @Override
    public void setInvoicesLoading(boolean loading) {
        if (progressBarInvoices != null) {
            progressBarInvoices.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setShouldToUpdate() {
        shouldUpdate = true;
        // Logs the fragment instance so flag changes can be traced per tab.
        Log.d("shouldUpdate", this + " - (setShouldToUpdate) shouldUpdate: " + shouldUpdate);
    }

    @Override
    public void setStatisticsAdapter(StatisticAdapter adapter) {
        if (statisticsRecycler == null) {
            return;
        }
        // Statistics are laid out as a grid of three columns.
        statisticsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        statisticsRecycler.setAdapter(adapter);
    }

    @Override
    public void setStatisticsLoading(boolean loading) {
        if (progressBarStatistics != null) {
            progressBarStatistics.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setTitle(String title) {
        if (this.title != null) {
            this.title.setText(title);
        }
    }

    @Override
    public void showFragment(Fragment fragment, String tag) {
        // Replaces the activity's trade outlet container and records the step on the back stack
        // under the given tag.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_trade_outlet_container, fragment);
        transaction.addToBackStack(tag);
        // When allowFragmentCommit is false, the transaction is never committed and the fragment
        // is not shown.
        if (allowFragmentCommit()) transaction.commit();
    }

    @Override
    public void showOrderDeleteDialog(OrderAdapterModel orderAdapterModel) {
        // Only the positive button deletes the order; the negative one just dismisses the dialog.
        showConfirmDialog((dialog, which) -> {
            confirmOrderDelete(orderAdapterModel, dialog, which);
        });

    }

    @Override
    public void showPerformTaskDialog(Task task) {
        // Shows the dialog only when commits are allowed and no dialog with this tag is already in
        // the activity's fragment manager, so repeated taps do not stack dialogs.
        if(allowFragmentCommit()) {
            String tag = TaskPerformDialog.class.getSimpleName();
            DialogFragment dialog = (DialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag(tag);
            if (dialog == null) {
                TaskPerformDialog performDialog = TaskPerformDialog.newInstance(task);
                // When the dialog reports the task as performed, the original task's id, not the
                // emitted one, is removed through the presenter.
                performDialog.getOnTaskPerformed().subscribe(
                        performedTask -> {
                            removeTaskOnPerform(task, performedTask);
                        }
                );
                performDialog.show(getActivity().getSupportFragmentManager(), tag);
            }
        }
    }

    @Override
    public void showRefundDeleteDialog(final String refundId) {
        // The refund id is captured by the lambda and only used if the user confirms.
        showConfirmDialog((dialog, which) -> confirmRefundDelete(refundId, dialog, which));
    }

    /**
     * Ignores the dialog and the button; the positive button alone reaches here.
     */
    private void confirmOrderDelete(OrderAdapterModel model, DialogInterface dialog, int which) {
        presenter.deleteOrder(model);
    }

    /**
     * Only the original task's id is used; performedTask is ignored.
     */
    private void removeTaskOnPerform(Task task, Task performedTask) {
        presenter.removeTask(task.getId());
    }

    private void confirmRefundDelete(final String refundId, DialogInterface dialog, int which) {
        presenter.deleteRefund(refundId);
    }

    /**
     * Replaces any earlier receivers with a fresh pair; both react by raising shouldUpdate and
     * reloading at once. If the activity is gone, the new receivers are created but not
     * registered.
     */
    public final void registerReceivers() {
        if (getActivity() != null) {
            LocalBroadcastManager oldManager = LocalBroadcastManager.getInstance(getActivity());
            if (itemUpdateReceiver != null) oldManager.unregisterReceiver(itemUpdateReceiver);
            if (itemSyncedReceiver != null) oldManager.unregisterReceiver(itemSyncedReceiver);
        }
        itemUpdateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Repeats the action check that the IntentFilter already applies; getAction is
                // assumed non-null.
                if (intent.getAction().equals("action_update_item")) {
                    shouldUpdate = true;
                    reloadIfNeeded();
                }
            }
        };

        itemSyncedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("action_item_synced")) {
                    shouldUpdate = true;
                    reloadIfNeeded();
                }
            }
        };
        if (getActivity() != null) {
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getActivity());
            broadcastManager.registerReceiver(itemUpdateReceiver, new IntentFilter("action_update_item"));
            broadcastManager.registerReceiver(itemSyncedReceiver, new IntentFilter("action_item_synced"));
        }
    }

    /**
     * Builds a delete confirmation: "back" dismisses, "delete" runs the given listener, which
     * receives the dialog and button id.
     */
    public final void showConfirmDialog(final DialogInterface.OnClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setMessage(getString(R.string.are_you_sure_do_you_want_to_delete));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.back), (d, which) -> dialog.dismiss());
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.delete), listener);
        dialog.show();
    }

    /**
     * Loads lists that are still empty, then tells the presenter about an update with a null id
     * instead of one item, and clears the flag.
     */
    public final void reloadIfNeeded() {
        if (!shouldUpdate) {
            return;
        }
        refreshInvoicesIfEmpty();
        refreshStatisticsIfEmpty();
        Log.d("shouldUpdate", this + " - (onResume) shouldUpdate: " + shouldUpdate);
        if (shouldUpdate) {
            presenter.onItemUpdated(null);
            shouldUpdate = false;
        }
    }

    /**
     * A missing adapter and an adapter with zero items both trigger a load; a list with items is
     * left as it is.
     */
    public final void refreshInvoicesIfEmpty() {
        if (invoicesRecycler == null) return;

        if (invoicesRecycler.getAdapter() == null) {
            presenter.loadInvoices();
        } else if (invoicesRecycler.getAdapter().getItemCount() == 0) {
            presenter.loadInvoices();
        }
    }

    /**
     * Same rule as for invoices: load statistics only when the grid has no adapter or no items.
     */
    public final void refreshStatisticsIfEmpty() {
        if (statisticsRecycler == null) return;

        if (statisticsRecycler.getAdapter() == null) {
            presenter.loadStatistics();
        } else if (statisticsRecycler.getAdapter().getItemCount() == 0) {
            presenter.loadStatistics();
        }
    }

    /**
     * Both logging hooks are empty overrides, so nothing is logged here.
     */
    @Override
    public void logOnCreateView() {}

    @Override
    public void logOnDetach() {}

}
