/*
 * Creates a ReportsUseCase for injection from a StorIOSQLite and an Android Context, the same two
 * inputs the reports data store factory takes. get() looks up both providers and then calls the
 * module's createReportsUseCase. It checks the returned value for null before handing it back.
 */
package biz.selmedex.sfa.di.modules.trade_outlet;

import android.content.Context;

import biz.selmedex.sfa.useCases.reports.ReportsUseCase;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeOutletInfoModule_ProvideReportsUseCaseFactory
    implements Factory<ReportsUseCase> {
  public final TradeOutletInfoModule module;

  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public final Provider<Context> contextProvider;

  public TradeOutletInfoModule_ProvideReportsUseCaseFactory(
      TradeOutletInfoModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportsUseCase get() {
    // The argument order sets the order of lookups: on every call the database is looked up before
    // the context.
    return provideReportsUseCase(module, storIOSQLiteProvider.get(), contextProvider.get());
  }

  public static TradeOutletInfoModule_ProvideReportsUseCaseFactory create(
      TradeOutletInfoModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider,
      Provider<Context> contextProvider) {
    return new TradeOutletInfoModule_ProvideReportsUseCaseFactory(
        module, storIOSQLiteProvider, contextProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies. A null result from the
   * module throws NullPointerException with this message.
   */
  public static ReportsUseCase provideReportsUseCase(
      TradeOutletInfoModule instance, StorIOSQLite storIOSQLite, Context context) {
    return Preconditions.checkNotNull(
        instance.createReportsUseCase(storIOSQLite, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
