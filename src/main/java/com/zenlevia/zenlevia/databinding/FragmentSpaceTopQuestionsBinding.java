/*
 * Gives typed access to the views of the fragment_space_top_questions layout, built either from a
 * fresh inflation or from a root the caller already has. Every path ends in bind, which finds the
 * required children one after another, passes two of them to their own binding classes, and throws
 * as soon as one is absent. The holder it returns keeps the root and those views in final fields.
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

/**
 * A view-binding class containing the layout for the main fragment of the Top Questions Tab.
 */
public final class FragmentSpaceTopQuestionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NoItemsPostsBinding noPostsContainer;

    @NonNull
    public final QuestionLoadStateHeaderBinding questionPostsLoading;

    @NonNull
    public final RecyclerView questionRecyclerView;

    /**
     * Not found by id: bind stores the cast root here, so this field and getRoot refer to one
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout spaceTopQuestionsFragment;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshContainer;

    /**
     * Private; bind is the only caller and supplies values it has already checked against null.
     */
    private FragmentSpaceTopQuestionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull NoItemsPostsBinding noPostsContainer,
            @NonNull QuestionLoadStateHeaderBinding questionPostsLoading,
            @NonNull RecyclerView questionRecyclerView,
            @NonNull ConstraintLayout spaceTopQuestionsFragment,
            @NonNull SwipeRefreshLayout swipeRefreshContainer) {
        this.rootView = rootView;
        this.noPostsContainer = noPostsContainer;
        this.questionPostsLoading = questionPostsLoading;
        this.questionRecyclerView = questionRecyclerView;
        this.spaceTopQuestionsFragment = spaceTopQuestionsFragment;
        this.swipeRefreshContainer = swipeRefreshContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpaceTopQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpaceTopQuestionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout root; any
        // attaching to parent is done by the addView below.
        View root = inflater.inflate(R.layout.fragment_space_top_questions, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpaceTopQuestionsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The id of each lookup is stored before it runs, so leaving this block carries the id of
        // the first missing view; with noPostsContainer absent, id is R.id.noPostsContainer and
        // none of the later views are looked up.
        missingId: {
            View noPostsContainer;
            id = R.id.noPostsContainer;
            noPostsContainer = ViewBindings.findChildViewById(rootView, id);
            if (noPostsContainer != null) {
                NoItemsPostsBinding binding_noPostsContainer = NoItemsPostsBinding.bind(noPostsContainer);
                id = R.id.questionPostsLoading;
                View questionPostsLoading = ViewBindings.findChildViewById(rootView, id);
                if (questionPostsLoading != null) {
                    QuestionLoadStateHeaderBinding binding_questionPostsLoading = QuestionLoadStateHeaderBinding.bind(questionPostsLoading);
                    id = R.id.questionRecyclerView;
                    RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (questionRecyclerView != null) {
                        // If the layout root is some other type, this cast fails with
                        // ClassCastException rather than the missing-view message.
                        ConstraintLayout spaceTopQuestionsFragment = (ConstraintLayout) rootView;
                        id = R.id.swipeRefreshContainer;
                        SwipeRefreshLayout swipeRefreshContainer = ViewBindings.findChildViewById(rootView, id);
                        if (swipeRefreshContainer != null) {
                            return new FragmentSpaceTopQuestionsBinding((ConstraintLayout) rootView, binding_noPostsContainer, binding_questionPostsLoading, questionRecyclerView, spaceTopQuestionsFragment, swipeRefreshContainer);
                        }
                    }
                }
            }
            // Every failed null check above falls through to this exit.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives package:id/name, e.g.
        // com.zenlevia.zenlevia:id/swipeRefreshContainer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
