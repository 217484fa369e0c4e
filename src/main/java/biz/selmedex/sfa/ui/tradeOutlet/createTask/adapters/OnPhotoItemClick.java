/*
 * Callback for a tap on a photo item, given its position and view.
 */
package biz.selmedex.sfa.ui.tradeOutlet.createTask.adapters;

import android.view.View;

public interface OnPhotoItemClick {
    void onPhotoItemClick(int position, View itemView);
}
