/*
 * MVP contract for an invoice tab: View receives adapters, loading flags, errors, a title,
 * birthday and block lists and dialog requests, while Presenter loads invoices and statistics,
 * pages on scroll and deletes orders and refunds.
 */
package biz.selmedex.sfa.ui.invoice.base_tab;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.repository.OrderLocalRepository;
import biz.selmedex.sfa.ui.base.BaseMvpContract;
import biz.selmedex.sfa.ui.invoice.adapter.InvoicesAdapter;
import biz.selmedex.sfa.ui.invoice.adapter.StatisticAdapter;
import biz.selmedex.sfa.ui.invoice.model.invoice.OrderAdapterModel;

import java.util.ArrayList;
import java.util.List;

public interface BaseInvoiceTabContract {

    interface View extends BaseMvpContract.View {

        void setInvoicesAdapter(InvoicesAdapter adapter);

        void setStatisticsAdapter(StatisticAdapter adapter);

        void setInvoicesLoading(boolean loading);

        void setStatisticsLoading(boolean loading);

        void onStatisticLoadingError(String message);

        /**
         * BaseInvoiceTabPresenter passes null here after a successful load to clear a previously
         * shown error.
         */
        void onInvoicesLoadingError(String message);

        void setTitle(String title);

        /**
         * Receives the full names of contacts whose birthday is today; the list may be empty.
         */
        void setBirthdays(ArrayList<String> birthdays);

        /**
         * Receives one text per block reason, with the outlet's own block first.
         */
        void setBlocks(ArrayList<String> blocks);

        void setShouldToUpdate();

        boolean isVisible();

        void showFragment(Fragment fragment, String tag);

        boolean isAdded();

        void showOrderDeleteDialog(OrderAdapterModel order);

        void showPerformTaskDialog(Task task);

        /**
         * BaseInvoiceTabPresenter requests this only after confirming that payments are enabled in
         * settings.
         */
        void checkInvoicePaymentBlocks(String invoiceId, String tradeOutletId);

        void showRefundDeleteDialog(String refundId);
    }

    interface Presenter<V extends View> extends BaseMvpContract.Presenter<V> {

        void loadInvoices();

        void loadStatistics();

        void deleteOrder(OrderAdapterModel order);

        /**
         * Appends the next slice of 20 items unless a page is being added or the end was reached.
         */
        void onScrollToBottom();

        /**
         * In BaseInvoiceTabPresenter, 0 selects the all-outlets title and 1 the single outlet's
         * title.
         */
        void setMode(int mode);

        void setOrderRepository(OrderLocalRepository orderLocalRepository);

        void setTradeOutletIdsList(List<String> tradeOutletIdsList);

        void onItemUpdated(String entityId);

        void removeTask(String id);

        void deleteRefund(String refundId);

        LinearLayoutManager getLayoutManager();
    }

}
