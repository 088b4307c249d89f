/*
 * Gives typed access to the views of the fragment_space_new_questions layout, either by inflating
 * that layout or by wrapping a root that is already inflated. Both inflate overloads end in bind,
 * which looks up the required children in a fixed order, wraps two of them in their own binding
 * classes, and throws on the first one that is missing. The result holds the root and the found
 * views in final fields, so callers avoid repeated lookups.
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
 * A view-binding class containing the layout for the main fragment of the New Questions Tab.
 */
public final class FragmentSpaceNewQuestionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NoItemsPostsBinding noPostsContainer;

    @NonNull
    public final QuestionLoadStateHeaderBinding questionPostsLoading;

    @NonNull
    public final RecyclerView questionRecyclerView;

    /**
     * Filled by casting the root rather than by a lookup, so it is the same ConstraintLayout that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout spaceNewQuestionsContainer;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshContainer;

    /**
     * Private, so every instance comes from bind, which calls this only after all lookups have
     * succeeded.
     */
    private FragmentSpaceNewQuestionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull NoItemsPostsBinding noPostsContainer,
            @NonNull QuestionLoadStateHeaderBinding questionPostsLoading,
            @NonNull RecyclerView questionRecyclerView,
            @NonNull ConstraintLayout spaceNewQuestionsContainer,
            @NonNull SwipeRefreshLayout swipeRefreshContainer) {
        this.rootView = rootView;
        this.noPostsContainer = noPostsContainer;
        this.questionPostsLoading = questionPostsLoading;
        this.questionRecyclerView = questionRecyclerView;
        this.spaceNewQuestionsContainer = spaceNewQuestionsContainer;
        this.swipeRefreshContainer = swipeRefreshContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpaceNewQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpaceNewQuestionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here, so the returned view is the layout root itself; a
        // non-null parent only supplies its layout params, and attaching happens below.
        View root = inflater.inflate(R.layout.fragment_space_new_questions, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpaceNewQuestionsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup, so when control leaves this block it holds the id
        // of the first required view not found; for example, with questionRecyclerView absent, id
        // is R.id.questionRecyclerView and the later lookups never run.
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
                        // A root that is not a ConstraintLayout fails here with a
                        // ClassCastException instead of the message below.
                        ConstraintLayout spaceNewQuestionsContainer = (ConstraintLayout) rootView;
                        id = R.id.swipeRefreshContainer;
                        SwipeRefreshLayout swipeRefreshContainer = ViewBindings.findChildViewById(rootView, id);
                        if (swipeRefreshContainer != null) {
                            return new FragmentSpaceNewQuestionsBinding((ConstraintLayout) rootView, binding_noPostsContainer, binding_questionPostsLoading, questionRecyclerView, spaceNewQuestionsContainer, swipeRefreshContainer);
                        }
                    }
                }
            }
            // Reached whenever any of the nested null checks fails.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, such as
        // com.zenlevia.zenlevia:id/questionRecyclerView.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
