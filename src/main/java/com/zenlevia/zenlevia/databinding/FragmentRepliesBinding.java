/*
 * Wraps the inflated replies layout so callers reach its sixteen named views through final fields
 * instead of repeated lookups. Control enters through either inflate overload, which inflates the
 * layout and hands the root to bind, or directly through bind with a tree that is already
 * inflated. bind resolves the required children in a fixed order and builds the instance only when
 * all of them are present; otherwise it throws, naming the first id it could not find. The
 * instance holds no other state, so each field keeps pointing at the exact view found at bind
 * time.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlevia.zenlevia.R;

/**
 * The constructor is private, so bind is the only way an instance is created, and it returns only
 * after every field has a non-null view.
 */
public final class FragmentRepliesBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same ConstraintLayout object that container points to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final TextInputLayout commentInput;

  @NonNull
  public final ImageView commentInputAvatar;

  @NonNull
  public final TextView commentQuestionBtn;

  @NonNull
  public final TextView commentTitle;

  /**
   * Not looked up by id: bind assigns the root view itself, so changes made through container
   * apply to the whole top-level layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView gifDirectMessageBtn;

  @NonNull
  public final AppBarLayout parentCommentContainer;

  @NonNull
  public final MaterialButton postCommentBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView replyingTo;

  @NonNull
  public final LinearLayout replyingToContainer;

  @NonNull
  public final ImageView replyingToExitBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentRepliesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout commentContainer, @NonNull TextInputLayout commentInput,
      @NonNull ImageView commentInputAvatar, @NonNull TextView commentQuestionBtn,
      @NonNull TextView commentTitle, @NonNull ConstraintLayout container,
      @NonNull ImageView gifDirectMessageBtn, @NonNull AppBarLayout parentCommentContainer,
      @NonNull MaterialButton postCommentBtn, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView replyingTo,
      @NonNull LinearLayout replyingToContainer, @NonNull ImageView replyingToExitBtn,
      @NonNull SwipeRefreshLayout swipeRefreshContainer, @NonNull Toolbar toolbar) {
    // Only stores references and touches no view, so the order of these assignments carries no
    // meaning.
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.commentInput = commentInput;
    this.commentInputAvatar = commentInputAvatar;
    this.commentQuestionBtn = commentQuestionBtn;
    this.commentTitle = commentTitle;
    this.container = container;
    this.gifDirectMessageBtn = gifDirectMessageBtn;
    this.parentCommentContainer = parentCommentContainer;
    this.postCommentBtn = postCommentBtn;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.replyingTo = replyingTo;
    this.replyingToContainer = replyingToContainer;
    this.replyingToExitBtn = replyingToExitBtn;
    this.swipeRefreshContainer = swipeRefreshContainer;
    this.toolbar = toolbar;
  }

  /**
   * Returns the top of the inflated tree typed as ConstraintLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent with no attaching: the root gets no parent layout params and is
   * placed by the caller.
   */
  @NonNull
  public static FragmentRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false so it can still supply layout params,
   * and the root is added by hand only when attachToParent is true, so bind sees the same root
   * either way. When attachToParent is true the parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static FragmentRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in turn and stops at the first one missing, so the order of
   * lookups decides which id is reported; if both commentInput and toolbar were absent, the
   * message would name commentInput.
   */
  @NonNull
  public static FragmentRepliesBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing id; the
    // block ends in a return, so leaving it normally is impossible.
    missingId: {
      id = R.id.commentContainer;
      // findChildViewById returns null when no child has the id; a match of a different widget
      // class fails on this assignment with ClassCastException rather than breaking out.
      LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.commentInput;
      TextInputLayout commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.commentInputAvatar;
      ImageView commentInputAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commentInputAvatar == null) {
        break missingId;
      }

      id = R.id.commentQuestionBtn;
      TextView commentQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentQuestionBtn == null) {
        break missingId;
      }

      id = R.id.commentTitle;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException once the five lookups above have passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.gifDirectMessageBtn;
      ImageView gifDirectMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (gifDirectMessageBtn == null) {
        break missingId;
      }

      id = R.id.parentCommentContainer;
      AppBarLayout parentCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentCommentContainer == null) {
        break missingId;
      }

      id = R.id.postCommentBtn;
      MaterialButton postCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (postCommentBtn == null) {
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

      id = R.id.replyingTo;
      TextView replyingTo = ViewBindings.findChildViewById(rootView, id);
      if (replyingTo == null) {
        break missingId;
      }

      id = R.id.replyingToContainer;
      LinearLayout replyingToContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyingToContainer == null) {
        break missingId;
      }

      id = R.id.replyingToExitBtn;
      ImageView replyingToExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (replyingToExitBtn == null) {
        break missingId;
      }

      id = R.id.swipeRefreshContainer;
      SwipeRefreshLayout swipeRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Last of the fifteen lookups, so reaching the return below means every one succeeded.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and container end up as the same
      // object.
      return new FragmentRepliesBinding((ConstraintLayout) rootView, commentContainer, commentInput,
          commentInputAvatar, commentQuestionBtn, commentTitle, container, gifDirectMessageBtn,
          parentCommentContainer, postCommentBtn, progressBar, recyclerView, replyingTo,
          replyingToContainer, replyingToExitBtn, swipeRefreshContainer, toolbar);
    }
    // Reached only through a break, so id is the one that failed; getResourceName turns it into
    // the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
