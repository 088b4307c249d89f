/*
 * Binds the item_bookmark layout: a ConstraintLayout root with one image view and one title text.
 * Both inflate overloads lead into bind, which finds the two children by id and throws a
 * NullPointerException naming the first one not found. A binding that is returned therefore never
 * holds a null field.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class ItemBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookmarkImagePlaceholder;

  @NonNull
  public final TextView bookmarkTitle;

  private ItemBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookmarkImagePlaceholder, @NonNull TextView bookmarkTitle) {
    this.rootView = rootView;
    this.bookmarkImagePlaceholder = bookmarkImagePlaceholder;
    this.bookmarkTitle = bookmarkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as passed by the one-argument inflate, the root's layout attributes that
    // depend on a container are dropped.
    View root = inflater.inflate(R.layout.item_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bookmarkImagePlaceholder;
      ImageView bookmarkImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.bookmarkTitle;
      TextView bookmarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkTitle == null) {
        break missingId;
      }

      // If bookmarkTitle were missing, bookmarkImagePlaceholder would already have been found, id
      // would equal R.id.bookmarkTitle, and control would skip this return and go to the throw.
      return new ItemBookmarkBinding((ConstraintLayout) rootView, bookmarkImagePlaceholder,
          bookmarkTitle);
    }
    // The resource name is looked up through rootView's Resources, so the message matches the ids
    // used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
