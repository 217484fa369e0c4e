/*
 * Callback reporting a tapped photo, its list and position, and the comment id, if any.
 */
package biz.selmedex.sfa.ui.tradeOutlet.taskInfo.adapters;

import androidx.annotation.Nullable;

import biz.selmedex.sfa.data.models.models.Photo;

import java.util.List;

public interface OnPhotoItemClick {
    void onPhotoClick(List<Photo> photo, int position, @Nullable String commentId);
}
