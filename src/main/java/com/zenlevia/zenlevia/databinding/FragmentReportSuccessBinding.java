/*
 * Binds a ConstraintLayout root with two TextViews and a Button into one object whose fields give
 * direct access to them. The inflate overloads inflate the layout and pass the root to bind, which
 * finds the three children in order and either returns a full binding or throws with the name of
 * the first id missing.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class FragmentReportSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView successDescription;

  @NonNull
  public final Button successHomeButton;

  @NonNull
  public final TextView successTitle;

  /**
   * Private, so the only instances are those bind builds after all three lookups succeed.
   */
  private FragmentReportSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView successDescription, @NonNull Button successHomeButton,
      @NonNull TextView successTitle) {
    this.rootView = rootView;
    this.successDescription = successDescription;
    this.successHomeButton = successHomeButton;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation; the root is attached manually when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentReportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportSuccessBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // successDescription is checked first, so if it and successTitle were both absent the message
    // would name successDescription.
    missingId: {
      id = R.id.successDescription;
      TextView successDescription = ViewBindings.findChildViewById(rootView, id);
      if (successDescription == null) {
        break missingId;
      }

      id = R.id.successHomeButton;
      Button successHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (successHomeButton == null) {
        break missingId;
      }

      id = R.id.successTitle;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after the three lookups pass.
      return new FragmentReportSuccessBinding((ConstraintLayout) rootView, successDescription,
          successHomeButton, successTitle);
    }
    // Reached only through a break, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
