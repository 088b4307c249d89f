/*
 * Maps the fragment_profile_quiz layout onto typed fields. inflate inflates the layout and passes
 * its root to bind, and bind can also take a root inflated elsewhere. bind resolves three children
 * by ID and wraps the two included layouts in their binding types. It then either returns the
 * holder or throws a NullPointerException naming the first ID it could not find.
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

public final class FragmentProfileQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoItemsPostsBinding noPostsContainerProfile;

  @NonNull
  public final QuestionLoadStateHeaderBinding profilePostsLoading;

  /**
   * bind assigns the root view itself here, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout profileQuizContainer;

  @NonNull
  public final RecyclerView questionRecyclerView;

  private FragmentProfileQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoItemsPostsBinding noPostsContainerProfile,
      @NonNull QuestionLoadStateHeaderBinding profilePostsLoading,
      @NonNull ConstraintLayout profileQuizContainer, @NonNull RecyclerView questionRecyclerView) {
    this.rootView = rootView;
    this.noPostsContainerProfile = noPostsContainerProfile;
    this.profilePostsLoading = profilePostsLoading;
    this.profileQuizContainer = profileQuizContainer;
    this.questionRecyclerView = questionRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching, if asked, is done next by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileQuizBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks to the code after this block, with id still set to the ID just
    // tried.
    missingId: {
      id = R.id.noPostsContainer__profile;
      View noPostsContainerProfile = ViewBindings.findChildViewById(rootView, id);
      if (noPostsContainerProfile == null) {
        break missingId;
      }
      NoItemsPostsBinding binding_noPostsContainerProfile = NoItemsPostsBinding.bind(noPostsContainerProfile);

      id = R.id.profilePostsLoading;
      View profilePostsLoading = ViewBindings.findChildViewById(rootView, id);
      if (profilePostsLoading == null) {
        break missingId;
      }
      // Only the included root is checked here; QuestionLoadStateHeaderBinding.bind handles the
      // views inside it.
      QuestionLoadStateHeaderBinding binding_profilePostsLoading = QuestionLoadStateHeaderBinding.bind(profilePostsLoading);

      // This cast comes after two lookups, so a root of the wrong type fails with
      // ClassCastException only if both earlier children were found.
      ConstraintLayout profileQuizContainer = (ConstraintLayout) rootView;

      id = R.id.questionRecyclerView;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      return new FragmentProfileQuizBinding((ConstraintLayout) rootView,
          binding_noPostsContainerProfile, binding_profilePostsLoading, profileQuizContainer,
          questionRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
