/*
 * Binds a single quiz choice row: a LinearLayout root that doubles as quizChoiceContainer, plus
 * one text view below it. bind requires that text view and throws a NullPointerException with its
 * resource name when it is absent.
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

import com.zenlevia.zenlevia.R;

public final class ItemQuizChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout quizChoiceContainer;

  @NonNull
  public final TextView quizChoiceText;

  private ItemQuizChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout quizChoiceContainer, @NonNull TextView quizChoiceText) {
    this.rootView = rootView;
    this.quizChoiceContainer = quizChoiceContainer;
    this.quizChoiceText = quizChoiceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches to parent only after inflating detached, so a true flag needs a non-null parent and
   * the binding still wraps the row itself.
   */
  @NonNull
  public static ItemQuizChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quiz_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizChoiceBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a root that is not a LinearLayout throws
    // ClassCastException before any lookup runs.
    LinearLayout quizChoiceContainer = (LinearLayout) rootView;

    int id;
    // A single lookup guards this block, so any break here means quizChoiceText is missing.
    missingId: {
      id = R.id.quizChoiceText;
      TextView quizChoiceText = ViewBindings.findChildViewById(rootView, id);
      if (quizChoiceText == null) {
        break missingId;
      }

      return new ItemQuizChoiceBinding((LinearLayout) rootView, quizChoiceContainer, quizChoiceText
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
