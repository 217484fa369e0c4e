/*
 * Looks up each login-screen view by id under a given root and stores it in the matching
 * AuthorizationActivity field. unbind clears those fields and its own target, so neither side
 * keeps view references afterwards. A missing id or a view of another type fails at bind time,
 * with the field name in the message.
 */
package biz.selmedex.sfa.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the login screen's views to the activity's fields, and clears them again in unbind().
 */
public class AuthorizationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws.
   */
  public AuthorizationActivity target;

  @UiThread
  public AuthorizationActivity_ViewBinding(AuthorizationActivity target) {
    // The decor view covers the whole window, so this constructor finds the views only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizationActivity_ViewBinding(AuthorizationActivity target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.enterButton = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'enterButton'", Button.class);
    // The TextInputLayout and its EditText are bound separately, and both must be present in the
    // layout.
    target.enterOfTheNameInputLayout = Utils.findRequiredViewAsType(source, R.id.activity_authorization_of_the_name_layout, "field 'enterOfTheNameInputLayout'", TextInputLayout.class);
    target.enterOfTheNameEditText = Utils.findRequiredViewAsType(source, R.id.et_of_the_name, "field 'enterOfTheNameEditText'", EditText.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvProgressText = Utils.findRequiredViewAsType(source, R.id.tv_progress_text, "field 'tvProgressText'", TextView.class);
    target.llProgressContainer = Utils.findRequiredViewAsType(source, R.id.ll_progress_container, "field 'llProgressContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizationActivity target = this.target;
    // The target reference is the only marker of the bound state, so its absence means unbind
    // already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer holds the activity.
    this.target = null;

    target.flContainer = null;
    target.etEmail = null;
    target.etPassword = null;
    target.enterButton = null;
    target.enterOfTheNameInputLayout = null;
    target.enterOfTheNameEditText = null;
    target.progress = null;
    target.tvProgressText = null;
    target.llProgressContainer = null;
  }
}
