/*
 * Gives typed access to the four required views of the fragment_support_success layout, a Button,
 * two TextViews and a Toolbar, under a ConstraintLayout root. inflate builds the tree and passes
 * its root to bind, which checks each view in order and either returns a fully filled holder or
 * throws naming the first missing id.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

/**
 * A view-binding class containing the layout to display when a user successfully submits the
 * support form.
 */
public final class FragmentSupportSuccessBinding implements ViewBinding {
    /**
     * Returned by getRoot and not exposed through any public field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button submitBtn;

    @NonNull
    public final TextView successMessage;

    @NonNull
    public final TextView successTitle;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private; only bind calls it, after all four lookups have found their views.
     */
    private FragmentSupportSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button submitBtn, @NonNull TextView successMessage,
            @NonNull TextView successTitle, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.submitBtn = submitBtn;
        this.successMessage = successMessage;
        this.successTitle = successTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSupportSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSupportSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the layout root is returned; the addView below does any
        // attaching.
        View root = inflater.inflate(R.layout.fragment_support_success, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSupportSuccessBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id records the view being searched for, so leaving the block early leaves it on the
        // first missing one; if successTitle is absent, submitBtn and successMessage were found
        // and id is R.id.successTitle.
        missingId: {
            id = R.id.submitBtn;
            Button submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.successMessage;
            TextView successMessage = ViewBindings.findChildViewById(rootView, id);
            if (successMessage == null) {
                break missingId;
            }

            id = R.id.successTitle;
            TextView successTitle = ViewBindings.findChildViewById(rootView, id);
            if (successTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting a root that is not a ConstraintLayout throws ClassCastException here.
            return new FragmentSupportSuccessBinding((ConstraintLayout) rootView, submitBtn,
                    successMessage, successTitle, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the qualified name, e.g. com.zenlevia.zenlevia:id/successTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
