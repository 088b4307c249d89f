/*
 * Gives typed access to the fragment_username layout. bind finds a TextInputLayout, a ProgressBar,
 * a Toolbar and a TextView under the root ConstraintLayout, in that order, and stores them in
 * final fields. The first id it cannot find makes bind throw with that id's resource name, so a
 * returned binding never holds null.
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

@SuppressWarnings("ALL")
public final class FragmentUsernameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout changeUsernameInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView usernameHint;

  /**
   * Private, so instances come only from bind, which checks every view first.
   */
  private FragmentUsernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout changeUsernameInput, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull TextView usernameHint) {
    this.rootView = rootView;
    this.changeUsernameInput = changeUsernameInput;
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
  public static FragmentUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root rather than parent.
    // Attaching by hand afterwards requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsernameBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips the return, and id at that point names the missing
    // view.
    missingId: {
      id = R.id.changeUsernameInput;
      TextInputLayout changeUsernameInput = ViewBindings.findChildViewById(rootView, id);
      if (changeUsernameInput == null) {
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

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentUsernameBinding((ConstraintLayout) rootView, changeUsernameInput,
          progressBar, toolbar, usernameHint);
    }
    // For example, with usernameHint absent, id stays R.id.usernameHint, and getResourceName
    // supplies the full name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
