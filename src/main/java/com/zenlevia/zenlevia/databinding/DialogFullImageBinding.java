/*
 * Holds typed references to the views of R.layout.dialog_full_image: a FrameLayout root, an
 * ImageButton and an ImageView. Both inflate overloads end in bind. bind finds both children by ID
 * before constructing, so a returned instance never holds a null view, and a missing ID ends in an
 * exception.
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

public final class DialogFullImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView fullImageView;

  private DialogFullImageBinding(@NonNull FrameLayout rootView, @NonNull ImageButton closeButton,
      @NonNull ImageView fullImageView) {
    // The root is stored as the FrameLayout that bind cast it to, and getRoot returns it with that
    // type.
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.fullImageView = fullImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root comes back rather than the parent; attachToParent is
    // honoured by the addView call below.
    View root = inflater.inflate(R.layout.dialog_full_image, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullImageBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported.
    int id;
    missingId: {
      // closeButton is checked before fullImageView. When both are absent, the message names
      // closeButton.
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fullImageView;
      ImageView fullImageView = ViewBindings.findChildViewById(rootView, id);
      if (fullImageView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new DialogFullImageBinding((FrameLayout) rootView, closeButton, fullImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
