/*
 * A full-screen dialog that pages through photos under a "number of total" counter. newInstance
 * stores the list and start index. onCreateView finds the views and focuses the root.
 * onViewCreated then builds the pager, jumps to the start index and writes the first count.
 * onStart sizes the window to the screen.
 */
package biz.selmedex.sfa.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.PhotoGalleryViewPagerAdapter;

import java.util.ArrayList;

public class PhotoGalleryFragment extends DialogFragment {

    private static final String PHOTOS_TAG = "PHOTOS_TAG";
    private static final String POSITION_TAG = "POSITION_TAG";

    public ViewPager viewPager;
    public ImageView backButton;
    public TextView photoCountView;

    /**
     * Items must be Parcelable for putParcelableArrayList; the raw ArrayList type does not check
     * this at compile time.
     */
    public static PhotoGalleryFragment newInstance(ArrayList photos, int position) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(PHOTOS_TAG, photos);
        args.putInt(POSITION_TAG, position);
        PhotoGalleryFragment fragment = new PhotoGalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_photo_gallery, container, false);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        photoCountView = (TextView) rootView.findViewById(R.id.fragment_photo_gallery_photo_count);
        backButton = (ImageView) rootView.findViewById(R.id.fragment_photo_gallery_back_btn);

        backButton.setOnClickListener(v -> onBackClicked(v));

        initViews(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initContent();
    }

    @Override
    public void onPause() {
        super.onPause();
        Activity a = getActivity();
        if (a != null) {
            // Clears the full-screen flag so the activity does not keep it after the gallery
            // pauses.
            a.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window exists by onStart, so setting the layout here makes it fill the screen, and
        // the transparent background lets the layout show through.
        if (dialog != null && dialog.getWindow() != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Back goes through the activity's back dispatcher rather than dismissing the dialog directly.
     */
    private void onBackClicked(View view) {
        if (getActivity() != null) {
            getActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    public void initViews(View rootView) {
        // Focusing the root lets it receive key events in touch mode.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
    }

    public void initContent() {
        // Missing arguments or a missing list leave the pager empty and the counter unset.
        if (getArguments() != null) {
            ArrayList photos = getArguments().getParcelableArrayList(PHOTOS_TAG);
            int position = getArguments().getInt(POSITION_TAG);

            if (photos != null) {
                setupPager(photos, position);
                // Reads the current item after the jump: a start index of 2 in a list of 5 shows
                // "3 of 5".
                setPhotoCount(viewPager.getCurrentItem() + 1, photos.size());
            }
        }
    }

    public final void setupPager(final ArrayList photos, int position) {
        final PhotoGalleryViewPagerAdapter adapter = new
                PhotoGalleryViewPagerAdapter(getChildFragmentManager(),
                photos, R.color.color_black);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        // The listener is added after setCurrentItem, so the initial jump does not fire it;
        // initContent writes the first count instead.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page indexes are zero-based, so index 0 is shown as 1.
                updatePageCount(PhotoGalleryFragment.this, position + 1, photos.size());
            }
        });
    }

    public final void setPhotoCount(int photoNumber, int size) {
        photoCountView.setText(getString(R.string.number_from_number_no_braces, photoNumber, size));
    }

    /**
     * Lets the anonymous listener update the counter by forwarding to setPhotoCount on the given
     * fragment.
     */
    public static void updatePageCount(PhotoGalleryFragment photoGalleryFragment, int position, int size) {
        photoGalleryFragment.setPhotoCount(position, size);
    }
}
