/*
 * Binds the item_quiz_game layout, whose root is a MaterialCardView, to typed references for its
 * image and title views. Each inflate overload builds the view tree and passes it to bind. bind
 * looks up both children by id, and only when both are found does the private constructor store
 * them with the root in final fields.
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

import com.google.android.material.card.MaterialCardView;
import com.zenlevia.zenlevia.R;

public final class ItemQuizGameBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView quizImage;

  @NonNull
  public final TextView quizTitle;

  private ItemQuizGameBinding(@NonNull MaterialCardView rootView, @NonNull ImageView quizImage,
      @NonNull TextView quizTitle) {
    this.rootView = rootView;
    this.quizImage = quizImage;
    this.quizTitle = quizTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from
    // parent without adding the view, so the addView below runs at most once. When attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_quiz_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizGameBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.quizImage;
      // If quizImage is absent, id still holds R.id.quizImage when the break happens, so the error
      // message names quizImage and not quizTitle.
      ImageView quizImage = ViewBindings.findChildViewById(rootView, id);
      if (quizImage == null) {
        break missingId;
      }

      id = R.id.quizTitle;
      TextView quizTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizTitle == null) {
        break missingId;
      }

      // The layout root must be a MaterialCardView; any other root type throws ClassCastException
      // here.
      return new ItemQuizGameBinding((MaterialCardView) rootView, quizImage, quizTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
