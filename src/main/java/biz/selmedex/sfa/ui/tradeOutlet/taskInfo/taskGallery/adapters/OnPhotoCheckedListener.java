/*
 * Callback for a gallery photo's checkbox change, given its list position and new checked state.
 */
package biz.selmedex.sfa.ui.tradeOutlet.taskInfo.taskGallery.adapters;

public interface OnPhotoCheckedListener {

    void onChecked(int position, boolean isChecked);
}
