/*
 * Gives typed access to the views of the fragment_post_bookmarks layout, whose root is a
 * CoordinatorLayout. The inflate overloads create the view tree and pass it to bind, which finds
 * the toolbar, the list and two included layouts by id. The included layouts are wrapped in their
 * own binding classes. bind fails with a NullPointerException naming the first view it cannot
 * find, and getRoot returns the root to show as the fragment view.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class FragmentPostBookmarksBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The field name drops the double underscore of the layout id noPostsContainer__profile; lookups
   * use the id as written.
   */
  @NonNull
  public final NoItemsPostsBinding noPostsContainerProfile;

  /**
   * The root CoordinatorLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout profilePostsContainer;

  @NonNull
  public final QuestionLoadStateHeaderBinding questionPostsLoading;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPostBookmarksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NoItemsPostsBinding noPostsContainerProfile,
      @NonNull CoordinatorLayout profilePostsContainer,
      @NonNull QuestionLoadStateHeaderBinding questionPostsLoading,
      @NonNull RecyclerView questionRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.noPostsContainerProfile = noPostsContainerProfile;
    this.profilePostsContainer = profilePostsContainer;
    this.questionPostsLoading = questionPostsLoading;
    this.questionRecyclerView = questionRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout params come from parent while the inflated root is
    // what gets returned. Attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_post_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostBookmarksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup so that, after a break, the exception can name the view
      // that was not found.
      id = R.id.noPostsContainer__profile;
      View noPostsContainer__profile = ViewBindings.findChildViewById(rootView, id);
      if (noPostsContainer__profile == null) {
        break missingId;
      }
      NoItemsPostsBinding binding_noPostsContainerProfile = NoItemsPostsBinding.bind(noPostsContainer__profile);

      // This cast runs only after the first lookup succeeds. A wrong root type is therefore
      // reported as a missing noPostsContainer__profile if that view is also absent, and as
      // ClassCastException otherwise.
      CoordinatorLayout profilePostsContainer = (CoordinatorLayout) rootView;

      id = R.id.questionPostsLoading;
      View questionPostsLoading = ViewBindings.findChildViewById(rootView, id);
      if (questionPostsLoading == null) {
        break missingId;
      }
      QuestionLoadStateHeaderBinding binding_questionPostsLoading = QuestionLoadStateHeaderBinding.bind(questionPostsLoading);

      id = R.id.questionRecyclerView;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views.
      return new FragmentPostBookmarksBinding((CoordinatorLayout) rootView,
          binding_noPostsContainerProfile, profilePostsContainer, binding_questionPostsLoading,
          questionRecyclerView, toolbar);
    }
    // getResourceName gives the readable package:type/name form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
