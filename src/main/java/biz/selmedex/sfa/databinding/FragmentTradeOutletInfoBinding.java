/*
 * Binds a layout whose root is a ViewPagerFixed containing a TabLayout. bind requires the tab
 * layout by id and treats the root itself as the pager, so viewPager and rootView refer to the
 * same object.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.ViewPagerFixed;

import com.google.android.material.tabs.TabLayout;

public final class FragmentTradeOutletInfoBinding implements ViewBinding {
    @NonNull
    public final ViewPagerFixed rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPagerFixed viewPager;

    public FragmentTradeOutletInfoBinding(@NonNull ViewPagerFixed rootView, @NonNull TabLayout tabLayout, @NonNull ViewPagerFixed viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ViewPagerFixed getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTradeOutletInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTradeOutletInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only shapes layout params; when attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_trade_outlet_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTradeOutletInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout != null) {
                // No lookup here: the pager is the root cast, so a root that is not a
                // ViewPagerFixed throws ClassCastException rather than the missing-view error.
                ViewPagerFixed viewPager = (ViewPagerFixed) rootView;

                return new FragmentTradeOutletInfoBinding((ViewPagerFixed) rootView, tabLayout, viewPager);
            }
            // Reached only when the tab_layout lookup returned null, so id always names that view
            // in the error.
            break missingId;
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
