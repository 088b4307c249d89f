/*
 * Holds typed references to the fragment_profile_questions layout. These are four views whose IDs
 * start with blocked, a progress bar, a list, and two included layouts exposed as their own
 * binding types. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * all eight children by ID in field order, then either returns the holder or throws a
 * NullPointerException naming the first missing ID.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenlevia.zenlevia.R;

public final class FragmentProfileQuestionsBinding implements ViewBinding {
  /**
   * Only getRoot exposes the root; no public field in this layout refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout blockedContainer;

  @NonNull
  public final TextView blockedDescription;

  @NonNull
  public final TextView blockedTitle;

  @NonNull
  public final MaterialButton blockedViewPostsBtn;

  /**
   * Wraps the child found under R.id.noPostsContainer__profile; its inner views are bound by
   * NoItemsPostsBinding.bind.
   */
  @NonNull
  public final NoItemsPostsBinding noPostsContainerProfile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView questionRecyclerView;

  /**
   * Binding for the included view found under R.id.retryLoading, built by RetryLoadBinding.bind.
   */
  @NonNull
  public final RetryLoadBinding retryLoading;

  private FragmentProfileQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout blockedContainer, @NonNull TextView blockedDescription,
      @NonNull TextView blockedTitle, @NonNull MaterialButton blockedViewPostsBtn,
      @NonNull NoItemsPostsBinding noPostsContainerProfile, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView questionRecyclerView, @NonNull RetryLoadBinding retryLoading) {
    this.rootView = rootView;
    this.blockedContainer = blockedContainer;
    this.blockedDescription = blockedDescription;
    this.blockedTitle = blockedTitle;
    this.blockedViewPostsBtn = blockedViewPostsBtn;
    this.noPostsContainerProfile = noPostsContainerProfile;
    this.progressBar = progressBar;
    this.questionRecyclerView = questionRecyclerView;
    this.retryLoading = retryLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always the layout root; a non-null
    // parent still provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_profile_questions, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileQuestionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the listed order, so when several views are missing only the first one
    // reached is reported. For example, if both blockedTitle and retryLoading are absent, the
    // message names blockedTitle.
    missingId: {
      id = R.id.blockedContainer;
      LinearLayout blockedContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockedContainer == null) {
        break missingId;
      }

      id = R.id.blockedDescription;
      TextView blockedDescription = ViewBindings.findChildViewById(rootView, id);
      if (blockedDescription == null) {
        break missingId;
      }

      id = R.id.blockedTitle;
      TextView blockedTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockedTitle == null) {
        break missingId;
      }

      id = R.id.blockedViewPostsBtn;
      MaterialButton blockedViewPostsBtn = ViewBindings.findChildViewById(rootView, id);
      if (blockedViewPostsBtn == null) {
        break missingId;
      }

      id = R.id.noPostsContainer__profile;
      View noPostsContainerProfile = ViewBindings.findChildViewById(rootView, id);
      if (noPostsContainerProfile == null) {
        break missingId;
      }
      // Only the included layout's root is checked at this point; the nested bind call handles its
      // inner views.
      NoItemsPostsBinding binding_noPostsContainerProfile = NoItemsPostsBinding.bind(noPostsContainerProfile);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questionRecyclerView;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.retryLoading;
      View retryLoading = ViewBindings.findChildViewById(rootView, id);
      if (retryLoading == null) {
        break missingId;
      }
      // This is the last lookup, so reaching the constructor call means all eight children were
      // found.
      RetryLoadBinding binding_retryLoading = RetryLoadBinding.bind(retryLoading);

      // The root is cast to ConstraintLayout only here. A root of another type therefore passes
      // every lookup and then fails with ClassCastException.
      return new FragmentProfileQuestionsBinding((ConstraintLayout) rootView, blockedContainer,
          blockedDescription, blockedTitle, blockedViewPostsBtn, binding_noPostsContainerProfile,
          progressBar, questionRecyclerView, binding_retryLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
