/*
 * Declares group reads: a reactive list of groups joined to availability, a reactive list of every
 * group, and a blocking list of every group.
 */
package biz.selmedex.sfa.data.datastore.groups;

import biz.selmedex.sfa.data.models.models.Group;

import io.reactivex.Observable;

import java.util.List;

public interface GroupsDataStore {

    Observable<List<Group>> getAllGroups();

    Observable<List<Group>> getAllGroupsWithNotAvailable();

    List<Group> getAllGroupsWithNotAvailableSync();
}
