/*
 * Binds the level_up_banner layout, a LinearLayout root, to a LottieAnimationView from the Lottie
 * library and to the TextViews levelUpText and userLevelText. inflate creates the views and calls
 * bind. bind resolves the three children by id in a fixed order and only then constructs the
 * binding. A missing child makes bind throw a NullPointerException carrying that child's resource
 * name.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlevia.zenlevia.R;

public final class LevelUpBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView levelUpLottie;

  @NonNull
  public final TextView levelUpText;

  @NonNull
  public final TextView userLevelText;

  private LevelUpBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView levelUpLottie, @NonNull TextView levelUpText,
      @NonNull TextView userLevelText) {
    this.rootView = rootView;
    this.levelUpLottie = levelUpLottie;
    this.levelUpText = levelUpText;
    this.userLevelText = userLevelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelUpBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the returned view is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelUpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. Attaching happens in the addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.level_up_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelUpBannerBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.levelUpLottie;
      // The lookup result must be a LottieAnimationView. A plain view of another type under this
      // id throws ClassCastException on assignment.
      LottieAnimationView levelUpLottie = ViewBindings.findChildViewById(rootView, id);
      if (levelUpLottie == null) {
        break missingId;
      }

      // Checked after levelUpLottie. With both levelUpText and userLevelText missing, the message
      // names levelUpText.
      id = R.id.levelUpText;
      TextView levelUpText = ViewBindings.findChildViewById(rootView, id);
      if (levelUpText == null) {
        break missingId;
      }

      id = R.id.userLevelText;
      TextView userLevelText = ViewBindings.findChildViewById(rootView, id);
      if (userLevelText == null) {
        break missingId;
      }

      // All three children are non-null here. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new LevelUpBannerBinding((LinearLayout) rootView, levelUpLottie, levelUpText,
          userLevelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
