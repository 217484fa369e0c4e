/*
 * Pager adapter holding report fragments and their titles as two parallel lists that the caller
 * fills together.
 */
package biz.selmedex.sfa.ui.reports.base.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Report tabs: fragments and titles are parallel lists.
 */
public class ReportsPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    public ReportsPagerAdapter(FragmentManager fragmentManager) {
        // In this mode only the visible page reaches the resumed state, and neighbouring pages
        // stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Appends rather than replaces, so a second call adds duplicate tabs, and then refreshes the
     * pager.
     */
    public void addFragments(List<Fragment> fragments, List<String> titles) {
        this.fragments.addAll(fragments);
        this.titles.addAll(titles);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must have at least as many entries as fragments, or this index throws.
        return titles.get(position);
    }
}
