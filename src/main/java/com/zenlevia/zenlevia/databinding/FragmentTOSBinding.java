/*
 * Gives typed access to the views of the fragment_t_o_s layout. inflate creates the layout and
 * passes its root to bind, which looks up a progress bar, a toolbar and a WebView under that root
 * and keeps each one in a final field. The lookup stops at the first id it cannot find, and bind
 * then throws an exception naming that id, so a returned binding never has a null field. getRoot()
 * and container return the same ConstraintLayout.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

/**
 * View binding for the TOS fragment.
 */
@SuppressWarnings("ALL")
public final class FragmentTOSBinding implements ViewBinding {
    /**
     * This is the same object as container, and callers reach it only through getRoot().
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    private FragmentTOSBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ConstraintLayout container,
                               @NonNull ContentLoadingProgressBar progressBar,
                               @NonNull Toolbar toolbar,
                               @NonNull WebView webView) {
        this.rootView = rootView;
        this.container = container;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTOSBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTOSBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand keeps the returned view as the layout's own
        // root, because with true the inflater would return parent instead. parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_t_o_s, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTOSBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.progressBar;
            ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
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

            return new FragmentTOSBinding((ConstraintLayout) rootView, container, progressBar, toolbar,
                    webView);
        }
        // id still holds the last id that was tried. For example, it is R.id.toolbar when the
        // toolbar lookup failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
