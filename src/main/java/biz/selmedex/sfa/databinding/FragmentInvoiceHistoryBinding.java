/*
 * Binds the invoice history screen: a NestedScrollView root with an app bar icon and title, three
 * action buttons, and two sections that have binding classes of their own. bind resolves the plain
 * views by ID. For each section it finds the container view, passes it to that section's bind, and
 * stores the returned binding instead of the view. As with the plain views, an absent ID ends
 * binding with a NullPointerException that names it.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class FragmentInvoiceHistoryBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView appBarActionBtn;

  @NonNull
  public final AppCompatTextView appBarTitle;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnShowPositions;

  /**
   * A nested binding, not a view: bind creates it from the view with ID historyContainer, so that
   * section's views are reached through this object.
   */
  @NonNull
  public final FragmentInvoiceHistoryP4Binding historyContainer;

  @NonNull
  public final FragmentInvoiceHistoryP5Binding historyListContainer;

  public FragmentInvoiceHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView appBarActionBtn, @NonNull AppCompatTextView appBarTitle,
      @NonNull Button btnDelete, @NonNull Button btnPay, @NonNull Button btnShowPositions,
      @NonNull FragmentInvoiceHistoryP4Binding historyContainer,
      @NonNull FragmentInvoiceHistoryP5Binding historyListContainer) {
    this.rootView = rootView;
    this.appBarActionBtn = appBarActionBtn;
    this.appBarTitle = appBarTitle;
    this.btnDelete = btnDelete;
    this.btnPay = btnPay;
    this.btnShowPositions = btnShowPositions;
    this.historyContainer = historyContainer;
    this.historyListContainer = historyListContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invoice_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_action_btn;
      ImageView appBarActionBtn = rootView.findViewById(id);
      if (appBarActionBtn == null) {
        break missingId;
      }

      id = R.id.app_bar_title;
      AppCompatTextView appBarTitle = rootView.findViewById(id);
      if (appBarTitle == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_show_positions;
      Button btnShowPositions = rootView.findViewById(id);
      if (btnShowPositions == null) {
        break missingId;
      }

      id = R.id.historyContainer;
      // Fetched as a plain View because only the nested binding works with its contents. The null
      // check runs first, so an absent container is reported under this ID and never reaches the
      // nested bind.
      View historyContainer = rootView.findViewById(id);
      if (historyContainer == null) {
        break missingId;
      }
      // Runs before historyListContainer is looked up, so if this nested bind throws, that
      // exception propagates and the remaining lookup is not made.
      FragmentInvoiceHistoryP4Binding binding_historyContainer = FragmentInvoiceHistoryP4Binding.bind(historyContainer);

      id = R.id.historyListContainer;
      View historyListContainer = rootView.findViewById(id);
      if (historyListContainer == null) {
        break missingId;
      }
      FragmentInvoiceHistoryP5Binding binding_historyListContainer = FragmentInvoiceHistoryP5Binding.bind(historyListContainer);

      // The root is cast to NestedScrollView; a root of another type throws ClassCastException
      // here.
      return new FragmentInvoiceHistoryBinding((NestedScrollView) rootView, appBarActionBtn,
          appBarTitle, btnDelete, btnPay, btnShowPositions, binding_historyContainer,
          binding_historyListContainer);
    }
    // This path handles only IDs looked up directly in this method. Anything thrown by the nested
    // bind calls leaves the method without reaching it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
