/*
 * Binds the fragment_invoices_tab layout, whose root is a NestedScrollView. The class keeps
 * references to cards, recycler lists, progress bars, text views, images and two ConstraintLayout
 * Groups found under that root. inflate creates the layout detached, adds it to a parent if asked,
 * and then calls bind. bind resolves seventeen child views by id in a fixed order and then builds
 * the binding. The first absent id stops the lookups and is reported by resource name in a
 * NullPointerException. nsvRoot and rootView both refer to the root itself.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class FragmentInvoicesTabBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView blockIcon;

  @NonNull
  public final RecyclerView blockReasons;

  @NonNull
  public final TextView blockTitle;

  @NonNull
  public final TextView emptyListView;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references, so one
   * call can show or hide several views together.
   */
  @NonNull
  public final Group fragmentInvoicesTabBirthdayGroup;

  @NonNull
  public final ImageView fragmentInvoicesTabBirthdaysImg;

  @NonNull
  public final RecyclerView fragmentInvoicesTabBirthdaysRv;

  @NonNull
  public final TextView fragmentInvoicesTabBirthdaysTitleTv;

  @NonNull
  public final ConstraintLayout fragmentInvoicesTabBlockBirthdayContainer;

  /**
   * Also a Group, so a visibility change on it spreads to all the views it references in the same
   * ConstraintLayout.
   */
  @NonNull
  public final Group fragmentInvoicesTabBlockGroup;

  @NonNull
  public final CardView invoicesCard;

  /**
   * This refers to the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final ProgressBar progressBarInvoices;

  @NonNull
  public final ProgressBar progressBarStatistics;

  @NonNull
  public final RecyclerView recyclerInvoices;

  @NonNull
  public final RecyclerView recyclerStatistics;

  @NonNull
  public final CardView statisticsCard;

  @NonNull
  public final TextView title;

  public FragmentInvoicesTabBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView blockIcon, @NonNull RecyclerView blockReasons,
      @NonNull TextView blockTitle, @NonNull TextView emptyListView,
      @NonNull Group fragmentInvoicesTabBirthdayGroup,
      @NonNull ImageView fragmentInvoicesTabBirthdaysImg,
      @NonNull RecyclerView fragmentInvoicesTabBirthdaysRv,
      @NonNull TextView fragmentInvoicesTabBirthdaysTitleTv,
      @NonNull ConstraintLayout fragmentInvoicesTabBlockBirthdayContainer,
      @NonNull Group fragmentInvoicesTabBlockGroup, @NonNull CardView invoicesCard,
      @NonNull NestedScrollView nsvRoot, @NonNull ProgressBar progressBarInvoices,
      @NonNull ProgressBar progressBarStatistics, @NonNull RecyclerView recyclerInvoices,
      @NonNull RecyclerView recyclerStatistics, @NonNull CardView statisticsCard,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.blockIcon = blockIcon;
    this.blockReasons = blockReasons;
    this.blockTitle = blockTitle;
    this.emptyListView = emptyListView;
    this.fragmentInvoicesTabBirthdayGroup = fragmentInvoicesTabBirthdayGroup;
    this.fragmentInvoicesTabBirthdaysImg = fragmentInvoicesTabBirthdaysImg;
    this.fragmentInvoicesTabBirthdaysRv = fragmentInvoicesTabBirthdaysRv;
    this.fragmentInvoicesTabBirthdaysTitleTv = fragmentInvoicesTabBirthdaysTitleTv;
    this.fragmentInvoicesTabBlockBirthdayContainer = fragmentInvoicesTabBlockBirthdayContainer;
    this.fragmentInvoicesTabBlockGroup = fragmentInvoicesTabBlockGroup;
    this.invoicesCard = invoicesCard;
    this.nsvRoot = nsvRoot;
    this.progressBarInvoices = progressBarInvoices;
    this.progressBarStatistics = progressBarStatistics;
    this.recyclerInvoices = recyclerInvoices;
    this.recyclerStatistics = recyclerStatistics;
    this.statisticsCard = statisticsCard;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoicesTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoicesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the scroll view root itself, which bind then
    // casts. The parent only supplies layout params at this point.
    View root = inflater.inflate(R.layout.fragment_invoices_tab, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoicesTabBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Lookups run in the order below. The first one that returns null leaves the block with id
    // still set to that view, so if both blockIcon and title were missing, only blockIcon would be
    // named.
    missingId: {
      id = R.id.blockIcon;
      ImageView blockIcon = rootView.findViewById(id);
      if (blockIcon == null) {
        break missingId;
      }

      id = R.id.block_reasons;
      RecyclerView blockReasons = rootView.findViewById(id);
      if (blockReasons == null) {
        break missingId;
      }

      id = R.id.blockTitle;
      TextView blockTitle = rootView.findViewById(id);
      if (blockTitle == null) {
        break missingId;
      }

      id = R.id.empty_list_view;
      TextView emptyListView = rootView.findViewById(id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.fragment_invoices_tab_birthday_group;
      Group fragmentInvoicesTabBirthdayGroup = rootView.findViewById(id);
      if (fragmentInvoicesTabBirthdayGroup == null) {
        break missingId;
      }

      id = R.id.fragment_invoices_tab_birthdays_img;
      ImageView fragmentInvoicesTabBirthdaysImg = rootView.findViewById(id);
      if (fragmentInvoicesTabBirthdaysImg == null) {
        break missingId;
      }

      id = R.id.fragment_invoices_tab_birthdays_rv;
      RecyclerView fragmentInvoicesTabBirthdaysRv = rootView.findViewById(id);
      if (fragmentInvoicesTabBirthdaysRv == null) {
        break missingId;
      }

      id = R.id.fragment_invoices_tab_birthdays_title_tv;
      TextView fragmentInvoicesTabBirthdaysTitleTv = rootView.findViewById(id);
      if (fragmentInvoicesTabBirthdaysTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_invoices_tab_block_birthday_container;
      ConstraintLayout fragmentInvoicesTabBlockBirthdayContainer = rootView.findViewById(id);
      if (fragmentInvoicesTabBlockBirthdayContainer == null) {
        break missingId;
      }

      id = R.id.fragment_invoices_tab_block_group;
      Group fragmentInvoicesTabBlockGroup = rootView.findViewById(id);
      if (fragmentInvoicesTabBlockGroup == null) {
        break missingId;
      }

      id = R.id.invoices_card;
      CardView invoicesCard = rootView.findViewById(id);
      if (invoicesCard == null) {
        break missingId;
      }

      // Nothing is looked up here: the root itself is cast. id still holds invoices_card, which
      // was already found, so this step cannot trigger the error.
      NestedScrollView nsvRoot = (NestedScrollView) rootView;

      id = R.id.progress_bar_invoices;
      ProgressBar progressBarInvoices = rootView.findViewById(id);
      if (progressBarInvoices == null) {
        break missingId;
      }

      id = R.id.progress_bar_statistics;
      ProgressBar progressBarStatistics = rootView.findViewById(id);
      if (progressBarStatistics == null) {
        break missingId;
      }

      id = R.id.recycler_invoices;
      RecyclerView recyclerInvoices = rootView.findViewById(id);
      if (recyclerInvoices == null) {
        break missingId;
      }

      id = R.id.recycler_statistics;
      RecyclerView recyclerStatistics = rootView.findViewById(id);
      if (recyclerStatistics == null) {
        break missingId;
      }

      id = R.id.statistics_card;
      CardView statisticsCard = rootView.findViewById(id);
      if (statisticsCard == null) {
        break missingId;
      }

      // The id for title comes from the butterknife library's R class, not this app's R.
      // findViewById matches only if the layout uses that same id value.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentInvoicesTabBinding((NestedScrollView) rootView, blockIcon, blockReasons,
          blockTitle, emptyListView, fragmentInvoicesTabBirthdayGroup,
          fragmentInvoicesTabBirthdaysImg, fragmentInvoicesTabBirthdaysRv,
          fragmentInvoicesTabBirthdaysTitleTv, fragmentInvoicesTabBlockBirthdayContainer,
          fragmentInvoicesTabBlockGroup, invoicesCard, nsvRoot, progressBarInvoices,
          progressBarStatistics, recyclerInvoices, recyclerStatistics, statisticsCard, title);
    }
    // Reached only through a break. The numeric id is turned into its package:type/entry name so
    // the message identifies the required view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
