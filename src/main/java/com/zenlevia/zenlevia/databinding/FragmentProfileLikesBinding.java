/*
 * Exposes the views of the fragment_profile_likes layout as typed fields, with two included
 * layouts exposed as their own binding objects. The inflate overloads inflate the layout and pass
 * its root to bind. bind finds each child by ID and wraps the included ones with their own bind
 * methods. It then either returns the holder or throws a NullPointerException naming the ID that
 * was not found.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class FragmentProfileLikesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the child found under R.id.noPostsContainer__profile; the field name drops the ID's
   * double underscore.
   */
  @NonNull
  public final NoItemsPostsBinding noPostsContainerProfile;

  /**
   * bind sets this to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout profileLikesContainer;

  @NonNull
  public final QuestionLoadStateHeaderBinding profilePostsLoading;

  @NonNull
  public final RecyclerView questionRecyclerView;

  private FragmentProfileLikesBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoItemsPostsBinding noPostsContainerProfile,
      @NonNull ConstraintLayout profileLikesContainer,
      @NonNull QuestionLoadStateHeaderBinding profilePostsLoading,
      @NonNull RecyclerView questionRecyclerView) {
    this.rootView = rootView;
    this.noPostsContainerProfile = noPostsContainerProfile;
    this.profileLikesContainer = profileLikesContainer;
    this.profilePostsLoading = profilePostsLoading;
    this.questionRecyclerView = questionRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies only layout parameters here. Attaching is done in the next
    // step, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_profile_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLikesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.noPostsContainer__profile;
      View noPostsContainerProfile = ViewBindings.findChildViewById(rootView, id);
      if (noPostsContainerProfile == null) {
        break missingId;
      }
      // Only the included layout's root is checked here; its inner views are left to
      // NoItemsPostsBinding.bind.
      NoItemsPostsBinding binding_noPostsContainerProfile = NoItemsPostsBinding.bind(noPostsContainerProfile);

      // The cast throws ClassCastException when the root is not a ConstraintLayout; no ID lookup
      // is needed for this field.
      ConstraintLayout profileLikesContainer = (ConstraintLayout) rootView;

      id = R.id.profilePostsLoading;
      View profilePostsLoading = ViewBindings.findChildViewById(rootView, id);
      if (profilePostsLoading == null) {
        break missingId;
      }
      QuestionLoadStateHeaderBinding binding_profilePostsLoading = QuestionLoadStateHeaderBinding.bind(profilePostsLoading);

      id = R.id.questionRecyclerView;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      return new FragmentProfileLikesBinding((ConstraintLayout) rootView,
          binding_noPostsContainerProfile, profileLikesContainer, binding_profilePostsLoading,
          questionRecyclerView);
    }
    // id still holds the last ID assigned before the break. For example, it is
    // R.id.questionRecyclerView if the first two lookups succeeded and the third failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
