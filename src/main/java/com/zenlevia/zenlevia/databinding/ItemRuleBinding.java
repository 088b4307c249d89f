/*
 * Binds the item_rule layout, a LinearLayout root, to three TextViews: descriptionTextView,
 * numberCircle and titleTextView. inflate creates the views, and bind resolves the three by id.
 * The private constructor then stores them with the root in final fields. If any child is missing,
 * bind throws a NullPointerException naming that child's id and returns no binding.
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

public final class ItemRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView numberCircle;

  @NonNull
  public final TextView titleTextView;

  private ItemRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionTextView,
      @NonNull TextView numberCircle, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.numberCircle = numberCircle;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the view detached, with no parent to resolve its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuleBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // The order is descriptionTextView, numberCircle, titleTextView. If the layout lacks both
    // numberCircle and titleTextView, the message reports numberCircle, because id is overwritten
    // only after each successful lookup.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.numberCircle;
      TextView numberCircle = ViewBindings.findChildViewById(rootView, id);
      if (numberCircle == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All three children are non-null here. The cast requires the root to be a LinearLayout, or
      // it throws ClassCastException.
      return new ItemRuleBinding((LinearLayout) rootView, descriptionTextView, numberCircle,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
