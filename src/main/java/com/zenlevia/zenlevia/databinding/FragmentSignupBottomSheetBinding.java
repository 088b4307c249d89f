/*
 * Binds the bottom sheet that offers login and sign-up buttons. inflate builds
 * R.layout.fragment_signup_bottom_sheet and bind finds the button container, both buttons and the
 * notLoggedInText view. Unlike the search bindings, there is no field that aliases the root; it is
 * reached only through getRoot(). Every lookup must succeed or bind throws.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class FragmentSignupBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout authBtnContainer;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final LinearLayout notLoggedInText;

  @NonNull
  public final Button signUpBtn;

  private FragmentSignupBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout authBtnContainer, @NonNull Button loginBtn,
      @NonNull LinearLayout notLoggedInText, @NonNull Button signUpBtn) {
    this.rootView = rootView;
    this.authBtnContainer = authBtnContainer;
    this.loginBtn = loginBtn;
    this.notLoggedInText = notLoggedInText;
    this.signUpBtn = signUpBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed just for LayoutParams. Attaching is manual below, and it needs a
    // non-null parent whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_signup_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go authBtnContainer, loginBtn, notLoggedInText, signUpBtn, with id updated first
    // each time. A break then names the earliest missing one; for example, a missing loginBtn
    // stops the search before the last two.
    missingId: {
      id = R.id.authBtnContainer;
      LinearLayout authBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (authBtnContainer == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.notLoggedInText;
      // notLoggedInText is typed as a LinearLayout, so the view with this id must be a
      // LinearLayout (or subclass) for the assignment to hold.
      LinearLayout notLoggedInText = ViewBindings.findChildViewById(rootView, id);
      if (notLoggedInText == null) {
        break missingId;
      }

      id = R.id.signUpBtn;
      Button signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise. It is
      // reached only after all four lookups succeed.
      return new FragmentSignupBottomSheetBinding((ConstraintLayout) rootView, authBtnContainer,
          loginBtn, notLoggedInText, signUpBtn);
    }
    // Converts the stored id into a readable resource name such as
    // "com.zenlevia.zenlevia:id/signUpBtn" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
