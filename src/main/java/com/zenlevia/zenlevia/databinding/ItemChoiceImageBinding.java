/*
 * Binds the item_choice_image layout, a LinearLayout root with one ImageView. inflate creates the
 * tree and calls bind. bind finds the image by id and, if it is absent, throws a
 * NullPointerException with its resource name, so questionThumbnail is never null on a built
 * instance.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class ItemChoiceImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView questionThumbnail;

  private ItemChoiceImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView questionThumbnail) {
    this.rootView = rootView;
    this.questionThumbnail = questionThumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is left to the branch below, so a null parent works when attachToParent is false.
    View root = inflater.inflate(R.layout.item_choice_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.questionThumbnail;
      ImageView questionThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (questionThumbnail == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails the cast with
      // ClassCastException.
      return new ItemChoiceImageBinding((LinearLayout) rootView, questionThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
