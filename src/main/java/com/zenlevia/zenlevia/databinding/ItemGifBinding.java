/*
 * Wraps the item_gif layout so that its one ImageView can be reached through a typed field.
 * inflate creates the tree and calls bind, which either finds gifImageView under the FrameLayout
 * root or throws a NullPointerException naming that id.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

/**
 * Binding for item_gif: one GIF preview image under a FrameLayout root.
 */
public final class ItemGifBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView gifImageView;

  /**
   * The constructor is private, so only bind builds instances, and it does so after confirming the
   * image view exists.
   */
  private ItemGifBinding(@NonNull FrameLayout rootView, @NonNull ImageView gifImageView) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGifBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView attaches only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGifBinding bind(@NonNull View rootView) {
    // Only one view is required, so if the block breaks, id is always gifImageView.
    int id;
    missingId: {
      id = R.id.gifImageView;
      // The lookup searches only the root's descendants, so the FrameLayout root cannot itself
      // count as gifImageView.
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child is found, so a wrongly typed root
      // fails here with ClassCastException.
      return new ItemGifBinding((FrameLayout) rootView, gifImageView);
    }
    // The only possible message ends in ":id/gifImageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
