/*
 * Builds the view models for a user profile's statistics by combining pairs of reactive sources
 * with zip. Indicators are joined with their units in place and then turned into containers
 * carrying a color. Payments/debts and plans statistics become IndicatorUIModels whose details
 * flag depends on a second source. These three pipelines are moved onto IO schedulers through
 * RxTransformers, while todayMargin is passed through unchanged.
 */
package biz.selmedex.sfa.useCases.user_profile

import biz.selmedex.sfa.core.utils.Utils
import biz.selmedex.sfa.core.utils.statistics.StatisticsSource
import biz.selmedex.sfa.data.datastore.indicator.IndicatorDataSource
import biz.selmedex.sfa.data.datastore.order_total.OrderTotalDataStore
import biz.selmedex.sfa.data.models.models.indicator.Indicator
import biz.selmedex.sfa.data.models.models.indicator.IndicatorUnit
import biz.selmedex.sfa.di.scopes.task.FragmentScope
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.ui.invoice.model.statistic.Statistic
import biz.selmedex.sfa.ui.model.IndicatorContainerUIModel
import biz.selmedex.sfa.ui.model.IndicatorUIModel
import com.pushtorefresh.storio3.Optional
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import javax.inject.Inject

@FragmentScope
class UserProfileStatisticUseCase @Inject constructor(
        var statisticSource: StatisticsSource,
        var indicatorDataSource: IndicatorDataSource,
        val mOrderTotalDataStore: OrderTotalDataStore
) {

    /**
     * Adds each unit to every indicator whose id equals the unit's indicatorId by mutating
     * indicator.indicatorUnits, and returns the same list rather than a copy; the cost is
     * indicators times units comparisons.
     */
    private fun mapIndicatorWithIndicatorUnit(
            indicators: List<Indicator>,
            levelIndicators: List<IndicatorUnit>
    ): List<Indicator> {
        for (i in indicators) {
            for (l in levelIndicators) {
                if (i.id == l.indicatorId) {
                    i.indicatorUnits.add(l)
                }
            }
        }
        return indicators
    }

    fun getIndicators(): Flowable<List<IndicatorContainerUIModel>> {
        // zip pairs the n-th emission of each source, so indicator and unit lists must arrive in
        // step, and the stream ends when either source completes.
        return Flowable.zip(indicatorDataSource.getIndicators()
                , indicatorDataSource.getIndicatorUnits()
                , Function2Adapter(this::mapIndicatorWithIndicatorUnit))
                .map(IndicatorContainerMapper())
                .compose(RxTransformers.applyIOSchedulersFl<List<IndicatorContainerUIModel>>())
    }


    /**
     * A new zipped Observable is built on every read; the encashed sum only decides whether the
     * third statistic shows details.
     */
    val paymentsAndDebts: Observable<List<IndicatorUIModel>>
        get() = Observable.zip(statisticSource.userEncashedSum,
                statisticSource.userPaymentsAndDebtsStatistics,
                PaymentsDebtsCombiner())
                .compose(RxTransformers.applyIOSchedulers<List<IndicatorUIModel>>())

    /**
     * hasOrderTotals and userPlans are zipped one-to-one, so each plans emission waits for a
     * matching hasOrderTotals value.
     */
    fun getPlans(): Flowable<List<IndicatorUIModel>> {
        return Flowable.zip(mOrderTotalDataStore.hasOrderTotals(),
                statisticSource.userPlans,
                PlansCombiner())
                .compose(RxTransformers.applyIOSchedulersFl<List<IndicatorUIModel>>())
    }

    /**
     * Returned as is, without the IO scheduler transform the other streams apply.
     */
    val todayMargin: Flowable<Optional<Double>>
        get() = statisticSource.todayMargin

    class IndicatorContainerMapper : Function<List<Indicator>, List<IndicatorContainerUIModel>> {
        @Throws(Exception::class)
        override fun apply(indicators: List<Indicator>): List<IndicatorContainerUIModel> {
            val containers = ArrayList<IndicatorContainerUIModel>()
            indicators.forEach { indicator ->
                val rgb = Utils.getColor(indicator.hexColor)
                containers.add(IndicatorContainerUIModel(indicator, rgb.first))
            }
            return containers
        }
    }

    private class PaymentsDebtsCombiner : BiFunction<Double, List<Statistic>, List<IndicatorUIModel>> {

        @Throws(Exception::class)
        override fun apply(encashedSum: Double, debtsPaymentsStatistics: List<Statistic>): List<IndicatorUIModel> {
            val models = ArrayList<IndicatorUIModel>()
            debtsPaymentsStatistics.forEachIndexed { index, statistic ->
                // only the third statistic can be highlighted
                val strokeEnabled = index == 2 && encashedSum != 0.0
                models.add(IndicatorUIModel(statistic.mainDrawable,
                        statistic.backgroundDrawable,
                        statistic.title,
                        statistic.value,
                        statistic.mainColor,
                        isDetailsVisible = strokeEnabled))
            }
            return models
        }
    }

    class PlansCombiner : BiFunction<Boolean, List<Statistic>, List<IndicatorUIModel>> {
        @Throws(Exception::class)
        override fun apply(hasOrderTotals: Boolean, ordersPlanStatistics: List<Statistic>): List<IndicatorUIModel> {
            val models = ArrayList<IndicatorUIModel>()
            ordersPlanStatistics.forEachIndexed { index, statistic ->
                // only the third statistic can be highlighted
                val strokeEnabled = index == 2 && hasOrderTotals
                models.add(IndicatorUIModel(statistic.mainDrawable,
                        statistic.backgroundDrawable,
                        statistic.title,
                        statistic.value,
                        statistic.mainColor,
                        isDetailsVisible = strokeEnabled))
            }
            return models
        }
    }
}
