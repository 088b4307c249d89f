/*
 * Binds the cover-image bottom sheet layout: a root FrameLayout holding a RecyclerView and a
 * progress bar. The two inflate methods build R.layout.fragment_profile_cover_image_bottom_sheet
 * and pass its root to bind. bind finds the two children by ID and calls the private constructor
 * only after that, so a returned binding holds no null view.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class FragmentProfileCoverImageBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled by casting the root rather than by lookup, so it is the same FrameLayout that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout ProfileCoverImageBottomSheetContainer;

  @NonNull
  public final RecyclerView profileCoverImageRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentProfileCoverImageBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ProfileCoverImageBottomSheetContainer,
      @NonNull RecyclerView profileCoverImageRecyclerView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ProfileCoverImageBottomSheetContainer = ProfileCoverImageBottomSheetContainer;
    this.profileCoverImageRecyclerView = profileCoverImageRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileCoverImageBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it directly;
   * inflate itself always receives false, so the view is added only once.
   */
  @NonNull
  public static FragmentProfileCoverImageBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_cover_image_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileCoverImageBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A cast, not a lookup, so id stays unset here; a root that is not a FrameLayout fails with
      // a ClassCastException.
      FrameLayout ProfileCoverImageBottomSheetContainer = (FrameLayout) rootView;

      id = R.id.profileCoverImageRecyclerView;
      RecyclerView profileCoverImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileCoverImageRecyclerView == null) {
        break missingId;
      }

      // Checked after the recycler view, so when both are missing the exception names
      // profileCoverImageRecyclerView.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentProfileCoverImageBottomSheetBinding((FrameLayout) rootView,
          ProfileCoverImageBottomSheetContainer, profileCoverImageRecyclerView, progressBar);
    }
    // Converts the failing ID to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
