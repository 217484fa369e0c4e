/*
 * Keeps two prebuilt node forests, groups and brands, and exposes one at a time through
 * activeNodes. displayNodes is the visible rows, rebuilt by a depth-first walk that enters only
 * expanded nodes; every position argument indexes into it. Expand and collapse change flags on
 * nodes, then rebuild and notify the view. Selection state lives in checkedPosition, currentNode
 * and topLevelNode. displayNodes stays empty until setMode or a rebuild runs.
 */
package biz.selmedex.sfa.core.utils.categoryTree;

import biz.selmedex.sfa.data.models.models.Brand;
import biz.selmedex.sfa.data.models.models.Group;

import java.util.ArrayList;
import java.util.List;

public class TreeViewDataHelper {

	/**
	 * setMode treats any value other than MODE_GROUPS as brands.
	 */
	public static final int MODE_GROUPS = 0;
	public static final int MODE_BRANDS = 1;
	public static final int EMPTY_POSITION = -1;
	public List<TreeViewNode> displayNodes;
	/**
	 * Aliases groupNodes or brandNodes, so flags set through it stay on that forest's nodes.
	 */
	public List<TreeViewNode> activeNodes = new ArrayList<>();
	public List<TreeViewNode> groupNodes = new ArrayList<>();
	public List<TreeViewNode> brandNodes = new ArrayList<>();
	public List<String> checkedIds = new ArrayList<>();
	/**
	 * getItemIdsByPosition clears and returns this same list, so an earlier result changes on the
	 * next call.
	 */
	public List<String> itemIds = new ArrayList<>();

	public TreeViewNode topLevelNode;
	public TreeViewNode currentNode;
	public int checkedPosition = -1;

	public ITreeDataHelperContract view;

	public TreeViewDataHelper(ITreeDataHelperContract view,
	                          List<Group> groups,
	                          List<Group> allGroups,
	                          List<Brand> brands) {
		displayNodes = new ArrayList<>();
		this.view = view;
		groupNodes = TreeViewLists.loadInitialGroupNodes(groups, allGroups);
		brandNodes = TreeViewLists.loadInitialBrandNodes(brands);
	}

	/**
	 * Appends nodes pre-order after whatever is already there; children of collapsed nodes are
	 * skipped.
	 */
	public final void expandNodes(List<TreeViewNode> nodes) {
		if (nodes == null) {
			return;
		}
		for (TreeViewNode node : nodes) {
			displayNodes.add(node);
			if (node.isExpanded()) {
				List<TreeViewNode> children = node.getChildren();
				if (children != null) {
					expandNodes(children);
				}
			}
		}
	}

	/**
	 * Adds every descendant regardless of expansion, without clearing first.
	 */
	public final void collectItemIds(List<TreeViewNode> nodes) {
		if (nodes == null) {
			return;
		}
		for (TreeViewNode node : nodes) {
			itemIds.add(node.getId());
			collectItemIds(node.getChildren());
		}
	}

	/**
	 * EMPTY_POSITION is ignored; other out-of-range values throw from List.get.
	 */
	public final void updateSelection(int position) {
		if (position != EMPTY_POSITION) {
			currentNode = displayNodes.get(position);
			TreeViewNode treeViewNode = displayNodes.get(position);
			if (treeViewNode.getLevel() == 0) {
				topLevelNode = displayNodes.get(position);
			} else {
				updateTopLevelNode(treeViewNode);
			}
		}
	}

	public boolean canExpand(int position) {
		return displayNodes.get(position).getChildren() != null;
	}

	/**
	 * With topLevelNode null nothing collapses, but the rows are still rebuilt and the view
	 * notified.
	 */
	public void closeAllNodesExceptCurrentGroup() {
		for (TreeViewNode node : activeNodes) {
			if (topLevelNode != null && !node.getId().equals(topLevelNode.getId())) {
				node.setExpanded(false);
				collapseChildren(node);
			}
		}
		rebuildDisplayNodes();
		notifyDataChanged();
	}

	/**
	 * Ids are compared with equals, so a null id never matches.
	 */
	public final Boolean containsNodeId(TreeViewNode node, String id) {
		if (node.getId() != null && node.getId().equals(id)) {
			return true;
		}
		if (node.getChildren() == null) {
			return node.getId() != null && node.getId().equals(id);
		} else {
			for (TreeViewNode child : node.getChildren()) {
				if (containsNodeId(child, id)) {
					return true;
				}
			}
		}
		return false;
	}

	public final boolean isValidPosition(int position) {
		return displayNodes != null && position >= 0 && position < displayNodes.size();
	}

	public final void rebuildDisplayNodes() {
		displayNodes = new ArrayList<>();
		for (TreeViewNode node : activeNodes) {
			displayNodes.add(node);
			if (node.isExpanded()) {
				List<TreeViewNode> children = node.getChildren();
				if (children != null && children.size() != 0) {
					expandNodes(children);
				}
			}
		}
	}

	/**
	 * Climbs by parentId, searching only visible rows; a row is shown only under its expanded
	 * parent, so each visible ancestor is found.
	 */
	public final void updateTopLevelNode(TreeViewNode node) {
		if (node == null) return;
		if (node.getLevel() == 0) {
			topLevelNode = node;
		} else {
			for (TreeViewNode nodeTo : displayNodes) {
				if (nodeTo.getId().equals(node.getParentId())) {
					updateTopLevelNode(nodeTo);
				}
			}
		}
	}

	public List<TreeViewNode> getDisplayNodes() {
		return displayNodes;
	}

	public List<String> getItemIds() {
		if (checkedPosition != -1) {
			return getItemIdsByPosition(checkedPosition);
		}
		return new ArrayList<>();
	}

	/**
	 * Side effects: sets checkedPosition and currentNode. Example: G with children H (child I) and
	 * J yields [G, H, I, J], regardless of expansion.
	 */
	public List<String> getItemIdsByPosition(int position) {
		if (!isValidPosition(position)) {
			return new ArrayList<>();
		}
		checkedPosition = position;
		currentNode = displayNodes.get(position);
		itemIds.clear();
		itemIds.add(currentNode.getId());
		if (currentNode.getChildren() != null) {
			for (TreeViewNode n : currentNode.getChildren()) {
				itemIds.add(n.getId());
				collectItemIds(n.getChildren());
			}
		}
		return itemIds;
	}

	/**
	 * Finds currentNode's new row after a rebuild by id; currentNode must be non-null.
	 */
	public int getUpdatedPosition() {
		for (TreeViewNode node : displayNodes) {
			if (node.getId().equals(currentNode.getId())) {
				return displayNodes.indexOf(node);
			}
		}
		return EMPTY_POSITION;
	}

	/**
	 * Clears every descendant; the node itself is cleared only when it is a leaf, so callers clear
	 * it first.
	 */
	public final void collapseChildren(TreeViewNode node) {
		if (node.getChildren() == null) {
			node.setExpanded(false);
		} else {
			for (TreeViewNode nodeTo : node.getChildren()) {
				nodeTo.setExpanded(false);
				collapseChildren(nodeTo);
			}
		}
	}

	/**
	 * Collapsing also collapses descendants, so reopening shows one level; a leaf never expands.
	 */
	public void handleClickToExpand(int position) {
		TreeViewNode node = displayNodes.get(position);
		if (node.isExpanded()) {
			node.setExpanded(false);
			collapseChildren(node);
		} else {
			if (node.getChildren() != null)
				node.setExpanded(true);
		}
		rebuildDisplayNodes();
		notifyDataChanged();
	}

	public boolean hasChecked() {
		return checkedPosition != EMPTY_POSITION;
	}

	public final void notifyDataChanged() {
		if (view != null) {
			view.updateTreeViewData(displayNodes);
		}
	}

	/**
	 * Marks the current row and its visible ancestors; does not notify the view.
	 */
	public void setChosenNodes() {
		if (currentNode != null && displayNodes != null) {
			for (TreeViewNode node : displayNodes) {
				node.setChosen(containsNodeId(node, currentNode.getId()));
			}
		}
	}

	/**
	 * Collapses and rebuilds but does not notify the view.
	 */
	public void setMode(int mode) {
		if (mode == MODE_GROUPS) {
			activeNodes = groupNodes;
		} else {
			activeNodes = brandNodes;
		}
		unexpandAllNodes();
	}

	public void setPosition(int position) {
		this.checkedPosition = position;
		updateSelection(position);
	}

	/**
	 * Only the top-level nodes of the active forest are unchecked.
	 */
	public void uncheckAll() {
		for (TreeViewNode node : activeNodes) {
			checkedIds.remove(node.getId());
			node.setChecked(false);
		}
		notifyDataChanged();
	}

	public void unexpandAllNodes() {
		for (TreeViewNode node : activeNodes) {
			node.setExpanded(false);
			collapseChildren(node);
		}
		rebuildDisplayNodes();
	}
}
