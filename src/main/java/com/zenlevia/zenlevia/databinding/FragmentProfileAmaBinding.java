/*
 * Gives typed access to the views of the fragment_profile_ama layout, whose root must be a
 * NestedScrollView. inflate creates the layout and passes its root to bind, which checks nine ids
 * in order. The last one, retryLoading, is an included sub-layout: its view is handed to
 * RetryLoadBinding.bind, so the nested binding is built before this object is. Any missing id ends
 * in an exception naming it.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlevia.zenlevia.R;

public final class FragmentProfileAmaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView amaRecyclerView;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final ImageView commentInputAvatar;

  @NonNull
  public final TextView noQuestionsContainer;

  @NonNull
  public final MaterialButton postQuestionBtn;

  @NonNull
  public final TextView privateContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout questionInput;

  /**
   * Unlike the other fields, this holds a separate binding object rather than a view. Reach the
   * included layout's own views through it, and its root through its getRoot.
   */
  @NonNull
  public final RetryLoadBinding retryLoading;

  private FragmentProfileAmaBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView amaRecyclerView, @NonNull LinearLayout commentContainer,
      @NonNull ImageView commentInputAvatar, @NonNull TextView noQuestionsContainer,
      @NonNull MaterialButton postQuestionBtn, @NonNull TextView privateContainer,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout questionInput,
      @NonNull RetryLoadBinding retryLoading) {
    this.rootView = rootView;
    this.amaRecyclerView = amaRecyclerView;
    this.commentContainer = commentContainer;
    this.commentInputAvatar = commentInputAvatar;
    this.noQuestionsContainer = noQuestionsContainer;
    this.postQuestionBtn = postQuestionBtn;
    this.privateContainer = privateContainer;
    this.progressBar = progressBar;
    this.questionInput = questionInput;
    this.retryLoading = retryLoading;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAmaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is unattached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so bind always gets the
    // layout's own NestedScrollView root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_ama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAmaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run in declaration order, so when several ids are missing, the earliest one in
    // the list is the one reported.
    missingId: {
      id = R.id.amaRecyclerView;
      RecyclerView amaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (amaRecyclerView == null) {
        break missingId;
      }

      id = R.id.commentContainer;
      LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.commentInputAvatar;
      ImageView commentInputAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commentInputAvatar == null) {
        break missingId;
      }

      id = R.id.noQuestionsContainer;
      TextView noQuestionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noQuestionsContainer == null) {
        break missingId;
      }

      id = R.id.postQuestionBtn;
      MaterialButton postQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (postQuestionBtn == null) {
        break missingId;
      }

      id = R.id.privateContainer;
      TextView privateContainer = ViewBindings.findChildViewById(rootView, id);
      if (privateContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questionInput;
      TextInputLayout questionInput = ViewBindings.findChildViewById(rootView, id);
      if (questionInput == null) {
        break missingId;
      }

      id = R.id.retryLoading;
      // Kept as a plain View because it is the root of an included layout, not a widget this class
      // uses directly.
      View retryLoading = ViewBindings.findChildViewById(rootView, id);
      if (retryLoading == null) {
        break missingId;
      }
      // Any checks RetryLoadBinding.bind makes on its own children run here. They happen after all
      // eight direct lookups have succeeded and before this binding is constructed.
      RetryLoadBinding binding_retryLoading = RetryLoadBinding.bind(retryLoading);

      // The cast requires the layout root to be a NestedScrollView. Any other root type throws a
      // ClassCastException here, even though every id was found.
      return new FragmentProfileAmaBinding((NestedScrollView) rootView, amaRecyclerView,
          commentContainer, commentInputAvatar, noQuestionsContainer, postQuestionBtn,
          privateContainer, progressBar, questionInput, binding_retryLoading);
    }
    // Only ids checked in this block reach here, and the qualified name, for example
    // com.zenlevia.zenlevia:id/retryLoading, tells which one was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so the caller that is inflating or binding this
    // layout gets the failure at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
