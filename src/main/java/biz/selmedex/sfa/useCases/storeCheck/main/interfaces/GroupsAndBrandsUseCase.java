/*
 * Declares one void request for store check groups and brands.
 */
package biz.selmedex.sfa.useCases.storeCheck.main.interfaces;

public interface GroupsAndBrandsUseCase {

    void getGroupsAndBrands();

}
