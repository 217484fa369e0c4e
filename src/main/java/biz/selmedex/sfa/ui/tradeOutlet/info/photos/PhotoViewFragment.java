package biz.selmedex.sfa.ui.tradeOutlet.info.photos;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import biz.selmedex.sfa.databinding.FragmentImageViewBinding;
import biz.selmedex.sfa.order.utils.ImageUtils;

import java.io.File;

/**
 * Full-screen zoomable view of one photo, given as a local path or a URL; version tells cached
 * images of the same URL apart.
 */
public class PhotoViewFragment extends DialogFragment {

    private static final String KEY_PATH = "key_path";
    private static final String KEY_VERSION = "key_version";

    public FragmentImageViewBinding binding;

    public static DialogFragment newInstance(String path, long version) {
        PhotoViewFragment fragment = new PhotoViewFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PATH, path);
        args.putLong(KEY_VERSION, version);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentImageViewBinding.inflate(inflater, container, false);
        binding.btnBack.setOnClickListener(v -> dismiss());
        // bindImage needs the binding just inflated, so it runs after inflation and before the
        // root is returned.
        bindImage(getArguments().getString(KEY_PATH), getArguments().getLong(KEY_VERSION));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Done in onStart because the dialog window exists by then; both width and height are
            // forced to match the parent.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * A null or empty path shows nothing.
     */
    public final void bindImage(String path, long version) {
        if (TextUtils.isEmpty(path)) return;
        // Both ImageUtils calls get the full screen width and height in pixels.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // URLUtil.isNetworkUrl accepts http and https URLs; only these use the version-aware
        // overload.
        if (URLUtil.isNetworkUrl(path)) {
            ImageUtils.setImage(path, version, binding.imageContainer, metrics.widthPixels, metrics.heightPixels);
        } else {
            String filePath = URLUtil.isFileUrl(path) ? path.substring("file://".length()) : path;
            ImageUtils.setImage(new File(filePath), binding.imageContainer, metrics.widthPixels, metrics.heightPixels);
        }
    }
}
