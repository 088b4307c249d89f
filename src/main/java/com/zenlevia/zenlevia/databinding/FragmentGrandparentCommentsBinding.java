/*
 * Binds the comment-thread layout, whose ConstraintLayout root holds an app bar, toolbar, title, a
 * swipe-to-refresh comment list with a progress bar, a reply banner with an exit button, and an
 * input row with avatar, text field, GIF button and post button. No field aliases the root; it is
 * reachable only through getRoot. bind resolves sixteen children in the order the fields are
 * declared and throws on the first absent one. Both inflate overloads route through bind, so every
 * field is non-null once the constructor runs.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlevia.zenlevia.R;

public final class FragmentGrandparentCommentsBinding implements ViewBinding {
  /**
   * Not looked up by id. bind casts the root view passed to it, so this is the only reference here
   * that findChildViewById does not produce.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout commentAppBar;

  @NonNull
  public final LinearLayout commentContainer;

  /**
   * This is the TextInputLayout wrapper, not its inner edit text. Typed text is read through its
   * getEditText, which returns null when the wrapper holds no EditText.
   */
  @NonNull
  public final TextInputLayout commentInput;

  @NonNull
  public final ImageView commentInputAvatar;

  /**
   * Declared as TextView, so the view under this id must be a TextView or a subclass such as
   * Button, or the typed lookup's cast fails.
   */
  @NonNull
  public final TextView commentQuestionbtn;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final CoordinatorLayout commentsRecyclerViewContainer;

  @NonNull
  public final ImageView gifDirectMessageBtn;

  /**
   * The layout must hold a MaterialButton under this id. A plain Button there would fail the cast
   * in bind.
   */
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

  private FragmentGrandparentCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout commentAppBar, @NonNull LinearLayout commentContainer,
      @NonNull TextInputLayout commentInput, @NonNull ImageView commentInputAvatar,
      @NonNull TextView commentQuestionbtn, @NonNull TextView commentTitle,
      @NonNull CoordinatorLayout commentsRecyclerViewContainer,
      @NonNull ImageView gifDirectMessageBtn, @NonNull MaterialButton postCommentBtn,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView replyingTo, @NonNull LinearLayout replyingToContainer,
      @NonNull ImageView replyingToExitBtn, @NonNull SwipeRefreshLayout swipeRefreshContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.commentAppBar = commentAppBar;
    this.commentContainer = commentContainer;
    this.commentInput = commentInput;
    this.commentInputAvatar = commentInputAvatar;
    this.commentQuestionbtn = commentQuestionbtn;
    this.commentTitle = commentTitle;
    this.commentsRecyclerViewContainer = commentsRecyclerViewContainer;
    this.gifDirectMessageBtn = gifDirectMessageBtn;
    this.postCommentBtn = postCommentBtn;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.replyingTo = replyingTo;
    this.replyingToContainer = replyingToContainer;
    this.replyingToExitBtn = replyingToExitBtn;
    this.swipeRefreshContainer = swipeRefreshContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrandparentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place getRoot into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrandparentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added to parent after inflating, and a null parent in
    // that case throws on addView. The inflater is never asked to attach, so the value handed to
    // bind is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_grandparent_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrandparentCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No alias of the root is taken, so the first step is already a child lookup. The root's
      // type is checked only by the cast at construction.
      id = R.id.commentAppBar;
      AppBarLayout commentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (commentAppBar == null) {
        break missingId;
      }

      id = R.id.commentContainer;
      LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      // Lookups are sequential and stop at the first null. With commentInput and postCommentBtn
      // both absent, the exception names commentInput because it is reached first.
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

      id = R.id.commentQuestionbtn;
      TextView commentQuestionbtn = ViewBindings.findChildViewById(rootView, id);
      if (commentQuestionbtn == null) {
        break missingId;
      }

      id = R.id.commentTitle;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.commentsRecyclerViewContainer;
      CoordinatorLayout commentsRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.gifDirectMessageBtn;
      ImageView gifDirectMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (gifDirectMessageBtn == null) {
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

      // Each view is resolved by id on its own. bind does not check where the list or refresh
      // container sits relative to the others.
      id = R.id.swipeRefreshContainer;
      SwipeRefreshLayout swipeRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all sixteen lookups pass. A root of the
      // wrong type therefore throws ClassCastException, not the missing-view NullPointerException.
      return new FragmentGrandparentCommentsBinding((ConstraintLayout) rootView, commentAppBar,
          commentContainer, commentInput, commentInputAvatar, commentQuestionbtn, commentTitle,
          commentsRecyclerViewContainer, gifDirectMessageBtn, postCommentBtn, progressBar,
          recyclerView, replyingTo, replyingToContainer, replyingToExitBtn, swipeRefreshContainer,
          toolbar);
    }
    // A missing replyingToExitBtn yields "Missing required view with ID:
    // com.zenlevia.zenlevia:id/replyingToExitBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
