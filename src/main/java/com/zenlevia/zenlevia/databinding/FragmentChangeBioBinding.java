/*
 * Binds the fragment_change_bio layout to three typed fields: an input layout, a progress bar and
 * a toolbar, all under a LinearLayout root. inflate creates the tree and hands it to bind. bind
 * checks the ids in the order changeBioInput, progressBar, toolbar, and stops at the first one it
 * cannot find.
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
 * Binds fragment_change_bio: the bio field and the progress shown while it is saved.
 */
public final class FragmentChangeBioBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout changeBioInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind never passes
   * null.
   */
  private FragmentChangeBioBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout changeBioInput, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.changeBioInput = changeBioInput;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeBioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false tells the inflater not to attach, so attaching is controlled only by attachToParent;
    // when that flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_change_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeBioBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing names it in the exception.
    int id;
    missingId: {
      // A TextInputLayout lookup matches only the layout's own id, not the id of the edit field
      // inside it.
      id = R.id.changeBioInput;
      TextInputLayout changeBioInput = ViewBindings.findChildViewById(rootView, id);
      if (changeBioInput == null) {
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

      // rootView is cast only here, after all lookups have succeeded, so a wrongly typed root
      // fails with ClassCastException instead of the missing-view error.
      return new FragmentChangeBioBinding((LinearLayout) rootView, changeBioInput, progressBar, toolbar);
    }
    // The message uses the full resource name; if the toolbar is absent, for example, the message
    // ends in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
