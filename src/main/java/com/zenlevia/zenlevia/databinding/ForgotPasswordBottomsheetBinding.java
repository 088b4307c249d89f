/*
 * Holds typed references to the views of R.layout.forgot_password_bottomsheet: a ConstraintLayout
 * root, two nested ConstraintLayouts, four TextViews, a MaterialButton, a TextInputLayout, a
 * ProgressBar and an ImageView. Both inflate overloads end in bind. bind makes ten lookups in a
 * fixed order before the private constructor runs, so an instance exists only when every one of
 * those views was found. The first missing ID ends the lookups and is reported in a
 * NullPointerException.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlevia.zenlevia.R;

public final class ForgotPasswordBottomsheetBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView forgotPasswordBottomSheetText;

  @NonNull
  public final MaterialButton forgotPasswordBtn;

  @NonNull
  public final TextView forgotPasswordDescriptionBottomSheetText;

  @NonNull
  public final TextInputLayout forgotPasswordEmailInput;

  /**
   * Typed ConstraintLayout like the root, but resolved by its own ID, so it is a separate field
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout forgotPasswordFormContainer;

  @NonNull
  public final ConstraintLayout forgotPasswordSuccessContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView successMark;

  @NonNull
  public final TextView successSubtitle;

  @NonNull
  public final TextView successTitle;

  /**
   * Private, so instances come only from bind, after all ten arguments have been checked for null.
   */
  private ForgotPasswordBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forgotPasswordBottomSheetText, @NonNull MaterialButton forgotPasswordBtn,
      @NonNull TextView forgotPasswordDescriptionBottomSheetText,
      @NonNull TextInputLayout forgotPasswordEmailInput,
      @NonNull ConstraintLayout forgotPasswordFormContainer,
      @NonNull ConstraintLayout forgotPasswordSuccessContainer, @NonNull ProgressBar progressBar,
      @NonNull ImageView successMark, @NonNull TextView successSubtitle,
      @NonNull TextView successTitle) {
    // Every field is final and set once here; holding an instance means holding all ten views.
    this.rootView = rootView;
    this.forgotPasswordBottomSheetText = forgotPasswordBottomSheetText;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.forgotPasswordDescriptionBottomSheetText = forgotPasswordDescriptionBottomSheetText;
    this.forgotPasswordEmailInput = forgotPasswordEmailInput;
    this.forgotPasswordFormContainer = forgotPasswordFormContainer;
    this.forgotPasswordSuccessContainer = forgotPasswordSuccessContainer;
    this.progressBar = progressBar;
    this.successMark = successMark;
    this.successSubtitle = successSubtitle;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root; with true it would
    // return the parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.forgot_password_bottomsheet, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordBottomsheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported.
    int id;
    missingId: {
      // The order of the lookups decides which ID is reported. If progressBar and successTitle are
      // both absent, progressBar comes first and is the only one named.
      id = R.id.forgotPasswordBottomSheetText;
      TextView forgotPasswordBottomSheetText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBottomSheetText == null) {
        break missingId;
      }

      id = R.id.forgotPasswordBtn;
      MaterialButton forgotPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBtn == null) {
        break missingId;
      }

      id = R.id.forgotPasswordDescriptionBottomSheetText;
      TextView forgotPasswordDescriptionBottomSheetText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordDescriptionBottomSheetText == null) {
        break missingId;
      }

      id = R.id.forgotPasswordEmailInput;
      TextInputLayout forgotPasswordEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmailInput == null) {
        break missingId;
      }

      id = R.id.forgotPasswordFormContainer;
      ConstraintLayout forgotPasswordFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordFormContainer == null) {
        break missingId;
      }

      id = R.id.forgotPasswordSuccessContainer;
      ConstraintLayout forgotPasswordSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSuccessContainer == null) {
        break missingId;
      }

      // Lookups after this one still run only if everything above was found, so a failure here
      // means the six earlier views exist.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.successMark;
      ImageView successMark = ViewBindings.findChildViewById(rootView, id);
      if (successMark == null) {
        break missingId;
      }

      id = R.id.successSubtitle;
      TextView successSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (successSubtitle == null) {
        break missingId;
      }

      id = R.id.successTitle;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after all
      // ten children were found.
      return new ForgotPasswordBottomsheetBinding((ConstraintLayout) rootView,
          forgotPasswordBottomSheetText, forgotPasswordBtn, forgotPasswordDescriptionBottomSheetText,
          forgotPasswordEmailInput, forgotPasswordFormContainer, forgotPasswordSuccessContainer,
          progressBar, successMark, successSubtitle, successTitle);
    }
    // id still holds the last ID tried, so the message ends in id/ and that view's ID name, for
    // example id/successMark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
