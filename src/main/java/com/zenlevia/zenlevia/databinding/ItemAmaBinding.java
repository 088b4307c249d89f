/*
 * Binds the item_ama layout, a CardView root with ten child views: text views for the question,
 * author username, date and answer states; image views for the avatar, settings and like; and a
 * SmallBangView container. Callers create an instance with inflate, which inflates the layout and
 * passes it to bind, or they call bind on a tree they already hold. bind resolves all ten children
 * by id in a fixed order and refuses to build a binding unless every one is present, so the public
 * fields can be used without null checks.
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

import xyz.hanks.library.bang.SmallBangView;

public final class ItemAmaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView answeredText;

  @NonNull
  public final TextView noAnswerText;

  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView questionAMASettings;

  @NonNull
  public final ImageView questionAuthorAvatar;

  @NonNull
  public final TextView questionAuthorUsername;

  @NonNull
  public final TextView questionDate;

  /**
   * questionLikeBtn and questionLikeBtnContainer are looked up separately by their own ids, so
   * each must carry its own id in the layout, even if one sits inside the other.
   */
  @NonNull
  public final ImageView questionLikeBtn;

  @NonNull
  public final SmallBangView questionLikeBtnContainer;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private ItemAmaBinding(@NonNull CardView rootView, @NonNull TextView answerText,
      @NonNull TextView answeredText, @NonNull TextView noAnswerText, @NonNull TextView question,
      @NonNull ImageView questionAMASettings, @NonNull ImageView questionAuthorAvatar,
      @NonNull TextView questionAuthorUsername, @NonNull TextView questionDate,
      @NonNull ImageView questionLikeBtn, @NonNull SmallBangView questionLikeBtnContainer) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.answeredText = answeredText;
    this.noAnswerText = noAnswerText;
    this.question = question;
    this.questionAMASettings = questionAMASettings;
    this.questionAuthorAvatar = questionAuthorAvatar;
    this.questionAuthorUsername = questionAuthorUsername;
    this.questionDate = questionDate;
    this.questionLikeBtn = questionLikeBtn;
    this.questionLikeBtnContainer = questionLikeBtnContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the root's layout attributes are resolved against it. The attach
    // happens in the branch below, so passing true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.item_ama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if noAnswerText is missing, answerText and answeredText are found, id becomes
    // R.id.noAnswerText, the break skips the constructor, and the message ends with that
    // resource's name.
    missingId: {
      id = R.id.answerText;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.answeredText;
      TextView answeredText = ViewBindings.findChildViewById(rootView, id);
      if (answeredText == null) {
        break missingId;
      }

      id = R.id.noAnswerText;
      TextView noAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (noAnswerText == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionAMASettings;
      ImageView questionAMASettings = ViewBindings.findChildViewById(rootView, id);
      if (questionAMASettings == null) {
        break missingId;
      }

      id = R.id.questionAuthorAvatar;
      ImageView questionAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (questionAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.questionAuthorUsername;
      TextView questionAuthorUsername = ViewBindings.findChildViewById(rootView, id);
      if (questionAuthorUsername == null) {
        break missingId;
      }

      id = R.id.questionDate;
      TextView questionDate = ViewBindings.findChildViewById(rootView, id);
      if (questionDate == null) {
        break missingId;
      }

      id = R.id.questionLikeBtn;
      ImageView questionLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionLikeBtn == null) {
        break missingId;
      }

      id = R.id.questionLikeBtnContainer;
      SmallBangView questionLikeBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionLikeBtnContainer == null) {
        break missingId;
      }

      // The CardView cast fails with ClassCastException if the layout's root is some other view
      // type.
      return new ItemAmaBinding((CardView) rootView, answerText, answeredText, noAnswerText, question,
          questionAMASettings, questionAuthorAvatar, questionAuthorUsername, questionDate,
          questionLikeBtn, questionLikeBtnContainer);
    }
    // Only reached through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
