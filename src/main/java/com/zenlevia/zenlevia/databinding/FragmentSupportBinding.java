/*
 * Gives typed access to the views of the fragment_support layout: four TextInputLayout fields, a
 * ProgressBar, a submit Button, a title TextView and a Toolbar, all under a NestedScrollView root.
 * inflate creates the tree and hands its root to bind. bind looks up all eight children in field
 * order and throws on the first missing one, naming its id. bind builds the holder only when every
 * lookup succeeds, so its public fields are never null.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenlevia.zenlevia.R;

/**
 * A view-binding class containing the layout for the main fragment of the support form.
 */
public final class FragmentSupportBinding implements ViewBinding {
    /**
     * Returned by getRoot; no public field refers to it, so a caller reaches the scroll container
     * only through getRoot.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Found by id R.id.emailInput beneath the root; like the other three inputs, it is typed as
     * the TextInputLayout wrapper, so the entered text is reached through its getEditText.
     */
    @NonNull
    public final TextInputLayout emailInput;

    @NonNull
    public final TextInputLayout firstNameInput;

    @NonNull
    public final TextInputLayout lastNameInput;

    @NonNull
    public final TextInputLayout messageInput;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button submitBtn;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private; bind is the single caller and passes only values it has checked.
     */
    private FragmentSupportBinding(@NonNull NestedScrollView rootView,
            @NonNull TextInputLayout emailInput, @NonNull TextInputLayout firstNameInput,
            @NonNull TextInputLayout lastNameInput, @NonNull TextInputLayout messageInput,
            @NonNull ProgressBar progressBar, @NonNull Button submitBtn,
            @NonNull TextView titleText, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.emailInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.messageInput = messageInput;
        this.progressBar = progressBar;
        this.submitBtn = submitBtn;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the layout root itself; attaching,
        // when asked for, is done by addView below.
        View root = inflater.inflate(R.layout.fragment_support, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSupportBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Before each lookup, id takes that lookup's id, and a null result exits the block at
        // once, so later views are not searched; if messageInput is missing, the three name and
        // email fields were found and id is R.id.messageInput.
        missingId: {
            id = R.id.emailInput;
            TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.firstNameInput;
            TextInputLayout firstNameInput = ViewBindings.findChildViewById(rootView, id);
            if (firstNameInput == null) {
                break missingId;
            }

            id = R.id.lastNameInput;
            TextInputLayout lastNameInput = ViewBindings.findChildViewById(rootView, id);
            if (lastNameInput == null) {
                break missingId;
            }

            id = R.id.messageInput;
            TextInputLayout messageInput = ViewBindings.findChildViewById(rootView, id);
            if (messageInput == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.submitBtn;
            Button submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casts the root; a root other than a NestedScrollView throws ClassCastException here,
            // after all eight lookups have passed.
            return new FragmentSupportBinding((NestedScrollView) rootView, emailInput,
                    firstNameInput, lastNameInput, messageInput, progressBar, submitBtn, titleText,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message holds the qualified name, e.g. com.zenlevia.zenlevia:id/messageInput.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
