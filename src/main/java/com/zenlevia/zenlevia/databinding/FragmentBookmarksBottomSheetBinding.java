/*
 * Wraps the fragment_bookmarks_bottom_sheet tree in typed references: a title, a list, two
 * buttons, an empty-state group and a progress bar. The one-argument inflate delegates to the
 * three-argument inflate, which inflates without attaching, optionally adds the root to the
 * parent, and then calls bind. bind resolves the required ids one by one and returns an instance
 * only when every one is present; the first absent id is reported in a NullPointerException.
 * bookmarksContainer and rootView are the same LinearLayout.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

/**
 * Typed view references for fragment_bookmarks_bottom_sheet, whose root is the bookmarksContainer
 * LinearLayout.
 */
public final class FragmentBookmarksBottomSheetBinding implements ViewBinding {
  /**
   * This is the same object as bookmarksContainer; the second constructor argument is a second
   * reference to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appBarTitle;

  @NonNull
  public final LinearLayout bookmarksContainer;

  @NonNull
  public final RecyclerView bookmarksRecyclerView;

  @NonNull
  public final Button createBookmarkBtn;

  @NonNull
  public final Button createButton;

  @NonNull
  public final LinearLayout emptyStateContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The constructor is reached only from bind, after every lookup has succeeded, which is what
   * makes the NonNull annotations on the fields hold.
   */
  private FragmentBookmarksBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appBarTitle, @NonNull LinearLayout bookmarksContainer,
      @NonNull RecyclerView bookmarksRecyclerView, @NonNull Button createBookmarkBtn,
      @NonNull Button createButton, @NonNull LinearLayout emptyStateContainer,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.appBarTitle = appBarTitle;
    this.bookmarksContainer = bookmarksContainer;
    this.bookmarksRecyclerView = bookmarksRecyclerView;
    this.createBookmarkBtn = createBookmarkBtn;
    this.createButton = createButton;
    this.emptyStateContainer = emptyStateContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root with its concrete LinearLayout type instead of plain View.
    return rootView;
  }

  @NonNull
  public static FragmentBookmarksBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarksBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still using parent for
    // LayoutParams; addView then attaches it only on request, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_bookmarks_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarksBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the throw after the block names the first
    // required view that was not found.
    int id;
    missingId: {
      // appBarTitle is checked before the root is cast, so a missing title is reported as a
      // missing view even when the root is also not a LinearLayout.
      id = R.id.appBarTitle;
      TextView appBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appBarTitle == null) {
        break missingId;
      }

      // The container is the root view itself, cast because the child search skips rootView.
      LinearLayout bookmarksContainer = (LinearLayout) rootView;

      // Each lookup searches the descendants of rootView, so these views may sit at any depth in
      // the layout.
      id = R.id.bookmarksRecyclerView;
      RecyclerView bookmarksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksRecyclerView == null) {
        break missingId;
      }

      id = R.id.createBookmarkBtn;
      Button createBookmarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBookmarkBtn == null) {
        break missingId;
      }

      id = R.id.createButton;
      Button createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.emptyStateContainer;
      LinearLayout emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; the cast has already succeeded
      // above, so it cannot fail here.
      return new FragmentBookmarksBottomSheetBinding((LinearLayout) rootView, appBarTitle,
          bookmarksContainer, bookmarksRecyclerView, createBookmarkBtn, createButton,
          emptyStateContainer, progressBar);
    }
    // For example, if both createButton and progressBar are absent, only createButton is named,
    // because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
