/*
 * Binds the email screen layout, fragment_email, to typed fields for its text input layout,
 * progress bar, toolbar and hint text view. inflate creates the view tree from that layout, and
 * bind resolves the four children by id in a fixed order. It returns a holder whose root is a
 * ConstraintLayout. The first child not found ends binding with a NullPointerException naming its
 * id.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenlevia.zenlevia.R;

public final class FragmentEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout changeEmailInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView usernameHint;

  /**
   * Private; bind is the only path that builds a holder, and only after all four lookups succeed.
   */
  private FragmentEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout changeEmailInput, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull TextView usernameHint) {
    this.rootView = rootView;
    this.changeEmailInput = changeEmailInput;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.usernameHint = usernameHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is attached below just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // No field names the root here, so only getRoot() reaches it; its ConstraintLayout cast
    // happens at construction, after every lookup has passed.
    missingId: {
      id = R.id.changeEmailInput;
      TextInputLayout changeEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailInput == null) {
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

      id = R.id.usernameHint;
      TextView usernameHint = ViewBindings.findChildViewById(rootView, id);
      if (usernameHint == null) {
        break missingId;
      }

      return new FragmentEmailBinding((ConstraintLayout) rootView, changeEmailInput, progressBar,
          toolbar, usernameHint);
    }
    // Example: with usernameHint absent, the first three lookups pass, id ends as
    // R.id.usernameHint, and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
