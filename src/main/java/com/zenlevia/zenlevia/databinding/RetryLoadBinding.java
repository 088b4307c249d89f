/*
 * Binds the retry layout, giving typed access to its error message text and its retry button.
 * inflate creates the layout and hands the root to bind, which finds both children by ID. bind
 * throws a NullPointerException naming the first one missing and otherwise builds the binding. The
 * root LinearLayout doubles as retryStateContainer.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

/**
 * @noinspection NullableProblems
 */
public final class RetryLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final Button retryLoadButton;

  /**
   * Same object as the root view, taken by a cast in bind instead of by an ID lookup.
   */
  @NonNull
  public final LinearLayout retryStateContainer;

  private RetryLoadBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMessage,
      @NonNull Button retryLoadButton, @NonNull LinearLayout retryStateContainer) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.retryLoadButton = retryLoadButton;
    this.retryStateContainer = retryStateContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetryLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetryLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root itself. Attaching, if
    // requested, happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.retry_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetryLoadBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.retryLoadButton;
      Button retryLoadButton = ViewBindings.findChildViewById(rootView, id);
      if (retryLoadButton == null) {
        break missingId;
      }

      // The cast comes after both lookups. A missing child is therefore reported before a root of
      // the wrong type fails with ClassCastException.
      LinearLayout retryStateContainer = (LinearLayout) rootView;

      return new RetryLoadBinding((LinearLayout) rootView, errorMessage, retryLoadButton,
          retryStateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
