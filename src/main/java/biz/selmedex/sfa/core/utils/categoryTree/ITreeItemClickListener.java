/*
 * Row callbacks for the tree: expand arrow and item tap, by row index.
 */
package biz.selmedex.sfa.core.utils.categoryTree;

public interface ITreeItemClickListener {
	void onArrowClick(int position);
	void onItemClick(int position);
}
