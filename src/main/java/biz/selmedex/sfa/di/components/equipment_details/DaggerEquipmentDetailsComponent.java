/*
 * Supplies EquipmentDetailsFragment with a ViewModelFactory whose map holds a single view model
 * type. One cached StorIOSQLite instance feeds four data-store factories, these feed the use case,
 * and the use case feeds EquipmentDetailsVM. None of those layers is cached, so each VM request
 * builds a fresh use case and fresh data stores over the shared database handle. No external
 * module or parent component is needed, so create() can stand in for builder().build().
 */
package biz.selmedex.sfa.di.components.equipment_details;

import androidx.lifecycle.ViewModel;

import biz.selmedex.sfa.data.datastore.equipment_check.EquipmentCheckDataStoreImpl;
import biz.selmedex.sfa.data.datastore.equipment_check.EquipmentCheckDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.photo.PhotoDataStoreImpl;
import biz.selmedex.sfa.data.datastore.photo.PhotoDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStoreImpl;
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStoreImpl;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStoreImpl_Factory;
import biz.selmedex.sfa.di.ViewModelFactory;
import biz.selmedex.sfa.di.modules.equipment_details.EquipmentDetailsModule_Companion_ProvideStorIOSQLiteFactory;
import biz.selmedex.sfa.ui.equipment_details.EquipmentDetailsFragment;
import biz.selmedex.sfa.ui.equipment_details.EquipmentDetailsFragment_MembersInjector;
import biz.selmedex.sfa.ui.equipment_details.EquipmentDetailsVM;
import biz.selmedex.sfa.ui.equipment_details.EquipmentDetailsVM_Factory;
import biz.selmedex.sfa.useCases.equipment_details.EquipmentDetailsUseCase;
import biz.selmedex.sfa.useCases.equipment_details.EquipmentDetailsUseCase_Factory;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerEquipmentDetailsComponent implements EquipmentDetailsComponent {
  private Provider<StorIOSQLite> provideStorIOSQLiteProvider;

  private Provider<EquipmentCheckDataStoreImpl> equipmentCheckDataStoreProvider;

  private Provider<TradeOutletDataStoreImpl> tradeOutletDataStoreProvider;

  private Provider<RelationshipDataStoreImpl> relationshipDataStoreProvider;

  private Provider<PhotoDataStoreImpl> photoDataStoreProvider;

  private Provider<EquipmentDetailsUseCase> equipmentDetailsUseCaseProvider;

  private Provider<EquipmentDetailsVM> equipmentDetailsVMProvider;

  private DaggerEquipmentDetailsComponent() {

    initialize();

  }

  public static Builder builder() {
    return new Builder();
  }

  public static EquipmentDetailsComponent create() {
    return new Builder().build();
  }

  /**
   * Returns a one-entry map keyed by EquipmentDetailsVM.class. The raw Provider cast widens the
   * typed provider to Provider<ViewModel>, which the map's generic type would otherwise reject. A
   * lookup for any other class finds no entry in this map.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(EquipmentDetailsVM.class, ((Provider) equipmentDetailsVMProvider));
  }

  /**
   * Each call creates a new factory and a new map, so every injection gets its own factory
   * instance, while the providers inside are shared.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(viewModelProviders());
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // The database provider comes first and is wrapped in DoubleCheck because all four data stores
    // read from it; this line holds two statements, and the data-store chain begins after the
    // semicolon.
    this.provideStorIOSQLiteProvider = DoubleCheck.provider(EquipmentDetailsModule_Companion_ProvideStorIOSQLiteFactory.create());this.equipmentCheckDataStoreProvider = EquipmentCheckDataStoreImpl_Factory.create(provideStorIOSQLiteProvider);
    this.tradeOutletDataStoreProvider = TradeOutletDataStoreImpl_Factory.create(provideStorIOSQLiteProvider);
    this.relationshipDataStoreProvider = RelationshipDataStoreImpl_Factory.create(provideStorIOSQLiteProvider);
    this.photoDataStoreProvider = PhotoDataStoreImpl_Factory.create(provideStorIOSQLiteProvider);
    this.equipmentDetailsUseCaseProvider = EquipmentDetailsUseCase_Factory.create(equipmentCheckDataStoreProvider, tradeOutletDataStoreProvider, relationshipDataStoreProvider, photoDataStoreProvider);
    this.equipmentDetailsVMProvider = EquipmentDetailsVM_Factory.create(equipmentDetailsUseCaseProvider);
  }

  private EquipmentDetailsFragment injectEquipmentDetailsFragment(
      EquipmentDetailsFragment instance) {

    // No view model is created here; the provider map is reached only later, through the injected
    // factory.
    EquipmentDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  @Override
  public void inject(EquipmentDetailsFragment frag) {
    injectEquipmentDetailsFragment(frag);

  }

  public static final class Builder {
    public EquipmentDetailsComponent build() {
      return new DaggerEquipmentDetailsComponent();
    }
  }
}
