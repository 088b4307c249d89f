/*
 * Binds one friend card, giving typed access to its button, avatar, name and description, with the
 * card root itself exposed as friendsContainer. Both inflate overloads end in bind, which looks up
 * the four children by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zenlevia.zenlevia.R;

public final class ItemPhoneFriendBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton ctaButton;

  @NonNull
  public final ImageView friendAvatar;

  @NonNull
  public final TextView friendDescription;

  @NonNull
  public final TextView friendName;

  /**
   * Same object as getRoot(): bind fills it by casting the root card, not through a child lookup.
   */
  @NonNull
  public final MaterialCardView friendsContainer;

  private ItemPhoneFriendBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton ctaButton, @NonNull ImageView friendAvatar,
      @NonNull TextView friendDescription, @NonNull TextView friendName,
      @NonNull MaterialCardView friendsContainer) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.friendAvatar = friendAvatar;
    this.friendDescription = friendDescription;
    this.friendName = friendName;
    this.friendsContainer = friendsContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; the card is inflated detached and added
   * afterwards so the returned binding wraps the card and not the parent.
   */
  @NonNull
  public static ItemPhoneFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_phone_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a MaterialCardView; any other type makes the cast fail with
   * ClassCastException, but only after the four lookups succeed.
   */
  @NonNull
  public static ItemPhoneFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its id in id and breaks to the throw. For example, a card without
    // friendName passes three lookups, breaks on the fourth and reports friendName's resource
    // name.
    missingId: {
      id = R.id.ctaButton;
      MaterialButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.friendAvatar;
      ImageView friendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (friendAvatar == null) {
        break missingId;
      }

      id = R.id.friendDescription;
      TextView friendDescription = ViewBindings.findChildViewById(rootView, id);
      if (friendDescription == null) {
        break missingId;
      }

      id = R.id.friendName;
      TextView friendName = ViewBindings.findChildViewById(rootView, id);
      if (friendName == null) {
        break missingId;
      }

      MaterialCardView friendsContainer = (MaterialCardView) rootView;

      return new ItemPhoneFriendBinding((MaterialCardView) rootView, ctaButton, friendAvatar,
          friendDescription, friendName, friendsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
