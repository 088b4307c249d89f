/*
 * Gives typed access to the views of the fragment_notifications_page layout, whose root is a
 * CoordinatorLayout. inflate builds the tree and hands it to bind, which resolves nine required
 * descendants by id and wraps the two included layouts in their binding classes. bind stops at the
 * first missing view with a NullPointerException naming it. The built object keeps these
 * references unchanged, and getRoot returns the CoordinatorLayout to install as the fragment view.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentNotificationsPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView chipsRecyclerView;

  /**
   * A binding of an included layout, giving access to that layout's children rather than only its
   * outer view.
   */
  @NonNull
  public final NoItemsNotificationsBinding noNotificationsContainer;

  @NonNull
  public final AppBarLayout notificationHeaderContainer;

  /**
   * Same object as rootView, exposed under the layout id of the root.
   */
  @NonNull
  public final CoordinatorLayout notificationPageContainer;

  @NonNull
  public final NotificationLoadStateHeaderBinding notificationPostsLoading;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  @NonNull
  public final ConstraintLayout recyclerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userPoints;

  private FragmentNotificationsPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView chipsRecyclerView,
      @NonNull NoItemsNotificationsBinding noNotificationsContainer,
      @NonNull AppBarLayout notificationHeaderContainer,
      @NonNull CoordinatorLayout notificationPageContainer,
      @NonNull NotificationLoadStateHeaderBinding notificationPostsLoading,
      @NonNull RecyclerView notificationsRecyclerView,
      @NonNull ConstraintLayout recyclerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshContainer, @NonNull Toolbar toolbar,
      @NonNull TextView userPoints) {
    this.rootView = rootView;
    this.chipsRecyclerView = chipsRecyclerView;
    this.noNotificationsContainer = noNotificationsContainer;
    this.notificationHeaderContainer = notificationHeaderContainer;
    this.notificationPageContainer = notificationPageContainer;
    this.notificationPostsLoading = notificationPostsLoading;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.swipeRefreshContainer = swipeRefreshContainer;
    this.toolbar = toolbar;
    this.userPoints = userPoints;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by hand below so the method returns the
    // inflated root, not parent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_notifications_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break skips the return and falls through to the throw after the block, with id holding
    // the id last tried.
    missingId: {
      id = R.id.chipsRecyclerView;
      // findChildViewById searches the views under rootView, and its generic result is cast to the
      // declared type, so a view of another class under this id fails with ClassCastException.
      RecyclerView chipsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chipsRecyclerView == null) {
        break missingId;
      }

      id = R.id.noNotificationsContainer;
      View noNotificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationsContainer == null) {
        break missingId;
      }
      // The found view goes to the included layout's own bind, which resolves that layout's
      // children relative to it.
      NoItemsNotificationsBinding binding_noNotificationsContainer = NoItemsNotificationsBinding.bind(noNotificationsContainer);

      id = R.id.notificationHeaderContainer;
      AppBarLayout notificationHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationHeaderContainer == null) {
        break missingId;
      }

      // The root cast sits in the middle of the lookups. If the root is not a CoordinatorLayout
      // but chipsRecyclerView is missing, the caller gets the NullPointerException naming
      // chipsRecyclerView. Only once the first three views are found does the ClassCastException
      // come from here.
      CoordinatorLayout notificationPageContainer = (CoordinatorLayout) rootView;

      id = R.id.notificationPostsLoading;
      View notificationPostsLoading = ViewBindings.findChildViewById(rootView, id);
      if (notificationPostsLoading == null) {
        break missingId;
      }
      NotificationLoadStateHeaderBinding binding_notificationPostsLoading = NotificationLoadStateHeaderBinding.bind(notificationPostsLoading);

      id = R.id.notificationsRecyclerView;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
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

      id = R.id.userPoints;
      TextView userPoints = ViewBindings.findChildViewById(rootView, id);
      if (userPoints == null) {
        break missingId;
      }

      // All nine lookups succeeded; rootView serves both as the private root and as
      // notificationPageContainer.
      return new FragmentNotificationsPageBinding((CoordinatorLayout) rootView,
          chipsRecyclerView, binding_noNotificationsContainer, notificationHeaderContainer,
          notificationPageContainer, binding_notificationPostsLoading, notificationsRecyclerView,
          recyclerViewContainer, swipeRefreshContainer, toolbar, userPoints);
    }
    // Builds the message from the resource name of the missing id, for example the name of
    // userPoints if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
