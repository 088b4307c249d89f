/*
 * Holds typed references to a list row's root LinearLayout, its thumbnail image and its title
 * text. inflate creates the views and passes the root to bind. bind looks up the two children in
 * order and builds the binding only when both exist; otherwise it throws with the resource name of
 * the first one missing.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

/**
 * Binds item_list_space: a LinearLayout row with the space's thumbnail and title.
 */
public final class ItemListSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView spaceThumbnail;

  @NonNull
  public final TextView spaceTitle;

  private ItemListSpaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView spaceThumbnail,
      @NonNull TextView spaceTitle) {
    this.rootView = rootView;
    this.spaceThumbnail = spaceThumbnail;
    this.spaceTitle = spaceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView rather than by the inflater, so a true value with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.item_list_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSpaceBinding bind(@NonNull View rootView) {
    int id;
    // The thumbnail is checked first, so if both views are missing the message names
    // spaceThumbnail.
    missingId: {
      id = R.id.spaceThumbnail;
      ImageView spaceThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (spaceThumbnail == null) {
        break missingId;
      }

      id = R.id.spaceTitle;
      TextView spaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw.
      return new ItemListSpaceBinding((LinearLayout) rootView, spaceThumbnail, spaceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
