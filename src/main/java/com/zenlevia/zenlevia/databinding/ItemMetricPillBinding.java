/*
 * Wraps the item_metric_pill layout, whose root is itself a MaterialButton, so the binding holds
 * only that root and searches for no child views.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zenlevia.zenlevia.R;

public final class ItemMetricPillBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private ItemMetricPillBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMetricPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMetricPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_metric_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMetricPillBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into an NPE with the message rootView, because the
    // annotation alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view passed in is not a MaterialButton.
    return new ItemMetricPillBinding((MaterialButton) rootView);
  }
}
