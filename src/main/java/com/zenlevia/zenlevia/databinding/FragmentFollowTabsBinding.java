/*
 * Binds the follow tabs layout, fragment_follow_tabs, to typed fields for its app bar, TabLayout,
 * toolbar and ViewPager2. inflate builds the view tree and passes its root to bind. bind looks up
 * the four children in order and casts the root to CoordinatorLayout only when building the
 * holder. The first child not found ends binding with a NullPointerException that names its id.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenlevia.zenlevia.R;

public final class FragmentFollowTabsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout profileHeaderContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; instances come only from bind, after all four views are found.
   */
  private FragmentFollowTabsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout profileHeaderContainer, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.profileHeaderContainer = profileHeaderContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching happens below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_follow_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowTabsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // No field names the root here, so it is reached only through getRoot(); its CoordinatorLayout
    // cast happens in the return, after all four lookups succeed.
    missingId: {
      id = R.id.profileHeaderContainer;
      AppBarLayout profileHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentFollowTabsBinding((CoordinatorLayout) rootView, profileHeaderContainer,
          tabLayout, toolbar, viewPager);
    }
    // Example: if viewPager is missing, the three earlier lookups pass, id ends as R.id.viewPager,
    // and getResourceName turns it into a name such as package:id/viewPager for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
