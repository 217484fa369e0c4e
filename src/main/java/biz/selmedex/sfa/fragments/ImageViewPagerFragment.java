/*
 * Shows one image in a zoomable PhotoView for a pager page and opens a PhotoViewFragment dialog
 * when it is tapped. newInstance stores the path and a background color in the arguments.
 * onCreateView inflates through BaseFragment, reads the path and binds the image.
 */
package biz.selmedex.sfa.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.LogUtils;
import biz.selmedex.sfa.order.utils.ImageUtils;
import biz.selmedex.sfa.ui.tradeOutlet.info.photos.PhotoViewFragment;

import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class ImageViewPagerFragment extends BaseFragment {

    private static final String FILE_PATH_TAG = "FILE_PATH_TAG";
    private static final String BG_COLOR = "BG_COLOR";

    public PhotoView photoView;
    public String filePath;
    
    public static ImageViewPagerFragment newInstance(String filePath, int bgColor) {

        Bundle args = new Bundle();
        args.putString(FILE_PATH_TAG, filePath);
        args.putInt(BG_COLOR, bgColor);
        
        ImageViewPagerFragment fragment = new ImageViewPagerFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the layout's root to be a PhotoView; loadArguments must run before
        // bindImage, which reads filePath.
        this.photoView = (PhotoView) super.onCreateView(inflater, container, savedInstanceState);
        loadArguments();
        bindImage();
        return photoView;
    }

    private void showPhotoDialog(View v) {
        DialogFragment dialogFragment = PhotoViewFragment.newInstance(filePath, 0L);
        dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_NoTitle);
        FragmentManager manager = null;
        // getParentFragmentManager throws when the fragment is detached; the error is logged and
        // no dialog is shown.
        try {
            manager = getParentFragmentManager();
        } catch (Exception e) {
            LogUtils.INSTANCE.logError("ImageViewPagerFragment", e);
        }
        if (manager != null) {
            dialogFragment.show(manager, PhotoViewFragment.class.getSimpleName());
        }
    }

    public final void loadArguments(){
        // Assumes arguments exist, which holds for instances built through newInstance.
        filePath = getArguments().getString(FILE_PATH_TAG);
    }

    @Override
    public void onDestroyView() {
        photoView.setOnClickListener(null);
        super.onDestroyView();
    }

    public final void bindImage() {
        // A null or empty path leaves the view blank and without a click listener.
        if(filePath == null || TextUtils.isEmpty(filePath)) {
            return;
        }
        if(URLUtil.isFileUrl(filePath)) {
            ImageUtils.setImage(new File(Uri.parse(filePath).getPath()), photoView, 0, R.drawable.brandline_placeholder_middle);
        } else {
            ImageUtils.setImage(filePath, photoView, 0, R.drawable.brandline_placeholder_middle);
        }
        photoView.setOnClickListener(this::showPhotoDialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image_view_pager;
    }
}
