/*
 * Keeps only the groups lying under a given set of parent group ids and rebases their levels to
 * that parent. The constructor indexes every group by id. getAllAvailableGroups walks each group
 * up its parent chain to the nearest listed ancestor, where a listed group counts as its own
 * ancestor, and buckets the group under that ancestor. It then subtracts the ancestor's level from
 * each bucketed group's level and flattens the buckets into one set. Groups with no listed
 * ancestor are dropped. Levels are changed on the passed Group objects themselves.
 */
package biz.selmedex.sfa.data.models.mappers;

import biz.selmedex.sfa.data.models.models.Group;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AvailableGroupsMapper {

    /**
     * Groups keyed by id; with duplicate ids, the last group in the list wins.
     */
    private Map<String, Group> allGroups;
    private List<String> availableParentGroupIds;

    public AvailableGroupsMapper(List<String> availableParentGroupIds, List<Group> allGroups) {
        this.availableParentGroupIds = availableParentGroupIds;
        this.allGroups = mapGroupsWithIds(allGroups);
    }

    public Set<Group> getAllAvailableGroups() {
        List<Group> resultList = new ArrayList<>();
        // One empty bucket per listed parent id. Its key set is the set of ids searched for
        // ancestors.
        Map<String, Set<Group>> allAvailableGroups = getSubGroupsMap(availableParentGroupIds);

        for (Group group : allGroups.values()) {
            // With nested listed parents, a group joins the closest one. For example, with A
            // listed above B, and C under B, C goes to B's bucket.
            String nearestAvailableParent = getParentFromAvailableGroups(group, allGroups, allAvailableGroups.keySet());
            if (nearestAvailableParent == null) continue;
            // Never null, because the returned id was found in this map's key set.
            Set<Group> subgroups = allAvailableGroups.get(nearestAvailableParent);
            subgroups.add(group);
            allAvailableGroups.put(nearestAvailableParent, subgroups);
        }

        moveLevels(allAvailableGroups);
        addSubgroupsToList(resultList, allAvailableGroups);

        // Bucket order and result order are not defined.
        return new HashSet<>(resultList);
    }

    /**
     * For example, a listed parent at level 2 with a child at level 3 leaves the child at 1 and
     * the parent itself at 0. The parent's level is read once before the loop, so rebasing the
     * parent does not affect later children.
     */
    private void moveLevels(Map<String, Set<Group>> allAvailableGroups) {
        for (Map.Entry<String, Set<Group>> entry : allAvailableGroups.entrySet()) {
            String parentId = entry.getKey();
            Group parent = allGroups.get(parentId);
            // A listed id that matches no group has no level to subtract, and its bucket stays
            // empty.
            if (parent == null) {
                continue;
            }
            Integer parentLevel = parent.getLevel();

            // A level-0 parent would subtract nothing.
            if (parentLevel == 0) {
                continue;
            }

            for (Group group : entry.getValue()) {
                group.setLevel(group.getLevel() - parentLevel);
            }
        }
    }

    private void addSubgroupsToList(List<Group> result, Map<String, Set<Group>> allAvailableGroups) {
        for (Set<Group> groups : allAvailableGroups.values()) {
            result.addAll(groups);
        }
    }

    private Map<String, Set<Group>> getSubGroupsMap(List<String> parentIds) {
        Map<String, Set<Group>> result = new HashMap<>();
        for (String id : parentIds) {
            result.put(id, new HashSet<>());
        }

        return result;
    }

    private Map<String, Group> mapGroupsWithIds(List<Group> groups) {
        Map<String, Group> result = new HashMap<>();
        for (Group group : groups) {
            result.put(group.getId(), group);
        }
        return result;
    }

    /**
     * Recurses through parentId links and stops at the first id in availableGroupIds, or returns
     * null when a parent id is not in the map.
     */
    private String getParentFromAvailableGroups(Group currentGroup, Map<String, Group> allGroups, Set<String> availableGroupIds) {
        if (currentGroup == null) {
            return null;
        }

        if (availableGroupIds.contains(currentGroup.getId())) {
            return currentGroup.getId();
        }

        return getParentFromAvailableGroups(allGroups.get(currentGroup.getParentId()), allGroups, availableGroupIds);
    }

}
