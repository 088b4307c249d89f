/*
 * Binds the start conversation layout, whose root NestedScrollView is its only bound view. bind
 * performs no child lookups. It only checks the root for null and casts it.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenlevia.zenlevia.R;

/**
 * @noinspection NullableProblems
 */
public final class StartConversationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView; both fields point at the layout root.
   */
  @NonNull
  public final NestedScrollView noConversationContainer;

  private StartConversationBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView noConversationContainer) {
    this.rootView = rootView;
    this.noConversationContainer = noConversationContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StartConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.start_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartConversationBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. Without this check, a null root would yield a binding whose
    // fields are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a NestedScrollView.
    NestedScrollView noConversationContainer = (NestedScrollView) rootView;

    return new StartConversationBinding((NestedScrollView) rootView, noConversationContainer);
  }
}
