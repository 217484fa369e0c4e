/*
 * Wraps the user_profile_agent_header layout and gives typed access to its nine required children:
 * four text views, a CircleImageView, three image buttons and an inner ConstraintLayout. inflate
 * builds the tree and passes the root to bind. bind looks up each child by id in field order and
 * builds the binding, or throws a NullPointerException naming the first missing id.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CircleImageView;

public final class UserProfileAgentHeaderBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the given root to ConstraintLayout after all
   * lookups pass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageButton ivLogout;

  @NonNull
  public final ImageButton settings;

  @NonNull
  public final ImageButton support;

  /**
   * Bound as a ConstraintLayout, while StoreCheckInfoFragmentBinding binds the same toolbar id as
   * a Toolbar; the expected class comes from the layout being bound.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView userProfileLayoutEmail;

  @NonNull
  public final TextView userProfileLayoutName;

  @NonNull
  public final TextView userProfileLayoutRouteName;

  public UserProfileAgentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appVersion, @NonNull CircleImageView avatar, @NonNull ImageButton ivLogout,
      @NonNull ImageButton settings, @NonNull ImageButton support,
      @NonNull ConstraintLayout toolbar, @NonNull TextView userProfileLayoutEmail,
      @NonNull TextView userProfileLayoutName, @NonNull TextView userProfileLayoutRouteName) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.avatar = avatar;
    this.ivLogout = ivLogout;
    this.settings = settings;
    this.support = support;
    this.toolbar = toolbar;
    this.userProfileLayoutEmail = userProfileLayoutEmail;
    this.userProfileLayoutName = userProfileLayoutName;
    this.userProfileLayoutRouteName = userProfileLayoutRouteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static UserProfileAgentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileAgentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes apply. Attaching is done in the
    // branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_profile_agent_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported when several are missing: only the first
   * absent one in this sequence is named.
   */
  @NonNull
  public static UserProfileAgentHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_version;
      TextView appVersion = (TextView) rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.avatar;
      // CircleImageView is a project view class; the found view must be one or the cast fails with
      // ClassCastException.
      CircleImageView avatar = (CircleImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_logout;
      ImageButton ivLogout = (ImageButton) rootView.findViewById(id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageButton settings = (ImageButton) rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.support;
      ImageButton support = (ImageButton) rootView.findViewById(id);
      if (support == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_profile_layout_email;
      TextView userProfileLayoutEmail = (TextView) rootView.findViewById(id);
      if (userProfileLayoutEmail == null) {
        break missingId;
      }

      id = R.id.user_profile_layout_name;
      TextView userProfileLayoutName = (TextView) rootView.findViewById(id);
      if (userProfileLayoutName == null) {
        break missingId;
      }

      id = R.id.user_profile_layout_route_name;
      TextView userProfileLayoutRouteName = (TextView) rootView.findViewById(id);
      if (userProfileLayoutRouteName == null) {
        break missingId;
      }

      // Built only after all nine lookups pass; the root cast to ConstraintLayout happens here,
      // after them.
      return new UserProfileAgentHeaderBinding((ConstraintLayout) rootView, appVersion, avatar,
          ivLogout, settings, support, toolbar, userProfileLayoutEmail, userProfileLayoutName,
          userProfileLayoutRouteName);
    }
    // For example, if every view up to support is found but the toolbar id is absent, id is
    // R.id.toolbar when the block ends and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
