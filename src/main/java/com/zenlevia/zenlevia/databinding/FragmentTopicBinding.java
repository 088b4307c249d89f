/*
 * Gives typed access to the views of the fragment_topic layout, whose root is a CoordinatorLayout.
 * bind checks seven required ids in a fixed order and wraps two of the found views with
 * NoItemsPostsBinding.bind and QuestionLoadStateHeaderBinding.bind. The constructor then stores
 * every result in a final field. The first id that cannot be found ends the lookup, and bind
 * throws with that id's resource name. topicContainer and getRoot() return the same root view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.zenlevia.zenlevia.R;

@SuppressWarnings("ALL")
public final class FragmentTopicBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Holds the binding built from the found view, not the raw view.
     */
    @NonNull
    public final NoItemsPostsBinding noPostsContainer;

    @NonNull
    public final QuestionLoadStateHeaderBinding questionPostsLoading;

    @NonNull
    public final RecyclerView questionRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshContainer;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Alias of rootView, because the layout's root serves as this container.
     */
    @NonNull
    public final CoordinatorLayout topicContainer;

    @NonNull
    public final MaterialButton topicFollowBtn;

    @NonNull
    public final AppBarLayout topicToolbarHeaderContainer;

    private FragmentTopicBinding(@NonNull CoordinatorLayout rootView,
                                 @NonNull NoItemsPostsBinding noPostsContainer,
                                 @NonNull QuestionLoadStateHeaderBinding questionPostsLoading,
                                 @NonNull RecyclerView questionRecyclerView,
                                 @NonNull SwipeRefreshLayout swipeRefreshContainer,
                                 @NonNull Toolbar toolbar, @NonNull CoordinatorLayout topicContainer,
                                 @NonNull MaterialButton topicFollowBtn,
                                 @NonNull AppBarLayout topicToolbarHeaderContainer) {
        this.rootView = rootView;
        this.noPostsContainer = noPostsContainer;
        this.questionPostsLoading = questionPostsLoading;
        this.questionRecyclerView = questionRecyclerView;
        this.swipeRefreshContainer = swipeRefreshContainer;
        this.toolbar = toolbar;
        this.topicContainer = topicContainer;
        this.topicFollowBtn = topicFollowBtn;
        this.topicToolbarHeaderContainer = topicToolbarHeaderContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then attaches by hand, so the returned view is the layout root
        // rather than parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopicBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so a break leaves id naming the view that was
        // not found.
        missingId:
        {
            id = R.id.noPostsContainer;
            // Looked up as a plain View because only its binding is kept. This null check alone
            // decides whether the included layout counts as present.
            View noPostsContainer = ViewBindings.findChildViewById(rootView, id);
            if (noPostsContainer == null) {
                break missingId;
            }
            // This runs before the later ids are checked, so it happens even if a later lookup
            // then fails and bind throws.
            NoItemsPostsBinding binding_noPostsContainer = NoItemsPostsBinding.bind(noPostsContainer);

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

            // No lookup is needed because the container is the root itself. The cast throws
            // ClassCastException if the root is not a CoordinatorLayout.
            CoordinatorLayout topicContainer = (CoordinatorLayout) rootView;

            id = R.id.topicFollowBtn;
            MaterialButton topicFollowBtn = ViewBindings.findChildViewById(rootView, id);
            if (topicFollowBtn == null) {
                break missingId;
            }

            id = R.id.topicToolbarHeaderContainer;
            AppBarLayout topicToolbarHeaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (topicToolbarHeaderContainer == null) {
                break missingId;
            }

            // Casts the root a second time for the private rootView field, so rootView and
            // topicContainer end up as the same object.
            return new FragmentTopicBinding((CoordinatorLayout) rootView, binding_noPostsContainer,
                    binding_questionPostsLoading, questionRecyclerView, swipeRefreshContainer, toolbar,
                    topicContainer, topicFollowBtn, topicToolbarHeaderContainer);
        }
        // For example, if topicFollowBtn is absent, id is still R.id.topicFollowBtn and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
