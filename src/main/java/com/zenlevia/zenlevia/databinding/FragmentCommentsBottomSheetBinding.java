/*
 * Wraps the inflated comments bottom-sheet layout in an object with one typed, final field per
 * required view. Both inflate overloads end in bind, the only route to the private constructor.
 * bind runs fourteen id lookups in a fixed order inside a labeled block, and the first null result
 * jumps out to build an exception naming that id. The container field is not looked up at all: it
 * is the root view itself, cast once, so it is the same object getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlevia.zenlevia.R;

@SuppressWarnings("all")
public final class FragmentCommentsBottomSheetBinding implements ViewBinding {
  /**
   * Top of the inflated tree; private, and exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final TextInputLayout commentInput;

  @NonNull
  public final ImageView commentInputAvatar;

  @NonNull
  public final TextInputEditText commentInputEditText;

  /**
   * Same object as rootView, since bind fills it by casting the root rather than searching for an
   * id.
   */
  @NonNull
  public final LinearLayout commentsBottomSheetContainer;

  @NonNull
  public final ImageView gifDirectMessageBtn;

  /**
   * A second RecyclerView, separate from recyclerView; each has its own id and its own lookup.
   */
  @NonNull
  public final RecyclerView mentionSuggestionsRecyclerView;

  /**
   * Nested binding built by NoItemsCommentsBinding.bind from the matching child; that child's
   * views are reached through it.
   */
  @NonNull
  public final NoItemsCommentsBinding noCommentsContainer;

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
  public final TextView textViewTitle;

  /**
   * Private so that only bind, after all its lookups succeed, can create instances with non-null
   * fields.
   */
  private FragmentCommentsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentContainer, @NonNull TextInputLayout commentInput,
      @NonNull ImageView commentInputAvatar, @NonNull TextInputEditText commentInputEditText,
      @NonNull LinearLayout commentsBottomSheetContainer, @NonNull ImageView gifDirectMessageBtn,
      @NonNull RecyclerView mentionSuggestionsRecyclerView,
      @NonNull NoItemsCommentsBinding noCommentsContainer, @NonNull MaterialButton postCommentBtn,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView replyingTo, @NonNull LinearLayout replyingToContainer,
      @NonNull ImageView replyingToExitBtn, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.commentInput = commentInput;
    this.commentInputAvatar = commentInputAvatar;
    this.commentInputEditText = commentInputEditText;
    this.commentsBottomSheetContainer = commentsBottomSheetContainer;
    this.gifDirectMessageBtn = gifDirectMessageBtn;
    this.mentionSuggestionsRecyclerView = mentionSuggestionsRecyclerView;
    this.noCommentsContainer = noCommentsContainer;
    this.postCommentBtn = postCommentBtn;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.replyingTo = replyingTo;
    this.replyingToContainer = replyingToContainer;
    this.replyingToExitBtn = replyingToExitBtn;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // the parent, which is what bind expects; parent is still given so layout params can be built.
    View root = inflater.inflate(R.layout.fragment_comments_bottom_sheet, parent, false);
    if (attachToParent) {
      // Attaches only when asked, after inflation, keeping root as the layout's top view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it names the missing view.
    int id;
    missingId: {
      id = R.id.commentContainer;
      // Searches the root's descendants and returns null when no view has the id; a view of
      // another class throws ClassCastException on assignment instead.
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

      id = R.id.commentInputEditText;
      TextInputEditText commentInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentInputEditText == null) {
        break missingId;
      }

      // No lookup and no id change: the root is the container itself. This cast throws
      // ClassCastException if the root is not a LinearLayout, before any later lookup.
      LinearLayout commentsBottomSheetContainer = (LinearLayout) rootView;

      id = R.id.gifDirectMessageBtn;
      ImageView gifDirectMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (gifDirectMessageBtn == null) {
        break missingId;
      }

      id = R.id.mentionSuggestionsRecyclerView;
      RecyclerView mentionSuggestionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mentionSuggestionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.noCommentsContainer;
      View noCommentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noCommentsContainer == null) {
        break missingId;
      }
      // Wraps the included child right away, before the remaining lookups.
      NoItemsCommentsBinding binding_noCommentsContainer = NoItemsCommentsBinding.bind(noCommentsContainer);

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

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Both the first argument and commentsBottomSheetContainer refer to the same root object.
      return new FragmentCommentsBottomSheetBinding((LinearLayout) rootView, commentContainer,
          commentInput, commentInputAvatar, commentInputEditText, commentsBottomSheetContainer,
          gifDirectMessageBtn, mentionSuggestionsRecyclerView, binding_noCommentsContainer,
          postCommentBtn, progressBar, recyclerView, replyingTo, replyingToContainer,
          replyingToExitBtn, textViewTitle);
    }
    // Example: a missing textViewTitle leaves id at R.id.textViewTitle, and its resource name, of
    // the form package:id/textViewTitle, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
