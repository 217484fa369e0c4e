/*
 * Mutable tree row holding identity (id, name, parentId), depth, its child list and three UI
 * flags: expanded, checked and chosen. equals, hashCode and toString all recurse into children, so
 * their cost and output grow with the whole subtree.
 */
package biz.selmedex.sfa.core.utils.categoryTree;

import java.util.List;

public class TreeViewNode {
	/**
	 * 0 for roots, one more per step down, as set by assignLevels.
	 */
	public int level;
	/**
	 * Controls whether rebuilds show the children as rows.
	 */
	public boolean expanded;
	public boolean checked;
	/**
	 * Set for the current row and the visible rows above it.
	 */
	public boolean chosen;
	public String id;
	public String name;
	public String parentId;
	/**
	 * Null for a leaf; group lists are the same objects held in the builder's map.
	 */
	public List<TreeViewNode> children;

	public TreeViewNode() {
	}

	/**
	 * Leaves id and parentId null and checked and chosen false.
	 */
	public TreeViewNode(int level, boolean expanded, String text, List<TreeViewNode> children) {
		this.level = level;
		this.expanded = expanded;
		this.name = text;
		this.children = children;
	}

	/**
	 * Compares every field, including UI flags and the children recursively. id, name, parentId
	 * and children may each be null.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof TreeViewNode)) return false;
		TreeViewNode that = (TreeViewNode) o;
		if (getLevel() != that.getLevel()) return false;
		if (isExpanded() != that.isExpanded()) return false;
		if (isChecked() != that.isChecked()) return false;
		if (isChosen() != that.isChosen()) return false;
		if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) return false;
		if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) return false;
		if (getParentId() != null ? !getParentId().equals(that.getParentId()) : that.getParentId() != null) return false;
		// List.equals compares elements in order using this equals, so whole subtrees are
		// compared.
		return getChildren() != null ? getChildren().equals(that.getChildren()) : that.getChildren() == null;
	}

	public List<TreeViewNode> getChildren() {
		return children;
	}

	public String getId() {
		return id;
	}

	public int getLevel() {
		return level;
	}

	public String getName() {
		return name;
	}

	public String getParentId() {
		return parentId;
	}

	/**
	 * Uses the fields equals uses, so equal nodes hash alike; toggling a flag changes the hash, so
	 * a node held in a hash set goes stale.
	 */
	@Override
	public int hashCode() {
		int result = getLevel();
		result = 31 * result + (isExpanded() ? 1 : 0);
		result = 31 * result + (isChecked() ? 1 : 0);
		result = 31 * result + (isChosen() ? 1 : 0);
		result = 31 * result + (getId() != null ? getId().hashCode() : 0);
		result = 31 * result + (getName() != null ? getName().hashCode() : 0);
		result = 31 * result + (getParentId() != null ? getParentId().hashCode() : 0);
		result = 31 * result + (getChildren() != null ? getChildren().hashCode() : 0);
		return result;
	}

	public boolean isChecked() {
		return checked;
	}

	public boolean isChosen() {
		return chosen;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public void setChildren(List<TreeViewNode> children) {
		this.children = children;
	}

	public void setChosen(boolean chosen) {
		this.chosen = chosen;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	@Override
	public String toString() {
		// Prints children recursively, so one call prints the whole subtree.
		return "TreeViewNode{" +
				"level=" + level +
				", isExpanded=" + expanded +
				", isChecked=" + checked +
				", isChosen=" + chosen +
				", id='" + id + '\'' +
				", name='" + name + '\'' +
				", parentId='" + parentId + '\'' +
				", children=" + children +
				'}';
	}
}
