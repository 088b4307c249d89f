/*
 * Binds a LinearLayout layout containing one TextView, numOfComments. inflate builds the layout
 * and passes the root to bind, which finds that TextView by ID. If it is missing, the resulting
 * NullPointerException message includes its full resource name.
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

import com.zenlevia.zenlevia.R;

public final class CommentWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numOfComments;

  private CommentWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView numOfComments) {
    this.rootView = rootView;
    this.numOfComments = numOfComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout parameters; attaching, when requested, happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.numOfComments;
      // Null means no view beneath the root has this ID, which sends control to the error path.
      TextView numOfComments = ViewBindings.findChildViewById(rootView, id);
      if (numOfComments == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new CommentWarningBinding((LinearLayout) rootView, numOfComments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
