/*
 * Binds the fragment_profile_post layout's views to typed fields. Callers either use an inflate
 * overload, which inflates that layout and passes the root to bind, or call bind on a root they
 * already have. bind resolves three children by ID and wraps the two included layouts in their own
 * binding types. It then either builds the holder or throws a NullPointerException naming the ID
 * it could not find.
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

public final class FragmentProfilePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoItemsPostsBinding noPostsContainerProfile;

  /**
   * Not looked up: bind assigns the root view itself, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayout profilePostContainer;

  @NonNull
  public final QuestionLoadStateHeaderBinding profilePostsLoading;

  @NonNull
  public final RecyclerView questionRecyclerView;

  private FragmentProfilePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoItemsPostsBinding noPostsContainerProfile,
      @NonNull ConstraintLayout profilePostContainer,
      @NonNull QuestionLoadStateHeaderBinding profilePostsLoading,
      @NonNull RecyclerView questionRecyclerView) {
    this.rootView = rootView;
    this.noPostsContainerProfile = noPostsContainerProfile;
    this.profilePostContainer = profilePostContainer;
    this.profilePostsLoading = profilePostsLoading;
    this.questionRecyclerView = questionRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_post, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. The view is added here, not by the
      // inflater, so that bind sees the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id first. Any null result breaks to the code after this block,
    // where id names the view that failed.
    missingId: {
      id = R.id.noPostsContainer__profile;
      View noPostsContainerProfile = ViewBindings.findChildViewById(rootView, id);
      if (noPostsContainerProfile == null) {
        break missingId;
      }
      NoItemsPostsBinding binding_noPostsContainerProfile = NoItemsPostsBinding.bind(noPostsContainerProfile);

      ConstraintLayout profilePostContainer = (ConstraintLayout) rootView;

      id = R.id.profilePostsLoading;
      View profilePostsLoading = ViewBindings.findChildViewById(rootView, id);
      if (profilePostsLoading == null) {
        break missingId;
      }
      // Wraps the included view found under R.id.profilePostsLoading; only its root is checked
      // here.
      QuestionLoadStateHeaderBinding binding_profilePostsLoading = QuestionLoadStateHeaderBinding.bind(profilePostsLoading);

      id = R.id.questionRecyclerView;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      return new FragmentProfilePostBinding((ConstraintLayout) rootView,
          binding_noPostsContainerProfile, profilePostContainer, binding_profilePostsLoading,
          questionRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example ending in id/questionRecyclerView
    // when only that lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
