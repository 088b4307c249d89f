/*
 * Binds the item_rank layout, a LinearLayout root, to its avatar image and to the text views for
 * name, number and points. Either inflate overload creates the tree and hands it to bind. bind
 * resolves the four children by id and only then constructs the instance, so a partly filled
 * binding never exists. getRoot returns the same LinearLayout that was bound.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rankAvatar;

  @NonNull
  public final TextView rankName;

  @NonNull
  public final TextView rankNumber;

  @NonNull
  public final TextView rankPoints;

  private ItemRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView rankAvatar,
      @NonNull TextView rankName, @NonNull TextView rankNumber, @NonNull TextView rankPoints) {
    this.rootView = rootView;
    this.rankAvatar = rankAvatar;
    this.rankName = rankName;
    this.rankNumber = rankNumber;
    this.rankPoints = rankPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller receives a detached view whose layout params have
    // not been resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Lookups run rankAvatar, rankName, rankNumber, rankPoints. If both rankName and rankPoints
    // are absent, the message names rankName, because id holds the last id tried when the break
    // happens.
    missingId: {
      id = R.id.rankAvatar;
      ImageView rankAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rankAvatar == null) {
        break missingId;
      }

      id = R.id.rankName;
      TextView rankName = ViewBindings.findChildViewById(rootView, id);
      if (rankName == null) {
        break missingId;
      }

      id = R.id.rankNumber;
      TextView rankNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankNumber == null) {
        break missingId;
      }

      id = R.id.rankPoints;
      TextView rankPoints = ViewBindings.findChildViewById(rootView, id);
      if (rankPoints == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemRankBinding((LinearLayout) rootView, rankAvatar, rankName, rankNumber,
          rankPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
