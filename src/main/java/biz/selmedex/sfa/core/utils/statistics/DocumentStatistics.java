/*
 * Counts documents for the given trade outlets in three time windows: out of date, starting within
 * seven days, and starting within thirty days. Each load method runs its own raw query on the
 * documents table and maps the resulting list to a list of one card. getStatisticList zips the
 * three lists into one, in that order. Each window is taken from the clock when its method is
 * called, and the thirty-day window contains the seven-day one, so a document that starts in three
 * days is counted in both.
 */
package biz.selmedex.sfa.core.utils.statistics;

import android.content.Context;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.data.models.models.Document;
import biz.selmedex.sfa.data.models.models.DocumentStorIOSQLiteGetResolver;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.ui.invoice.model.statistic.Statistic;

import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DocumentStatistics extends BaseStatistics {

    /**
     * The ids passed here fill the IN filter of every query below.
     */
    public DocumentStatistics(Context context, List<String> payerIds, boolean multipleItems) {
        super(context, payerIds, multipleItems);
    }

    /**
     * Only the number of documents is shown; the contents of the list are not read.
     */
    private ObservableSource<List<Statistic>> buildNextSevenDays(List<Document> docs) {
        Statistic statistic = new Statistic(
                R.drawable.ic_order_ok,
                R.drawable.circle_green,
                getString(R.string.next_seven_days),
                String.valueOf(docs.size()),
                R.color.color_royal_green
        );

        return Observable.just(Collections.singletonList(statistic));
    }

    private ObservableSource<List<Statistic>> buildNextThirtyDays(List<Document> docs) {
        Statistic statistic = new Statistic(
                R.drawable.ic_order_ok,
                R.drawable.circle_green,
                getString(R.string.for_next_thirty_days),
                String.valueOf(docs.size()),
                R.color.color_royal_green
        );

        return Observable.just(Collections.singletonList(statistic));
    }

    /**
     * This card uses the red icon circle and colour, while the two upcoming windows use green.
     */
    private Observable<List<Statistic>> buildOutOfDate(List<Document> docs) {
        Statistic statistic = new Statistic(
                R.drawable.ic_order_ok,
                R.drawable.circle_red,
                getString(R.string.out_of_date),
                String.valueOf(docs.size()),
                R.color.color_main_red
        );

        return Observable.just(Collections.singletonList(statistic));
    }

    /**
     * zip waits for one list from each source and emits one combined list: the out-of-date card
     * first, then the seven-day card, then the thirty-day card.
     */
    public Observable<List<Statistic>> getStatisticList() {
        return Observable.zip(
                loadDocumentsOutOfDate(),
                loadDocumentsNextWeek(),
                loadDocumentsNextMonth(),
                (docsOutOfDate, docsForNextWeek, docsForNextMonth) -> {
                    List<Statistic> totalStatistics = new ArrayList<>();

                    totalStatistics.addAll(docsOutOfDate);
                    totalStatistics.addAll(docsForNextWeek);
                    totalStatistics.addAll(docsForNextMonth);

                    return totalStatistics;
                }
        );
    }

    public final Observable<List<Statistic>> loadDocumentsNextWeek() {
        long timeMillis = System.currentTimeMillis();
        // 604 800 000 ms is 7 × 86 400 000, seven days ahead of now.
        long sevenDay = timeMillis + 604800000L;

        // Keeps documents whose dateFrom lies between now and seven days ahead, with both ends
        // included; the lower bound reads the clock a second time.
        return storIO.get()
                .listOfObjects(Document.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM " + "documents" + " WHERE " + inClause("tradeOutletId", tradeOutletIds) + " AND " + "dateFrom" + " <= " + "'" + sevenDay + "'" + " AND " + "dateFrom" + " >= " + "'" + System.currentTimeMillis() + "'")
                        .build())
                .withGetResolver(new DocumentStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .compose(RxTransformers.applySchedulers())
                .flatMap((Function<List<Document>, ObservableSource<List<Statistic>>>) this::buildNextSevenDays);
    }

    public final Observable<List<Statistic>> loadDocumentsNextMonth() {
        long timeMillis = System.currentTimeMillis();
        // 2 592 000 000 ms is 30 × 86 400 000, thirty days ahead of now.
        long thirtyDay = timeMillis + 2592000000L;

        return storIO.get()
                .listOfObjects(Document.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM " + "documents" + " WHERE " + inClause("tradeOutletId", tradeOutletIds) + " AND " + "dateFrom" + " <= " + "'" + thirtyDay + "'" + " AND " + "dateFrom" + " >= " + "'" + System.currentTimeMillis() + "'")
                        .build())
                .withGetResolver(new DocumentStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .compose(RxTransformers.applySchedulers())
                .flatMap(this::buildNextThirtyDays);
    }

    public final Observable<List<Statistic>> loadDocumentsOutOfDate() {
        final long today = System.currentTimeMillis();

        // A document counts as out of date when both its dateTill and its dateFrom are at or
        // before now.
        return storIO.get()
                .listOfObjects(Document.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM " + "documents" + " WHERE " + inClause("tradeOutletId", tradeOutletIds) + " AND " + "dateTill" + " <= " + "'" + (today) + "'" + " AND " + "dateFrom" + " <= " + "'" + (today) + "'")
                        .build())
                .withGetResolver(new DocumentStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .compose(RxTransformers.applySchedulers())
                .flatMap((Function<List<Document>, Observable<List<Statistic>>>) this::buildOutOfDate);
    }

}
