/*
 * Exposes a conversation row's text, image and root views as typed fields. The root
 * ConstraintLayout is held under two names. inflate builds the layout and calls bind. bind looks
 * up five children in a fixed order and throws on the first that is missing, naming its resource
 * id.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

/**
 * Binds item_message, one row of the conversation list. messageContainer is the root itself.
 */
public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView messageAvatar;

  /**
   * Refers to the same object as rootView, so changes made through either name act on the one
   * view.
   */
  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final TextView messageDateTime;

  @NonNull
  public final TextView messageUsername;

  @NonNull
  public final ImageView statusIcon;

  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message,
      @NonNull ImageView messageAvatar, @NonNull ConstraintLayout messageContainer,
      @NonNull TextView messageDateTime, @NonNull TextView messageUsername,
      @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.message = message;
    this.messageAvatar = messageAvatar;
    this.messageContainer = messageContainer;
    this.messageDateTime = messageDateTime;
    this.messageUsername = messageUsername;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the exception after the block names the view that
    // was missing. For example, with message present but messageAvatar absent, it names
    // messageAvatar.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageAvatar;
      ImageView messageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageAvatar == null) {
        break missingId;
      }

      // The container is not looked up, because findChildViewById searches the root's children and
      // not the root itself. It is taken from the root by a cast and so can never be reported
      // missing.
      ConstraintLayout messageContainer = (ConstraintLayout) rootView;

      id = R.id.messageDateTime;
      TextView messageDateTime = ViewBindings.findChildViewById(rootView, id);
      if (messageDateTime == null) {
        break missingId;
      }

      id = R.id.messageUsername;
      TextView messageUsername = ViewBindings.findChildViewById(rootView, id);
      if (messageUsername == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, and both casts throw if the layout's
      // root is not a ConstraintLayout.
      return new ItemMessageBinding((ConstraintLayout) rootView, message, messageAvatar,
          messageContainer, messageDateTime, messageUsername, statusIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
