/*
 * Turns an inflated fragment_change_password tree into typed references for three TextInputLayout
 * fields, a progress bar and a toolbar. Both inflate overloads hand the root to bind. bind checks
 * the ids in alphabetical order, confirm, current, new, progressBar, toolbar, and throws on the
 * first one that is missing. The three input fields are separate lookups, so each must have its
 * own id in the layout.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenlevia.zenlevia.R;

/**
 * Binds fragment_change_password: the current, new and confirmed password fields.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field order follows the id names alphabetically, not the order the fields appear on
   * screen, and the constructor arguments use the same order.
   */
  @NonNull
  public final TextInputLayout confirmPasswordInput;

  @NonNull
  public final TextInputLayout currentPasswordInput;

  @NonNull
  public final TextInputLayout newPasswordInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so callers cannot build a binding around arbitrary views; only
   * bind, after its null checks, constructs one.
   */
  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout confirmPasswordInput, @NonNull TextInputLayout currentPasswordInput, @NonNull TextInputLayout newPasswordInput, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.confirmPasswordInput = confirmPasswordInput;
    this.currentPasswordInput = currentPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller gets an unattached root and must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the separate addView call attaches only when asked
    // and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing names it in the exception.
    int id;
    missingId: {
      // confirmPasswordInput is checked first, so a layout missing every input field reports only
      // this one.
      id = R.id.confirmPasswordInput;
      TextInputLayout confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.currentPasswordInput;
      TextInputLayout currentPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordInput == null) {
        break missingId;
      }

      // newPasswordInput is checked after currentPasswordInput; if both are absent, only
      // currentPasswordInput is named.
      id = R.id.newPasswordInput;
      TextInputLayout newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, confirmPasswordInput, currentPasswordInput, newPasswordInput, progressBar, toolbar);
    }
    // The name comes from the layout's resources, so a missing progressBar gives a message ending
    // in ":id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
