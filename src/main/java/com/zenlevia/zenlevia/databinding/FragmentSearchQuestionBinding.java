/*
 * Binds the question search results layout. inflate builds R.layout.fragment_search_question, and
 * bind collects the empty-state text, progress bar and list by id. The container field is the root
 * itself, so only three lookups can fail, and any failure throws rather than leaving a field null.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class FragmentSearchQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noQuestions;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchQuestionContainer;

  private FragmentSearchQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noQuestions, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout searchQuestionContainer) {
    this.rootView = rootView;
    this.noQuestions = noQuestions;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchQuestionContainer = searchQuestionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the root take matching LayoutParams without being attached.
    // attachToParent true with a null parent makes the addView call below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that after a break it names the first missing view,
    // checked in the order noQuestions, progressBar, recyclerView.
    missingId: {
      id = R.id.noQuestions;
      TextView noQuestions = ViewBindings.findChildViewById(rootView, id);
      if (noQuestions == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is done here: the container is the root cast to ConstraintLayout, so it and
      // rootView are one object. A root of another type throws ClassCastException.
      ConstraintLayout searchQuestionContainer = (ConstraintLayout) rootView;

      return new FragmentSearchQuestionBinding((ConstraintLayout) rootView, noQuestions,
          progressBar, recyclerView, searchQuestionContainer);
    }
    // The message ends with the resource name, such as "com.zenlevia.zenlevia:id/progressBar" when
    // the progress bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
