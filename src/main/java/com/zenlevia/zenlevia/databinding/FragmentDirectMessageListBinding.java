/*
 * Binds the direct-message list layout, fragment_direct_message_list, to typed fields so callers
 * never look views up themselves. inflate builds the view tree and hands its root to bind. bind
 * resolves each required child by id in a fixed order and builds one holder whose fields never
 * change. Two fields wrap included sub-layouts in their own binding classes, and
 * notificationPageContainer is the root itself rather than a child. The first lookup that finds
 * nothing ends binding with a NullPointerException naming that id, so the layout must keep every
 * id and view type used here.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlevia.zenlevia.R;

/**
 * Holds one reference per required view, all set once in the private constructor, so an instance
 * only ever describes the single view tree it was bound from.
 */
public final class FragmentDirectMessageListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot(); bind passes the same root object here and to
   * notificationPageContainer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout directMessageHeaderContainer;

  @NonNull
  public final RecyclerView directMessageRecyclerView;

  /**
   * Binding for an included sub-layout, not a plain view; that layout's own views are reached
   * through this object's fields.
   */
  @NonNull
  public final NoItemsDmsBinding noDirectMessagesContainer;

  /**
   * The root under its id-based name; bind takes it from a cast of the root, not from a child
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout notificationPageContainer;

  @NonNull
  public final NotificationLoadStateHeaderBinding notificationPostsLoading;

  @NonNull
  public final SearchView placeholderSearch;

  @NonNull
  public final TextView placeholderSearchButton;

  @NonNull
  public final ConstraintLayout recyclerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarComposeMessageBtn;

  /**
   * Private so instances come only from bind, after every argument has been found.
   */
  private FragmentDirectMessageListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout directMessageHeaderContainer,
      @NonNull RecyclerView directMessageRecyclerView,
      @NonNull NoItemsDmsBinding noDirectMessagesContainer,
      @NonNull CoordinatorLayout notificationPageContainer,
      @NonNull NotificationLoadStateHeaderBinding notificationPostsLoading,
      @NonNull SearchView placeholderSearch, @NonNull TextView placeholderSearchButton,
      @NonNull ConstraintLayout recyclerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshContainer, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarComposeMessageBtn) {
    this.rootView = rootView;
    this.directMessageHeaderContainer = directMessageHeaderContainer;
    this.directMessageRecyclerView = directMessageRecyclerView;
    this.noDirectMessagesContainer = noDirectMessagesContainer;
    this.notificationPageContainer = notificationPageContainer;
    this.notificationPostsLoading = notificationPostsLoading;
    this.placeholderSearch = placeholderSearch;
    this.placeholderSearchButton = placeholderSearchButton;
    this.recyclerViewContainer = recyclerViewContainer;
    this.swipeRefreshContainer = swipeRefreshContainer;
    this.toolbar = toolbar;
    this.toolbarComposeMessageBtn = toolbarComposeMessageBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container from which to build layout params
   * for the root; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentDirectMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_direct_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as its root is a CoordinatorLayout and
   * it holds every id looked up below; otherwise it throws a ClassCastException or a
   * NullPointerException.
   */
  @NonNull
  public static FragmentDirectMessageListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Each step sets id before searching the root's descendants, and a null result breaks out of
    // this labelled block; only a full pass reaches the return, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.directMessageHeaderContainer;
      AppBarLayout directMessageHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (directMessageHeaderContainer == null) {
        break missingId;
      }

      id = R.id.directMessageRecyclerView;
      RecyclerView directMessageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (directMessageRecyclerView == null) {
        break missingId;
      }

      id = R.id.noDirectMessagesContainer;
      View noDirectMessagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDirectMessagesContainer == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding right after its null check, so the nested
      // bind never receives null.
      NoItemsDmsBinding binding_noDirectMessagesContainer = NoItemsDmsBinding.bind(noDirectMessagesContainer);

      // No lookup is needed for the root; the cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout notificationPageContainer = (CoordinatorLayout) rootView;

      id = R.id.notificationPostsLoading;
      View notificationPostsLoading = ViewBindings.findChildViewById(rootView, id);
      if (notificationPostsLoading == null) {
        break missingId;
      }
      NotificationLoadStateHeaderBinding binding_notificationPostsLoading = NotificationLoadStateHeaderBinding.bind(notificationPostsLoading);

      id = R.id.placeholderSearch;
      SearchView placeholderSearch = ViewBindings.findChildViewById(rootView, id);
      if (placeholderSearch == null) {
        break missingId;
      }

      id = R.id.placeholderSearchButton;
      TextView placeholderSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (placeholderSearchButton == null) {
        break missingId;
      }

      id = R.id.recyclerViewContainer;
      ConstraintLayout recyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainer == null) {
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

      id = R.id.toolbarComposeMessageBtn;
      ImageView toolbarComposeMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarComposeMessageBtn == null) {
        break missingId;
      }

      return new FragmentDirectMessageListBinding((CoordinatorLayout) rootView,
          directMessageHeaderContainer, directMessageRecyclerView, binding_noDirectMessagesContainer,
          notificationPageContainer, binding_notificationPostsLoading, placeholderSearch,
          placeholderSearchButton, recyclerViewContainer, swipeRefreshContainer, toolbar,
          toolbarComposeMessageBtn);
    }
    // Example: if the toolbar lookup returns null, id still holds R.id.toolbar, and
    // getResourceName turns it into a name of the form package:id/toolbar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
