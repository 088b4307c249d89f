/*
 * Gives typed access to the views of the fragment_staff_post layout: an AppBarLayout, a title
 * TextView, a ProgressBar, an ImageView and a TextView, a Toolbar and a WebView. inflate creates
 * the tree and passes its root to bind. bind checks each required child in a fixed order and
 * throws naming the first one missing; otherwise it returns a holder whose fields are all set. The
 * root CoordinatorLayout is reachable both through getRoot and through staffMessageContainer.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlevia.zenlevia.R;

/**
 * A view-binding class containing the layout for the staff post screen.
 */
public final class FragmentStaffPostBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout commentAppBar;

    @NonNull
    public final TextView commentTitle;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Holds the same object as rootView; bind casts the root into it instead of looking it up.
     */
    @NonNull
    public final CoordinatorLayout staffMessageContainer;

    @NonNull
    public final ImageView staffMessageLikeBtn;

    @NonNull
    public final TextView staffMessageNumLikes;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    /**
     * Private; called only from bind after all seven lookups have succeeded.
     */
    private FragmentStaffPostBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout commentAppBar, @NonNull TextView commentTitle,
            @NonNull ProgressBar progressBar, @NonNull CoordinatorLayout staffMessageContainer,
            @NonNull ImageView staffMessageLikeBtn, @NonNull TextView staffMessageNumLikes,
            @NonNull Toolbar toolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.commentAppBar = commentAppBar;
        this.commentTitle = commentTitle;
        this.progressBar = progressBar;
        this.staffMessageContainer = staffMessageContainer;
        this.staffMessageLikeBtn = staffMessageLikeBtn;
        this.staffMessageNumLikes = staffMessageNumLikes;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStaffPostBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so nothing is attached and the caller must place the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStaffPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so it returns the layout root; a
        // non-null parent only shapes that root's layout params.
        View root = inflater.inflate(R.layout.fragment_staff_post, parent, false);
        // parent has to be non-null when attachToParent is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStaffPostBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup and left unchanged on a null, so after the block it names
        // the missing view; with toolbar absent, the five earlier views were found and id is
        // R.id.toolbar.
        missingId: {
            id = R.id.commentAppBar;
            AppBarLayout commentAppBar = ViewBindings.findChildViewById(rootView, id);
            if (commentAppBar == null) {
                break missingId;
            }

            id = R.id.commentTitle;
            TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
            if (commentTitle == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Taken from the root by cast between lookups; a root that is not a CoordinatorLayout
            // throws ClassCastException here rather than reaching the missing-view message.
            CoordinatorLayout staffMessageContainer = (CoordinatorLayout) rootView;

            id = R.id.staffMessageLikeBtn;
            ImageView staffMessageLikeBtn = ViewBindings.findChildViewById(rootView, id);
            if (staffMessageLikeBtn == null) {
                break missingId;
            }

            id = R.id.staffMessageNumLikes;
            TextView staffMessageNumLikes = ViewBindings.findChildViewById(rootView, id);
            if (staffMessageNumLikes == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The same cast is repeated for the private root field, so rootView and
            // staffMessageContainer end up as the same object.
            return new FragmentStaffPostBinding((CoordinatorLayout) rootView, commentAppBar,
                    commentTitle, progressBar, staffMessageContainer, staffMessageLikeBtn,
                    staffMessageNumLikes, toolbar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the view as package:id/name, e.g.
        // com.zenlevia.zenlevia:id/webView.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
