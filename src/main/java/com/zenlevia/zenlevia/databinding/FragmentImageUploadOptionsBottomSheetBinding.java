/*
 * Holds typed references to the views of the fragment_image_upload_options_bottom_sheet layout: a
 * LinearLayout root with four TextView entries and three MaterialDivider separators. inflate loads
 * the layout and passes its root to bind. bind checks each required child by id, stops at the
 * first one that is absent, and otherwise calls the private constructor. The root also serves as
 * bottomSheet, so getRoot and bottomSheet return the same LinearLayout.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.zenlevia.zenlevia.R;

public final class FragmentImageUploadOptionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCoverBtn;

  /**
   * The same object as rootView; bind takes it from the root and never looks it up by id.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView searchWebBtn;

  @NonNull
  public final MaterialDivider secondDivider;

  @NonNull
  public final MaterialDivider thirdDivider;

  @NonNull
  public final TextView uploadFromGalleryBtn;

  private FragmentImageUploadOptionsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCoverBtn, @NonNull LinearLayout bottomSheet,
      @NonNull TextView closeBtn, @NonNull MaterialDivider divider,
      @NonNull TextView searchWebBtn, @NonNull MaterialDivider secondDivider,
      @NonNull MaterialDivider thirdDivider, @NonNull TextView uploadFromGalleryBtn) {
    this.rootView = rootView;
    this.addCoverBtn = addCoverBtn;
    this.bottomSheet = bottomSheet;
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.searchWebBtn = searchWebBtn;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.uploadFromGalleryBtn = uploadFromGalleryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageUploadOptionsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageUploadOptionsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params while the method still returns
    // the layout root. Attaching happens only in the branch below, and a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_image_upload_options_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageUploadOptionsBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addCoverBtn;
      TextView addCoverBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCoverBtn == null) {
        break missingId;
      }

      // Taken from the root without a lookup, because ViewBindings.findChildViewById searches the
      // root's children and their subtrees, not the root itself. This cast throws
      // ClassCastException if the root is not a LinearLayout, before the later lookups run.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.closeBtn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.searchWebBtn;
      TextView searchWebBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchWebBtn == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      MaterialDivider secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      MaterialDivider thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.uploadFromGalleryBtn;
      TextView uploadFromGalleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadFromGalleryBtn == null) {
        break missingId;
      }

      // rootView and bottomSheet receive the same reference, so the constructor stores one view
      // under two fields.
      return new FragmentImageUploadOptionsBottomSheetBinding((LinearLayout) rootView, addCoverBtn,
          bottomSheet, closeBtn, divider, searchWebBtn, secondDivider, thirdDivider,
          uploadFromGalleryBtn);
    }
    // id holds the last value assigned before the break. For example, with thirdDivider missing,
    // addCoverBtn, closeBtn, divider, searchWebBtn and secondDivider have already been found, and
    // the message names thirdDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
