/*
 * Binds the expanded-image layout, a FrameLayout root holding a close button and an image view.
 * inflate produces the view tree, and bind checks that both children exist, closeButton first. If
 * one is absent, bind throws with the resource name of the first absent id. Instances are created
 * only through bind.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class FragmentImageExpandedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView enlargedImageView;

  private FragmentImageExpandedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ImageView enlargedImageView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.enlargedImageView = enlargedImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageExpandedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both children are missing the exception names closeButton, because the block exits at
      // the first null.
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.enlargedImageView;
      ImageView enlargedImageView = ViewBindings.findChildViewById(rootView, id);
      if (enlargedImageView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed. A root of another type throws
      // ClassCastException here.
      return new FragmentImageExpandedBinding((FrameLayout) rootView, closeButton,
          enlargedImageView);
    }
    // getResourceName turns the numeric id into package:type/name form, for example
    // com.zenlevia.zenlevia:id/closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
