/*
 * Holds direct references to the account settings layout's views. inflate inflates the layout
 * without attaching it, optionally adds the root to the parent, then hands it to bind; bind looks
 * up each required view by id in turn and either builds the binding or throws naming the first
 * view it could not find. Once built, every field is final and non-null.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

/**
 * Binds fragment_account: the username, email and password rows of the account settings.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; bind casts it, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editEmail;

  @NonNull
  public final TextView editUsername;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout usernameLayout;

  /**
   * Private so a binding can only be made by bind, after every view was found.
   */
  private FragmentAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView editEmail, @NonNull TextView editUsername, @NonNull LinearLayout emailLayout, @NonNull LinearLayout passwordLayout, @NonNull Toolbar toolbar, @NonNull LinearLayout usernameLayout) {
    this.rootView = rootView;
    this.editEmail = editEmail;
    this.editUsername = editUsername;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.toolbar = toolbar;
    this.usernameLayout = usernameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params that fit it;
    // the view is attached on the next line instead.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing names it in the exception.
    int id;
    missingId: {
      id = R.id.editEmail;
      // Searches the views under rootView for the id; null means the layout lacks it.
      TextView editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editUsername;
      TextView editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.usernameLayout;
      LinearLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      return new FragmentAccountBinding((LinearLayout) rootView, editEmail, editUsername, emailLayout, passwordLayout, toolbar, usernameLayout);
    }
    // id still holds the last id tried, the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
