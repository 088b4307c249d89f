/*
 * Gives typed access to the ten required views of the fragment_space_rules_bottom_sheet layout:
 * the CTAContainer card, an accept button, a close button, loading and load-failed containers, a
 * scroll container, a retry button, the rules container and its title. inflate builds the view
 * tree and hands its root to bind. bind checks each child in turn and either returns a holder with
 * every field non-null or throws naming the first missing id. The root is reachable only through
 * getRoot; none of the ten fields refers to it.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenlevia.zenlevia.R;

/**
 * A view-binding class containing the layout for the fragment that loads, displays, and asks the
 * user to accept the Rules of a Space.
 */
public final class FragmentSpaceRulesBottomSheetBinding implements ViewBinding {
    /**
     * Returned by getRoot; spaceRulesBottomSheetContainer is a separate LinearLayout found beneath
     * it, not this root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id R.id.CTAContainer; like every public field, it is set once in the constructor
     * and is never null once bind has returned.
     */
    @NonNull
    public final CardView CTAContainer;

    @NonNull
    public final MaterialButton acceptRulesBtn;

    @NonNull
    public final ImageButton closeBtn;

    @NonNull
    public final LinearLayout loadingContainer;

    @NonNull
    public final LinearLayout loadingFailedContainer;

    @NonNull
    public final NestedScrollView nestedScrollContainer;

    @NonNull
    public final MaterialButton retryLoadSpaceRulesBtn;

    @NonNull
    public final LinearLayout spaceRulesBottomSheetContainer;

    @NonNull
    public final LinearLayout spaceRulesContainer;

    @NonNull
    public final TextView spaceRulesTitle;

    /**
     * Private, and only called from bind once all ten lookups have returned non-null views.
     */
    private FragmentSpaceRulesBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView CTAContainer, @NonNull MaterialButton acceptRulesBtn,
            @NonNull ImageButton closeBtn, @NonNull LinearLayout loadingContainer,
            @NonNull LinearLayout loadingFailedContainer,
            @NonNull NestedScrollView nestedScrollContainer,
            @NonNull MaterialButton retryLoadSpaceRulesBtn,
            @NonNull LinearLayout spaceRulesBottomSheetContainer,
            @NonNull LinearLayout spaceRulesContainer, @NonNull TextView spaceRulesTitle) {
        this.rootView = rootView;
        this.CTAContainer = CTAContainer;
        this.acceptRulesBtn = acceptRulesBtn;
        this.closeBtn = closeBtn;
        this.loadingContainer = loadingContainer;
        this.loadingFailedContainer = loadingFailedContainer;
        this.nestedScrollContainer = nestedScrollContainer;
        this.retryLoadSpaceRulesBtn = retryLoadSpaceRulesBtn;
        this.spaceRulesBottomSheetContainer = spaceRulesBottomSheetContainer;
        this.spaceRulesContainer = spaceRulesContainer;
        this.spaceRulesTitle = spaceRulesTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpaceRulesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpaceRulesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout root; the parent, when
        // present, still lets the inflater build fitting layout params for it.
        View root = inflater.inflate(R.layout.fragment_space_rules_bottom_sheet, parent, false);
        // A true attachToParent with a null parent ends in a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpaceRulesBottomSheetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each check sets id first and leaves the block on null, so the checks run in field order
        // and stop at the first missing view; if closeBtn is missing, CTAContainer and
        // acceptRulesBtn were found and id is R.id.closeBtn when the exception is built.
        missingId: {
            id = R.id.CTAContainer;
            // findChildViewById returns null rather than throwing when nothing matches, which is
            // what lets each check fall to the labelled exit.
            CardView CTAContainer = ViewBindings.findChildViewById(rootView, id);
            if (CTAContainer == null) {
                break missingId;
            }

            id = R.id.acceptRulesBtn;
            MaterialButton acceptRulesBtn = ViewBindings.findChildViewById(rootView, id);
            if (acceptRulesBtn == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.loadingContainer;
            LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) {
                break missingId;
            }

            id = R.id.loadingFailedContainer;
            LinearLayout loadingFailedContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingFailedContainer == null) {
                break missingId;
            }

            id = R.id.nestedScrollContainer;
            NestedScrollView nestedScrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollContainer == null) {
                break missingId;
            }

            id = R.id.retryLoadSpaceRulesBtn;
            MaterialButton retryLoadSpaceRulesBtn = ViewBindings.findChildViewById(rootView, id);
            if (retryLoadSpaceRulesBtn == null) {
                break missingId;
            }

            id = R.id.spaceRulesBottomSheetContainer;
            LinearLayout spaceRulesBottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
            if (spaceRulesBottomSheetContainer == null) {
                break missingId;
            }

            id = R.id.spaceRulesContainer;
            LinearLayout spaceRulesContainer = ViewBindings.findChildViewById(rootView, id);
            if (spaceRulesContainer == null) {
                break missingId;
            }

            id = R.id.spaceRulesTitle;
            TextView spaceRulesTitle = ViewBindings.findChildViewById(rootView, id);
            if (spaceRulesTitle == null) {
                break missingId;
            }

            // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
            // ClassCastException here, after all lookups have passed.
            return new FragmentSpaceRulesBottomSheetBinding((ConstraintLayout) rootView,
                    CTAContainer, acceptRulesBtn, closeBtn, loadingContainer,
                    loadingFailedContainer, nestedScrollContainer, retryLoadSpaceRulesBtn,
                    spaceRulesBottomSheetContainer, spaceRulesContainer, spaceRulesTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the package-qualified name, e.g.
        // com.zenlevia.zenlevia:id/closeBtn, which makes the failing layout entry easy to
        // find.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
