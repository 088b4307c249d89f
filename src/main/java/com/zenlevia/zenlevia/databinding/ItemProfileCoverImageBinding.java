/*
 * Binds a cover image entry laid out in a LinearLayout, exposing its image, title and description
 * views. Both inflate overloads end in bind, which requires all three children and reports the
 * first missing one by resource name in a NullPointerException.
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
 * No public field refers to the root; the LinearLayout is reachable only through getRoot().
 */
public final class ItemProfileCoverImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView profileCoverImage;

  @NonNull
  public final TextView profileCoverImageDescription;

  @NonNull
  public final TextView profileCoverImageTitle;

  private ItemProfileCoverImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView profileCoverImage, @NonNull TextView profileCoverImageDescription,
      @NonNull TextView profileCoverImageTitle) {
    this.rootView = rootView;
    this.profileCoverImage = profileCoverImage;
    this.profileCoverImageDescription = profileCoverImageDescription;
    this.profileCoverImageTitle = profileCoverImageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCoverImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches only when asked, so the returned binding wraps the entry
   * itself; passing true with a null parent throws at addView.
   */
  @NonNull
  public static ItemProfileCoverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_cover_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCoverImageBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can name it; the order checked is
    // image, then description, then title.
    int id;
    missingId: {
      id = R.id.profileCoverImage;
      ImageView profileCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (profileCoverImage == null) {
        break missingId;
      }

      id = R.id.profileCoverImageDescription;
      TextView profileCoverImageDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileCoverImageDescription == null) {
        break missingId;
      }

      id = R.id.profileCoverImageTitle;
      TextView profileCoverImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileCoverImageTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a wrong root
      // type surfaces as ClassCastException rather than as the missing-view error.
      return new ItemProfileCoverImageBinding((LinearLayout) rootView, profileCoverImage,
          profileCoverImageDescription, profileCoverImageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
