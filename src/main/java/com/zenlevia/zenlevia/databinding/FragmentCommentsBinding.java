/*
 * Wraps the inflated comments-screen layout in an object with one typed, final field per required
 * view, so callers read views directly instead of searching by id. Both inflate overloads end in
 * bind, which is the only route to the private constructor. bind looks up seventeen ids in a fixed
 * order inside a labeled block, and the first null result jumps out. The id left in the local
 * variable is then turned into a resource name for the exception message. The fields never change
 * after construction, so one binding stays tied to the one view tree it was built from.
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

@SuppressWarnings("all")
public final class FragmentCommentsBinding implements ViewBinding {
  /**
   * Top of the inflated tree; private, and exposed only through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout commentAppBar;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final TextInputLayout commentInput;

  @NonNull
  public final ImageView commentInputAvatar;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final CoordinatorLayout commentsRecyclerViewContainer;

  @NonNull
  public final ImageView gifDirectMessageBtn;

  /**
   * Holds a nested binding, not a view: bind wraps the matching child with
   * NoItemsCommentsBinding.bind, so that child's own views are reached through this object's
   * fields.
   */
  @NonNull
  public final NoItemsCommentsBinding noCommentsContainer;

  @NonNull
  public final TextView numOfComments;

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

  /**
   * Private so that instances come only from bind, which passes an argument here only after its
   * lookup returned non-null; callers can use every field without null checks.
   */
  private FragmentCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout commentAppBar, @NonNull LinearLayout commentContainer,
      @NonNull TextInputLayout commentInput, @NonNull ImageView commentInputAvatar,
      @NonNull TextView commentTitle, @NonNull CoordinatorLayout commentsRecyclerViewContainer,
      @NonNull ImageView gifDirectMessageBtn, @NonNull NoItemsCommentsBinding noCommentsContainer,
      @NonNull TextView numOfComments, @NonNull MaterialButton postCommentBtn,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView replyingTo, @NonNull LinearLayout replyingToContainer,
      @NonNull ImageView replyingToExitBtn, @NonNull SwipeRefreshLayout swipeRefreshContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.commentAppBar = commentAppBar;
    this.commentContainer = commentContainer;
    this.commentInput = commentInput;
    this.commentInputAvatar = commentInputAvatar;
    this.commentTitle = commentTitle;
    this.commentsRecyclerViewContainer = commentsRecyclerViewContainer;
    this.gifDirectMessageBtn = gifDirectMessageBtn;
    this.noCommentsContainer = noCommentsContainer;
    this.numOfComments = numOfComments;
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
   * Returns the same object the constructor received; the covariant ConstraintLayout return type
   * spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater cannot build layout params from a container, so the root's own
   * layout attributes have nothing to resolve against.
   */
  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: with true, LayoutInflater returns the parent rather than the inflated
    // view, and bind needs the layout's own root. Passing parent still lets the inflater build
    // matching layout params.
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    if (attachToParent) {
      // Attaching here, after inflating, keeps root pointing at the layout's top view while still
      // adding it to the parent on request.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after the block it names exactly the view whose lookup
    // failed.
    int id;
    // Any null result breaks to the code after this block; reaching the return inside it means
    // every lookup succeeded.
    missingId: {
      id = R.id.commentAppBar;
      // Searches the root's descendants for the id and returns null when none matches. The result
      // is assigned to the declared type, so a view of another class throws ClassCastException
      // instead of breaking out.
      AppBarLayout commentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (commentAppBar == null) {
        break missingId;
      }

      id = R.id.commentContainer;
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

      id = R.id.noCommentsContainer;
      // Fetched as a plain View because it is only handed on to the nested binding below.
      View noCommentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noCommentsContainer == null) {
        break missingId;
      }
      // Runs as soon as the child is found, before the remaining lookups.
      NoItemsCommentsBinding binding_noCommentsContainer = NoItemsCommentsBinding.bind(noCommentsContainer);

      id = R.id.numOfComments;
      TextView numOfComments = ViewBindings.findChildViewById(rootView, id);
      if (numOfComments == null) {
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
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast is reached only after all seventeen lookups succeed, and it throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentCommentsBinding((ConstraintLayout) rootView, commentAppBar, commentContainer,
          commentInput, commentInputAvatar, commentTitle, commentsRecyclerViewContainer,
          gifDirectMessageBtn, binding_noCommentsContainer, numOfComments, postCommentBtn,
          progressBar, recyclerView, replyingTo, replyingToContainer, replyingToExitBtn,
          swipeRefreshContainer, toolbar);
    }
    // Example: if the recyclerView lookup returned null, id still holds R.id.recyclerView, and
    // getResourceName gives a name of the form package:id/recyclerView, which is appended to the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a broken layout at bind time, not later as a null field on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
