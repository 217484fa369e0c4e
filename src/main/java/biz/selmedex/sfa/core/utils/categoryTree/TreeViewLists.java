/*
 * Builds tree nodes from data models. Groups are filed into a map from parentId to child nodes,
 * with unselected ancestors pulled in from the full group list so each selected group sits under
 * its real chain. The list under the null key becomes the roots, and assignLevels then links
 * children and sets depth. Brands become a flat sorted list.
 */
package biz.selmedex.sfa.core.utils.categoryTree;

import biz.selmedex.sfa.data.models.models.Brand;
import biz.selmedex.sfa.data.models.models.Group;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TreeViewLists {

	/**
	 * A list must already exist for parentId; the caller checks containsKey first.
	 */
	public static void addChildIfAbsent(
			Map<String, List<TreeViewNode>> childrenByParent,
			Group child,
			String parentId
	) {
		List<TreeViewNode> children = childrenByParent.get(parentId);
		for (TreeViewNode existing : children) {
			if (existing.getId().equals(child.getId())) {
				return;
			}
		}
		children.add(createNode(child));
	}

	/**
	 * Walks up from the missing parent, filing each ancestor under its own parent. Example:
	 * selected C under unselected B under root A adds B under A, then A under null, then stops
	 * because no group has id null.
	 */
	public static void addAncestorChain(
			Map<String, Group> allGroupsById,
			Map<String, List<TreeViewNode>> childrenByParent,
			String parentId
	) {
		Group current = allGroupsById.get(parentId);
		String currentParentId = current.getParentId();
		while (current != null) {
			List<TreeViewNode> children;
			if (childrenByParent.get(currentParentId) != null) {
				children = childrenByParent.get(currentParentId);
				boolean exists = false;
				for (TreeViewNode node : children) {
					if (node.getId().equals(current.getId())) {
						exists = true;
						break;
					}
				}
				// A found ancestor means the chain above it is already linked.
				if (exists) {
					break;
				}
			} else {
				children = new ArrayList<>();
				childrenByParent.put(currentParentId, children);
			}
			children.add(createNode(current));
			current = allGroupsById.get(currentParentId);
			if (current != null) {
				currentParentId = current.getParentId();
			} else {
				currentParentId = null;
			}
		}
	}


	/**
	 * Roots (level 0) keep their order; deeper lists sort by plain compareTo, so "10" precedes "2"
	 * there. Leaves get null children.
	 */
	public static void assignLevels(
			Map<String, List<TreeViewNode>> childrenByParent,
			String nodeId,
			int level
	) {
		if (!childrenByParent.containsKey(nodeId)) {
			return;
		}
		List<TreeViewNode> children = childrenByParent.get(nodeId);
		if (level != 0) {
			Collections.sort(children, (o1, o2) -> o1.getName().compareTo(o2.getName()));
		}
		for (TreeViewNode node : children) {
			node.setLevel(level);
			node.setChildren(childrenByParent.get(node.getId()));
			assignLevels(childrenByParent, node.getId(), level + 1);
		}
	}

	/**
	 * A later group with a repeated id replaces the earlier one.
	 */
	public static Map<String, Group> groupsById(Iterable<Group> groups) {
		Map<String, Group> byId = new HashMap<>();
		for (Group group : groups) {
			byId.put(group.getId(), group);
		}
		return byId;
	}

	public static Map<String, List<TreeViewNode>> buildChildrenMap(
			Iterable<Group> groups,
			Map<String, Group> currentGroupsById,
			Map<String, Group> allGroupsById
	) {
		Map<String, List<TreeViewNode>> childrenByParent = new HashMap<>();
		for (Group group : groups) {
			String parentId = group.getParentId();
			// The chain is added only when the parent is unselected, known in the full list, and
			// has no list yet.
			if (parentId != null
					&& currentGroupsById.get(parentId) == null
					&& allGroupsById.get(parentId) != null
					&& childrenByParent.get(parentId) == null
			) {
				addAncestorChain(allGroupsById, childrenByParent, parentId);
			}
			// A parent that is in neither map is still filed under its id, reached only if some
			// node carries that id.
			if (childrenByParent.containsKey(parentId)) {
				addChildIfAbsent(childrenByParent, group, parentId);
			} else {
				List<TreeViewNode> children = new ArrayList<>();
				children.add(createNode(group));
				childrenByParent.put(parentId, children);
			}
		}
		return childrenByParent;
	}

	/**
	 * Level and children are left for assignLevels.
	 */
	public static TreeViewNode createNode(Group group) {
		TreeViewNode node = new TreeViewNode();
		node.setExpanded(false);
		node.setName(group.getName());
		node.setId(group.getId());
		node.setParentId(group.getParentId());
		return node;
	}

	/**
	 * Names that both start with a number sort numerically, so "2 Tea" comes before "10 Cola".
	 * Equal numbers are ordered by the rest of the name. Digit runs elsewhere in a name are also
	 * compared as numbers, and other characters one by one.
	 */
	public static void sortNodes(List<TreeViewNode> list) {
		Collections.sort(list, new Comparator<TreeViewNode>() {
			@Override
			public int compare(TreeViewNode o1, TreeViewNode o2) {
				// Each digit run is compared as a number. For example, "Box5A" sorts before
				// "Box12A".
				return compareNatural(o1.getName(), o2.getName());
			}
		});
	}

	/**
	 * Leading zeros are stripped, a longer digit run is larger, and equal-length runs compare as
	 * text, so long runs cannot overflow. If one name runs out first, it sorts first; if both end
	 * together, compareTo breaks ties, so "a01" precedes "a1".
	 */
	private static int compareNatural(String a, String b) {
		int i = 0;
		int j = 0;
		while (i < a.length() && j < b.length()) {
			char c1 = a.charAt(i);
			char c2 = b.charAt(j);
			if (c1 >= '0' && c1 <= '9' && c2 >= '0' && c2 <= '9') {
				int end1 = digitRunEnd(a, i);
				int end2 = digitRunEnd(b, j);
				String run1 = a.substring(i, end1).replaceFirst("^0+", "");
				String run2 = b.substring(j, end2).replaceFirst("^0+", "");
				if (run1.length() != run2.length()) {
					return run1.length() - run2.length();
				}
				int cmp = run1.compareTo(run2);
				if (cmp != 0) {
					return cmp;
				}
				i = end1;
				j = end2;
			} else if (c1 != c2) {
				return c1 - c2;
			} else {
				i++;
				j++;
			}
		}
		if (i < a.length() || j < b.length()) {
			return i < a.length() ? 1 : -1;
		}
		return a.compareTo(b);
	}

	/**
	 * Returns start itself when no ASCII digit is there.
	 */
	private static int digitRunEnd(String s, int start) {
		int end = start;
		while (end < s.length() && s.charAt(end) >= '0' && s.charAt(end) <= '9') {
			end++;
		}
		return end;
	}

	/**
	 * Every brand is a level-0 leaf, sorted by plain compareTo rather than the natural order.
	 */
	public static List<TreeViewNode> loadInitialBrandNodes(List<Brand> allBrands) {
		List<TreeViewNode> brands = new ArrayList<>();
		for (int i = 0; i < allBrands.size(); i++) {
			Brand brand = allBrands.get(i);
			TreeViewNode brandNode = new TreeViewNode();
			brandNode.setLevel(0);
			brandNode.setExpanded(false);
			brandNode.setName(brand.getName());
			brandNode.setId(brand.getId());
			brandNode.setParentId(null);
			brandNode.setChildren(null);
			brands.add(brandNode);
		}
		Collections.sort(brands, (o1, o2) -> o1.getName().compareTo(o2.getName()));
		return brands;
	}

	public static List<TreeViewNode> loadInitialGroupNodes(Iterable<Group> groups, Iterable<Group> allGroups) {
		// Passing the selected groups as a map lets buildChildrenMap tell selected parents from
		// ones needing an ancestor chain.
		Map<String, List<TreeViewNode>> childrenByParent = buildChildrenMap(groups, groupsById(groups), groupsById(allGroups));
		List<TreeViewNode> rootNodes;
		if (childrenByParent.containsKey(null)) {
			rootNodes = childrenByParent.get(null);
			// The root list is the map's own list, so the natural order set here is what
			// assignLevels keeps.
			sortNodes(rootNodes);
		} else {
			rootNodes = new ArrayList<>();
		}
		assignLevels(childrenByParent, null, 0);
		return rootNodes;
	}
}
