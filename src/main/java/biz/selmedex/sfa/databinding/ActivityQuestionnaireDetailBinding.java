/*
 * Holds typed references to the questionnaire detail screen: header, description and navigation
 * rows, a question list, company and questionnaire text fields, and divider and shadow views.
 * inflate builds the tree from the layout and passes it to bind. bind looks up all thirteen
 * children in a fixed order and constructs the holder only once every one is found. The fields are
 * final and set once in the constructor, so a binding stays tied to the single view tree it was
 * built from.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ActivityQuestionnaireDetailBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to RelativeLayout. getRoot returns it so callers can
   * install or attach the whole tree.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvQuestionnaireDescription;

  @NonNull
  public final TextView tvQuestionnaireName;

  @NonNull
  public final TextView tvSkip;

  /**
   * vDivider, vDivider1 and vShadowTop are held as plain View, so the layout may use any view type
   * for them.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vShadowTop;

  public ActivityQuestionnaireDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDescription, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llNavigation, @NonNull RecyclerView rvQuestions,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvCompanyName, @NonNull TextView tvOk,
      @NonNull TextView tvQuestionnaireDescription, @NonNull TextView tvQuestionnaireName,
      @NonNull TextView tvSkip, @NonNull View vDivider, @NonNull View vDivider1,
      @NonNull View vShadowTop) {
    this.rootView = rootView;
    this.llDescription = llDescription;
    this.llHeader = llHeader;
    this.llNavigation = llNavigation;
    this.rvQuestions = rvQuestions;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvOk = tvOk;
    this.tvQuestionnaireDescription = tvQuestionnaireDescription;
    this.tvQuestionnaireName = tvQuestionnaireName;
    this.tvSkip = tvSkip;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
    this.vShadowTop = vShadowTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionnaireDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are created for the root, and the caller must attach the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionnaireDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the inflated root rather than parent and
    // only uses parent to create layout params. A null parent combined with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_questionnaire_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionnaireDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup. id is updated before each
    // findViewById, so if tv_ok is missing, the block is left with id equal to R.id.tv_ok and the
    // later views are never searched.
    missingId: {
      id = R.id.ll_description;
      LinearLayout llDescription = rootView.findViewById(id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_navigation;
      LinearLayout llNavigation = rootView.findViewById(id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.rv_questions;
      RecyclerView rvQuestions = rootView.findViewById(id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = rootView.findViewById(id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_questionnaire_description;
      TextView tvQuestionnaireDescription = rootView.findViewById(id);
      if (tvQuestionnaireDescription == null) {
        break missingId;
      }

      id = R.id.tv_questionnaire_name;
      TextView tvQuestionnaireName = rootView.findViewById(id);
      if (tvQuestionnaireName == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider_1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_shadow_top;
      View vShadowTop = rootView.findViewById(id);
      if (vShadowTop == null) {
        break missingId;
      }

      return new ActivityQuestionnaireDetailBinding((RelativeLayout) rootView, llDescription,
          llHeader, llNavigation, rvQuestions, tvCompanyAddress, tvCompanyName, tvOk,
          tvQuestionnaireDescription, tvQuestionnaireName, tvSkip, vDivider, vDivider1, vShadowTop);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the absent layout element. It throws Resources.NotFoundException if the id
    // itself is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
