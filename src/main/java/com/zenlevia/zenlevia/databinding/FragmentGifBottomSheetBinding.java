/*
 * Gives typed access to the GIF bottom sheet layout. Its CoordinatorLayout root holds an app bar,
 * a toolbar, a search field, a results list, a progress bar and two message text views. Both
 * inflate overloads funnel into bind, and bind alone creates instances. bind resolves seven
 * children one after another, in the order the fields are declared, and builds the binding only
 * when all of them are present. The first absent child ends the lookup and is named in the thrown
 * exception. The root is exposed twice, through getRoot and through gifBottomSheetContainer.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlevia.zenlevia.R;

public final class FragmentGifBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout gifBottomSheetContainer;

  @NonNull
  public final RecyclerView gifDirectMessageRecyclerView;

  /**
   * This is the framework android.widget.SearchView. A view under this id of any other SearchView
   * class would fail the typed cast when bind assigns the lookup result.
   */
  @NonNull
  public final SearchView gifSearchView;

  @NonNull
  public final TextView noResultsMessage;

  @NonNull
  public final AppBarLayout profileHeaderContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView startSearchMessage;

  @NonNull
  public final Toolbar toolbar;

  private FragmentGifBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout gifBottomSheetContainer,
      @NonNull RecyclerView gifDirectMessageRecyclerView, @NonNull SearchView gifSearchView,
      @NonNull TextView noResultsMessage, @NonNull AppBarLayout profileHeaderContainer,
      @NonNull ProgressBar progressBar, @NonNull TextView startSearchMessage,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.gifBottomSheetContainer = gifBottomSheetContainer;
    this.gifDirectMessageRecyclerView = gifDirectMessageRecyclerView;
    this.gifSearchView = gifSearchView;
    this.noResultsMessage = noResultsMessage;
    this.profileHeaderContainer = profileHeaderContainer;
    this.progressBar = progressBar;
    this.startSearchMessage = startSearchMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGifBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent. The view stays detached, and its root layout
    // attributes are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGifBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attachment is done explicitly, so bind always
    // receives the layout's own root and never the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_gif_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGifBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails here with ClassCastException
      // before any missing child can be reported.
      CoordinatorLayout gifBottomSheetContainer = (CoordinatorLayout) rootView;

      id = R.id.gifDirectMessageRecyclerView;
      RecyclerView gifDirectMessageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gifDirectMessageRecyclerView == null) {
        break missingId;
      }

      id = R.id.gifSearchView;
      SearchView gifSearchView = ViewBindings.findChildViewById(rootView, id);
      if (gifSearchView == null) {
        break missingId;
      }

      id = R.id.noResultsMessage;
      TextView noResultsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noResultsMessage == null) {
        break missingId;
      }

      id = R.id.profileHeaderContainer;
      AppBarLayout profileHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderContainer == null) {
        break missingId;
      }

      // progressBar is checked after profileHeaderContainer. With both missing, the break leaves
      // id at R.id.profileHeaderContainer, and that name is the one thrown.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.startSearchMessage;
      TextView startSearchMessage = ViewBindings.findChildViewById(rootView, id);
      if (startSearchMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All seven lookups succeeded at this point. Each field receives the same instance that was
      // found.
      return new FragmentGifBottomSheetBinding((CoordinatorLayout) rootView,
          gifBottomSheetContainer, gifDirectMessageRecyclerView, gifSearchView, noResultsMessage,
          profileHeaderContainer, progressBar, startSearchMessage, toolbar);
    }
    // A missing gifSearchView yields "Missing required view with ID:
    // com.zenlevia.zenlevia:id/gifSearchView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
