/*
 * Binds the item_weekly_winner layout, whose root is a CardView, to two ImageViews (avatarImage
 * and medalImage) and two TextViews (rewardText and weeklyWinnerUsername). Either inflate overload
 * builds the tree and hands it to bind. bind resolves all four children by id before the private
 * constructor stores them in final fields. If any child is missing, bind throws a
 * NullPointerException naming the first missing id and creates no binding.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class ItemWeeklyWinnerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView medalImage;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView weeklyWinnerUsername;

  private ItemWeeklyWinnerBinding(@NonNull CardView rootView, @NonNull ImageView avatarImage,
      @NonNull ImageView medalImage, @NonNull TextView rewardText,
      @NonNull TextView weeklyWinnerUsername) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.medalImage = medalImage;
    this.rewardText = rewardText;
    this.weeklyWinnerUsername = weeklyWinnerUsername;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller receives a detached view and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView runs only when attachToParent is true, and
    // it then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_weekly_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyWinnerBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // The order is avatarImage, medalImage, rewardText, weeklyWinnerUsername. A layout lacking
    // medalImage and rewardText reports medalImage, because the break happens while id still holds
    // that value.
    missingId: {
      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.medalImage;
      // The result is cast to ImageView on assignment. A view of another type under this id throws
      // ClassCastException rather than being reported missing.
      ImageView medalImage = ViewBindings.findChildViewById(rootView, id);
      if (medalImage == null) {
        break missingId;
      }

      id = R.id.rewardText;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.weeklyWinnerUsername;
      TextView weeklyWinnerUsername = ViewBindings.findChildViewById(rootView, id);
      if (weeklyWinnerUsername == null) {
        break missingId;
      }

      // The cast accepts any CardView, including subclasses such as MaterialCardView. A root of
      // any other type throws ClassCastException.
      return new ItemWeeklyWinnerBinding((CardView) rootView, avatarImage, medalImage, rewardText,
          weeklyWinnerUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
