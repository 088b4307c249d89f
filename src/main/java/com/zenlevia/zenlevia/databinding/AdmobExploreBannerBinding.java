/*
 * Exposes a layout whose single view is the root AdView, so admobExploreBanner and getRoot return
 * the same object and bind needs no ID lookup.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.zenlevia.zenlevia.R;

public final class AdmobExploreBannerBinding implements ViewBinding {
  @NonNull
  private final AdView rootView;

  @NonNull
  public final AdView admobExploreBanner;

  private AdmobExploreBannerBinding(@NonNull AdView rootView,
      @NonNull AdView admobExploreBanner) {
    this.rootView = rootView;
    this.admobExploreBanner = admobExploreBanner;
  }

  @Override
  @NonNull
  public AdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobExploreBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobExploreBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to parent happens only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.admob_explore_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobExploreBannerBinding bind(@NonNull View rootView) {
    // Null is rejected here because casting null would succeed and yield a binding that holds no
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    AdView admobExploreBanner = (AdView) rootView;

    return new AdmobExploreBannerBinding((AdView) rootView, admobExploreBanner);
  }
}
