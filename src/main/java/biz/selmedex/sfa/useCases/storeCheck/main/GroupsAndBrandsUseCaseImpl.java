/*
 * Loads three lists together and hands them to the provider in one callback: available groups, all
 * groups including unavailable ones, and brands. zip waits for one item from each stream,
 * storeResults writes the three lists to fields, and notifyProvider then reads those fields on the
 * main thread.
 */
package biz.selmedex.sfa.useCases.storeCheck.main;

import biz.selmedex.sfa.data.datastore.storecheck.ProductsSearchDataSource;
import biz.selmedex.sfa.data.models.models.Brand;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.useCases.storeCheck.main.interfaces.GroupsAndBrandsUseCase;
import biz.selmedex.sfa.useCases.storeCheck.main.interfaces.IGroupsAndBrandsProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GroupsAndBrandsUseCaseImpl implements GroupsAndBrandsUseCase {

    public final ProductsSearchDataSource dataStore;
    public final IGroupsAndBrandsProvider provider;

    public List<Group> groups;
    public List<Group> allGroupsWithNotAvailable;
    public List<Brand> brands;

    public GroupsAndBrandsUseCaseImpl(ProductsSearchDataSource dataStore, IGroupsAndBrandsProvider provider) {
        this.dataStore = dataStore;
        this.provider = provider;
    }

    @Override
    public void getGroupsAndBrands() {

        // zip pairs the nth item of each source, so the provider is called once per complete set.
        // If any source fails, the error is only printed and the provider gets no call.
        Observable.zip(dataStore.getGroups(),
                       dataStore.getAllGroupsWithNotAvailable(),
                       dataStore.getBrands(),
                       this::storeResults)
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(this::notifyProvider, Throwable::printStackTrace);

    }

    @SuppressWarnings({"SameReturnValue", "UnusedReturnValue"})
    private String storeResults(List<Group> groups, List<Group> allGroups, List<Brand> brands) {
        this.groups = groups;
        this.allGroupsWithNotAvailable = allGroups;
        this.brands = brands;
        return "";
    }

    @SuppressWarnings("unused")
    private void notifyProvider(String s) {
        // Reads the fields rather than its argument, so it sees the lists written by the latest
        // storeResults call.
        if (null != provider) provider.onDataReceived(groups, allGroupsWithNotAvailable, brands);
    }
}
