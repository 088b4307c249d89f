/*
 * Gives typed access to the fragment_change_cover layout: two LinearLayout rows, a progress bar
 * and a toolbar under a LinearLayout root. Both inflate overloads call bind on the inflated root.
 * bind looks up each required id in turn and throws on the first one that is missing, so an
 * instance always holds four non-null children.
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

import com.zenlevia.zenlevia.R;

/**
 * Binds fragment_change_cover: the two rows that the fragment fills with cover swatches.
 */
public final class FragmentChangeCoverBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is separate from the two container fields, which are found among its
   * descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout coverContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout secondCoverContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, and it does so after null-checking every argument.
   */
  private FragmentChangeCoverBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout coverContainer, @NonNull ProgressBar progressBar, @NonNull LinearLayout secondCoverContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coverContainer = coverContainer;
    this.progressBar = progressBar;
    this.secondCoverContainer = secondCoverContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when the caller will attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes LayoutParams here; the view joins the parent only
    // through the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeCoverBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing names it in the exception.
    int id;
    missingId: {
      // coverContainer and secondCoverContainer are looked up independently, and both must be
      // present; if the first is missing, the second is never checked.
      id = R.id.coverContainer;
      LinearLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // By this point the lookup order is coverContainer, progressBar, then secondCoverContainer,
      // so when several are missing the error names the earliest in that order.
      id = R.id.secondCoverContainer;
      LinearLayout secondCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondCoverContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root of the wrong type is
      // reported by ClassCastException, not by the message below.
      return new FragmentChangeCoverBinding((LinearLayout) rootView, coverContainer, progressBar, secondCoverContainer, toolbar);
    }
    // Control reaches this line only through a break, so id still holds the id that failed; a
    // missing secondCoverContainer, for example, gives a message ending in
    // ":id/secondCoverContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
