/*
 * Callback that receives groups, all groups including not available ones, and brands, all in one
 * call.
 */
package biz.selmedex.sfa.useCases.storeCheck.main.interfaces;

import biz.selmedex.sfa.data.models.models.Brand;
import biz.selmedex.sfa.data.models.models.Group;

import java.util.List;

public interface IGroupsAndBrandsProvider {

    void onDataReceived(List<Group> groups, List<Group> allGroupsWithNotAvailable, List<Brand> brands);

}
