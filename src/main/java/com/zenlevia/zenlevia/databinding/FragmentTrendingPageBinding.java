/*
 * Gives typed access to the views of the fragment_trending_page layout. inflate builds the layout
 * and hands its root to bind, which looks up four required ids in order. bind wraps the first two
 * with NoItemsPostsBinding.bind and QuestionLoadStateHeaderBinding.bind and then stores everything
 * in final fields. A missing id stops the lookup and bind throws an exception naming it, so a
 * returned binding has no null fields. trendingPageContainer is the root itself, the same object
 * getRoot() returns.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

@SuppressWarnings("ALL")
public final class FragmentTrendingPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Keeps the binding made from the included view, not the view itself.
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
    public final ConstraintLayout trendingPageContainer;

    private FragmentTrendingPageBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull NoItemsPostsBinding noPostsContainer,
                                        @NonNull QuestionLoadStateHeaderBinding questionPostsLoading,
                                        @NonNull RecyclerView questionRecyclerView,
                                        @NonNull SwipeRefreshLayout swipeRefreshContainer,
                                        @NonNull ConstraintLayout trendingPageContainer) {
        this.rootView = rootView;
        this.noPostsContainer = noPostsContainer;
        this.questionPostsLoading = questionPostsLoading;
        this.questionRecyclerView = questionRecyclerView;
        this.swipeRefreshContainer = swipeRefreshContainer;
        this.trendingPageContainer = trendingPageContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrendingPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent, so no layout params come from a container and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrendingPageBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view as the inflated layout root and not parent.
        // The manual attach then requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_trending_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrendingPageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is updated before every lookup, so after a break it names the view that was
            // missing.
            id = R.id.noPostsContainer;
            View noPostsContainer = ViewBindings.findChildViewById(rootView, id);
            if (noPostsContainer == null) {
                break missingId;
            }
            // Reached only once the included view has been found, because a missing
            // noPostsContainer breaks out before this call.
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

            // Taken from the root without a lookup. The cast throws ClassCastException when the
            // root is not a ConstraintLayout.
            ConstraintLayout trendingPageContainer = (ConstraintLayout) rootView;

            return new FragmentTrendingPageBinding((ConstraintLayout) rootView, binding_noPostsContainer,
                    binding_questionPostsLoading, questionRecyclerView, swipeRefreshContainer,
                    trendingPageContainer);
        }
        // For example, with no swipeRefreshContainer in the layout, id still equals
        // R.id.swipeRefreshContainer, and getResourceName turns it into the full name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
