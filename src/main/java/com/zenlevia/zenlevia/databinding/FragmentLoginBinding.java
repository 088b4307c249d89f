/*
 * Binds the login screen: a NestedScrollView root plus titles, dividers, input layouts, buttons
 * and a progress bar inside it. inflate creates the tree and passes the root to bind. bind
 * resolves eleven descendants by id in a fixed order and throws a NullPointerException naming the
 * first one missing. The root is never looked up by id; it is cast and stored twice, as rootView
 * and as container, so both refer to one object.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputLayout;
import com.shobhitpuri.custombuttons.GoogleSignInButton;
import com.zenlevia.zenlevia.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * This is the same NestedScrollView as container. getRoot returns this reference.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This refers to the root itself, not a child, so changes made through container act on the
   * whole screen's root.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextView emailLoginTitle;

  @NonNull
  public final MaterialDivider emailLoginTitleDivider;

  @NonNull
  public final TextView forgotPasswordBtn;

  @NonNull
  public final GoogleSignInButton googleSignIn;

  @NonNull
  public final MaterialButton loginBtn;

  /**
   * loginPassword and loginUsername hold TextInputLayout wrappers, not the text fields. The typed
   * text is reached through each layout's own EditText.
   */
  @NonNull
  public final TextInputLayout loginPassword;

  @NonNull
  public final TextInputLayout loginUsername;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout socialBtnContainer;

  @NonNull
  public final TextView socialLoginTitle;

  @NonNull
  public final MaterialDivider socialLoginTitleDivider;

  /**
   * This is private, so bindings come only from bind after all eleven lookups have passed.
   */
  private FragmentLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView container, @NonNull TextView emailLoginTitle,
      @NonNull MaterialDivider emailLoginTitleDivider, @NonNull TextView forgotPasswordBtn,
      @NonNull GoogleSignInButton googleSignIn, @NonNull MaterialButton loginBtn,
      @NonNull TextInputLayout loginPassword, @NonNull TextInputLayout loginUsername,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout socialBtnContainer,
      @NonNull TextView socialLoginTitle, @NonNull MaterialDivider socialLoginTitleDivider) {
    this.rootView = rootView;
    this.container = container;
    this.emailLoginTitle = emailLoginTitle;
    this.emailLoginTitleDivider = emailLoginTitleDivider;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.googleSignIn = googleSignIn;
    this.loginBtn = loginBtn;
    this.loginPassword = loginPassword;
    this.loginUsername = loginUsername;
    this.progressBar = progressBar;
    this.socialBtnContainer = socialBtnContainer;
    this.socialLoginTitle = socialLoginTitle;
    this.socialLoginTitleDivider = socialLoginTitleDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and the parent only lends layout params. Attaching happens
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The label gives every failed lookup a single exit to the error code. findChildViewById only
    // searches below the root and would not find the root by id, so container is taken straight
    // from rootView.
    missingId: {
      // The root view itself is the container.
      NestedScrollView container = (NestedScrollView) rootView;

      // When several views are missing, only the first in this order is reported. If both loginBtn
      // and progressBar are absent, the message names loginBtn.
      id = R.id.emailLoginTitle;
      TextView emailLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginTitle == null) {
        break missingId;
      }

      id = R.id.emailLoginTitleDivider;
      MaterialDivider emailLoginTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginTitleDivider == null) {
        break missingId;
      }

      id = R.id.forgotPasswordBtn;
      TextView forgotPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBtn == null) {
        break missingId;
      }

      id = R.id.googleSignIn;
      GoogleSignInButton googleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (googleSignIn == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginPassword;
      TextInputLayout loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.loginUsername;
      TextInputLayout loginUsername = ViewBindings.findChildViewById(rootView, id);
      if (loginUsername == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.socialBtnContainer;
      LinearLayout socialBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialBtnContainer == null) {
        break missingId;
      }

      id = R.id.socialLoginTitle;
      TextView socialLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialLoginTitle == null) {
        break missingId;
      }

      id = R.id.socialLoginTitleDivider;
      MaterialDivider socialLoginTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (socialLoginTitleDivider == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the rootView and container fields hold the same
      // NestedScrollView.
      return new FragmentLoginBinding((NestedScrollView) rootView, container, emailLoginTitle,
          emailLoginTitleDivider, forgotPasswordBtn, googleSignIn, loginBtn, loginPassword,
          loginUsername, progressBar, socialBtnContainer, socialLoginTitle, socialLoginTitleDivider);
    }
    // This is reached only by a break, with id naming the lookup that returned null.
    // getResourceName expands it to the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
