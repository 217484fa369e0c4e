/*
 * Callback through which the tree helper hands the visible rows to its view.
 */
package biz.selmedex.sfa.core.utils.categoryTree;

import java.util.List;

public interface ITreeDataHelperContract {
	void updateTreeViewData(List<TreeViewNode> items);

}
