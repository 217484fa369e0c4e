/*
 * Holds typed references to the reports screen's side bar, tab strip and pager, found under a
 * FrameLayout root. It works in the same way as the other bindings: inflate creates the tree
 * without letting the inflater attach it, and bind checks all three required ids in turn. bind
 * throws, naming the first id it cannot find.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.ViewPagerFixed;
import biz.selmedex.sfa.core.views.bars.LeftBar;

import com.google.android.material.tabs.TabLayout;

public final class ActivityReportsBinding implements ViewBinding {

@NonNull
public final FrameLayout rootLayout;

@NonNull
public final LeftBar activityTradeOutletMainMenu;

@NonNull
public final TabLayout tabLayout;

@NonNull
public final ViewPagerFixed viewPager;

public ActivityReportsBinding(@NonNull FrameLayout rootLayout,
@NonNull LeftBar activityTradeOutletMainMenu, @NonNull TabLayout tabLayout,
@NonNull ViewPagerFixed viewPager) {
        this.rootLayout = rootLayout;
        this.activityTradeOutletMainMenu = activityTradeOutletMainMenu;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        }

        @Override
        @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
        }

@NonNull
public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
        }

@NonNull
public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Attachment is done by hand below, because an attaching inflate returns the parent rather than
// this root; attachToParent true therefore needs a non-null parent.
View root = inflater.inflate(R.layout.activity_reports, parent, false);
        if(attachToParent){
        parent.addView(root);
        }
        return bind(root);
        }

@NonNull
public static ActivityReportsBinding bind(@NonNull View rootView) {
        int id;
// The id is kept after each lookup, so a break leaves it holding the id of the first missing view.
missingId:{
        id = R.id.activity_trade_outlet_main_menu;
        LeftBar activityTradeOutletMainMenu = rootView.findViewById(id);
        if(activityTradeOutletMainMenu==null)break missingId;

        id = R.id.tab_layout;
        TabLayout tabLayout = rootView.findViewById(id);
        if(tabLayout==null)break missingId;

        id = R.id.view_pager;
ViewPagerFixed viewPager=rootView.findViewById(id);
        if(viewPager==null)break missingId;

        // Casting the root to FrameLayout throws ClassCastException if the layout's top element is
        // some other type.
        return new ActivityReportsBinding((FrameLayout)rootView,activityTradeOutletMainMenu,
        tabLayout,viewPager);
        }
        String missingId=rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
}
