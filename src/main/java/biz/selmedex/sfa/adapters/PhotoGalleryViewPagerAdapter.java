/*
 * Pages through images by creating an ImageViewPagerFragment for each position from that item's
 * URL and the start position given at construction. FragmentStatePagerAdapter builds the pages on
 * demand. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
 * state. clear swaps in an empty list and notifies, so getCount drops to zero.
 */
package biz.selmedex.sfa.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import biz.selmedex.sfa.data.models.utils.IImageUri;
import biz.selmedex.sfa.fragments.ImageViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PhotoGalleryViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * A raw list; getItem casts each element back to IImageUri.
     */
    public List images;
    public int startPosition;

    public PhotoGalleryViewPagerAdapter(FragmentManager fm, List<? extends IImageUri> photos, int startPosition) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        images = photos;
        this.startPosition = startPosition;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        // Every page receives the same startPosition rather than its own index.
        return ImageViewPagerFragment.newInstance(((IImageUri) images.get(position)).getUrl(), startPosition);
    }

    public void clear() {
        this.images = new ArrayList<>();
        notifyDataSetChanged();
    }
}
