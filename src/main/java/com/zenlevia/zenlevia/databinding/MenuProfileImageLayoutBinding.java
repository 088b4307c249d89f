/*
 * Wraps a layout whose root view is itself a single ImageView, giving callers typed access to it.
 * Callers either inflate the layout through one of the inflate overloads, both of which end in
 * bind, or pass an existing view straight to bind.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevia.zenlevia.R;

public final class MenuProfileImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView profileImageView;

  private MenuProfileImageLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView profileImageView) {
    this.rootView = rootView;
    this.profileImageView = profileImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProfileImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuProfileImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only supplies layout
    // parameters; attaching is done by hand below, and only when asked for.
    View root = inflater.inflate(R.layout.menu_profile_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuProfileImageLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and profileImageView are the same object; a root that is not an ImageView fails
    // here with ClassCastException.
    ImageView profileImageView = (ImageView) rootView;

    return new MenuProfileImageLayoutBinding((ImageView) rootView, profileImageView);
  }
}
