/*
 * Callback reporting a row's adapter position and its edited comment text.
 */
package biz.selmedex.sfa.ui.equipment.adapters.callbacks;

public interface CommentChangeListener {

	void onCommentChanged(int position, String text);
}
