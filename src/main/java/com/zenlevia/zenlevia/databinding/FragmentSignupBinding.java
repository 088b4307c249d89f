/*
 * Binds the sign-up form layout. inflate builds R.layout.fragment_signup, and bind finds fourteen
 * children by id: titles, dividers, text input layouts, buttons, the progress bar and the social
 * button row. It also exposes the root as container. Lookups run in a fixed order and stop at the
 * first missing id, which is reported in a NullPointerException. A returned binding therefore has
 * every field set. Callers reach these views through the fields rather than calling findViewById.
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

public final class FragmentSignupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView contactUsBtn;

  /**
   * Same object as the private rootView, exposed directly as well as through getRoot().
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextView emailLoginTitle;

  @NonNull
  public final MaterialDivider emailSignUpTitleDivider;

  @NonNull
  public final TextView forgotPasswordBtn;

  /**
   * Bound to the GoogleSignInButton type from the custombuttons library, so the layout must
   * declare that class under this id or the assignment in bind fails.
   */
  @NonNull
  public final GoogleSignInButton googleSignIn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton signUpBtn;

  /**
   * Holds the TextInputLayout that wraps the field, not the text box itself. Entered text is
   * reached through the layout's getEditText().
   */
  @NonNull
  public final TextInputLayout signUpEmail;

  @NonNull
  public final TextInputLayout signUpPassword;

  @NonNull
  public final TextView signUpTerms;

  @NonNull
  public final TextInputLayout signUpUsername;

  @NonNull
  public final LinearLayout socialBtnContainer;

  @NonNull
  public final TextView socialLoginTitle;

  @NonNull
  public final MaterialDivider socialLoginTitleDivider;

  /**
   * Arguments follow the same order as the fields. Several share a type, such as the five
   * TextViews and three TextInputLayouts, so swapping two in the call at the end of bind would
   * still compile but store the wrong views.
   */
  private FragmentSignupBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView contactUsBtn, @NonNull NestedScrollView container,
      @NonNull TextView emailLoginTitle, @NonNull MaterialDivider emailSignUpTitleDivider,
      @NonNull TextView forgotPasswordBtn, @NonNull GoogleSignInButton googleSignIn,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton signUpBtn,
      @NonNull TextInputLayout signUpEmail, @NonNull TextInputLayout signUpPassword,
      @NonNull TextView signUpTerms, @NonNull TextInputLayout signUpUsername,
      @NonNull LinearLayout socialBtnContainer, @NonNull TextView socialLoginTitle,
      @NonNull MaterialDivider socialLoginTitleDivider) {
    this.rootView = rootView;
    this.contactUsBtn = contactUsBtn;
    this.container = container;
    this.emailLoginTitle = emailLoginTitle;
    this.emailSignUpTitleDivider = emailSignUpTitleDivider;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.googleSignIn = googleSignIn;
    this.progressBar = progressBar;
    this.signUpBtn = signUpBtn;
    this.signUpEmail = signUpEmail;
    this.signUpPassword = signUpPassword;
    this.signUpTerms = signUpTerms;
    this.signUpUsername = signUpUsername;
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
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching LayoutParams while leaving it detached. When
    // attachToParent is true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it holds the first missing view in the order
    // listed. For example, if contactUsBtn and signUpTerms are both missing, only contactUsBtn is
    // reported.
    missingId: {
      id = R.id.contactUsBtn;
      TextView contactUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactUsBtn == null) {
        break missingId;
      }

      // The root cast happens after the contactUsBtn check. With both a wrong root type and a
      // missing contactUsBtn, the missing-view exception is thrown and the ClassCastException is
      // never reached.
      NestedScrollView container = (NestedScrollView) rootView;

      id = R.id.emailLoginTitle;
      TextView emailLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginTitle == null) {
        break missingId;
      }

      id = R.id.emailSignUpTitleDivider;
      MaterialDivider emailSignUpTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (emailSignUpTitleDivider == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.signUpBtn;
      MaterialButton signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      // The three text input layouts (email, password, username) are checked separately, so each
      // one needs its own id in the layout.
      id = R.id.signUpEmail;
      TextInputLayout signUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmail == null) {
        break missingId;
      }

      id = R.id.signUpPassword;
      TextInputLayout signUpPassword = ViewBindings.findChildViewById(rootView, id);
      if (signUpPassword == null) {
        break missingId;
      }

      id = R.id.signUpTerms;
      TextView signUpTerms = ViewBindings.findChildViewById(rootView, id);
      if (signUpTerms == null) {
        break missingId;
      }

      id = R.id.signUpUsername;
      TextInputLayout signUpUsername = ViewBindings.findChildViewById(rootView, id);
      if (signUpUsername == null) {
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

      // The root is cast again here and passed twice: once as rootView and once as container, both
      // pointing to the same view.
      return new FragmentSignupBinding((NestedScrollView) rootView, contactUsBtn, container,
          emailLoginTitle, emailSignUpTitleDivider, forgotPasswordBtn, googleSignIn, progressBar,
          signUpBtn, signUpEmail, signUpPassword, signUpTerms, signUpUsername, socialBtnContainer,
          socialLoginTitle, socialLoginTitleDivider);
    }
    // getResourceName gives a form like "com.zenlevia.zenlevia:id/signUpEmail", so the message
    // shows which child is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
