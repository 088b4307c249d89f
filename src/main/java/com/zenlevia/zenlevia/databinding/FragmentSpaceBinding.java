/*
 * Binds the fragment_space layout, rooted at a CoordinatorLayout, to twenty-three typed fields
 * covering its app bar, collapsing toolbar, cover images, buttons, loading overlay, tabs and
 * ViewPager2. Inflation goes through either inflate overload into bind, or a caller hands bind a
 * tree it inflated itself. bind resolves each child id in turn and builds the object only once
 * every view is found, so no field is ever null. A missing id stops the walk and raises an
 * exception naming it. The references are fixed for the binding's lifetime and point into exactly
 * one inflated tree, so a new tree needs a new binding.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.zenlevia.zenlevia.R;

public final class FragmentSpaceBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as
   * CoordinatorLayout rather than plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is final and set once by the private constructor, which only bind calls
   * after null-checking every argument.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView blurredBackgroundImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Declared as a TextView because that is the type bind looks it up as. The cast inside
   * findChildViewById is unchecked, so a layout element of another type under this id fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextView coverDivider;

  /**
   * joinSpaceBtn, joinSpaceBtnToolbar, joinedSpaceBtn and joinedSpaceBtnToolbar are four distinct
   * buttons. bind requires all of them, so removing any from the layout makes bind throw.
   */
  @NonNull
  public final MaterialButton joinSpaceBtn;

  @NonNull
  public final MaterialButton joinSpaceBtnToolbar;

  @NonNull
  public final MaterialButton joinedSpaceBtn;

  @NonNull
  public final MaterialButton joinedSpaceBtnToolbar;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The three avatar slots are fixed fields rather than a list, so changing their count means
   * changing the layout, these fields, the constructor and bind together.
   */
  @NonNull
  public final ImageView sampleSpaceMemberAvatar1;

  @NonNull
  public final ImageView sampleSpaceMemberAvatar2;

  @NonNull
  public final ImageView sampleSpaceMemberAvatar3;

  @NonNull
  public final LinearLayout spaceBackgroundColorCoverContainer;

  @NonNull
  public final ImageView spaceBackgroundImageCover;

  @NonNull
  public final TextView spaceDescription;

  @NonNull
  public final TextView spaceNumberOfMembers;

  @NonNull
  public final ImageView spaceThumbnail;

  @NonNull
  public final TextView spaceTitle;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarSpaceTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores its arguments. The parameter list repeats several types (TextView, ImageView,
   * MaterialButton), so reordering it without also changing the call in bind would compile yet
   * wire the wrong views.
   */
  private FragmentSpaceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView blurredBackgroundImage,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView coverDivider,
      @NonNull MaterialButton joinSpaceBtn, @NonNull MaterialButton joinSpaceBtnToolbar,
      @NonNull MaterialButton joinedSpaceBtn, @NonNull MaterialButton joinedSpaceBtnToolbar,
      @NonNull FrameLayout loadingOverlay, @NonNull ProgressBar progressBar,
      @NonNull ImageView sampleSpaceMemberAvatar1, @NonNull ImageView sampleSpaceMemberAvatar2,
      @NonNull ImageView sampleSpaceMemberAvatar3,
      @NonNull LinearLayout spaceBackgroundColorCoverContainer,
      @NonNull ImageView spaceBackgroundImageCover, @NonNull TextView spaceDescription,
      @NonNull TextView spaceNumberOfMembers, @NonNull ImageView spaceThumbnail,
      @NonNull TextView spaceTitle, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarSpaceTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.blurredBackgroundImage = blurredBackgroundImage;
    this.collapsingToolbar = collapsingToolbar;
    this.coverDivider = coverDivider;
    this.joinSpaceBtn = joinSpaceBtn;
    this.joinSpaceBtnToolbar = joinSpaceBtnToolbar;
    this.joinedSpaceBtn = joinedSpaceBtn;
    this.joinedSpaceBtnToolbar = joinedSpaceBtnToolbar;
    this.loadingOverlay = loadingOverlay;
    this.progressBar = progressBar;
    this.sampleSpaceMemberAvatar1 = sampleSpaceMemberAvatar1;
    this.sampleSpaceMemberAvatar2 = sampleSpaceMemberAvatar2;
    this.sampleSpaceMemberAvatar3 = sampleSpaceMemberAvatar3;
    this.spaceBackgroundColorCoverContainer = spaceBackgroundColorCoverContainer;
    this.spaceBackgroundImageCover = spaceBackgroundImageCover;
    this.spaceDescription = spaceDescription;
    this.spaceNumberOfMembers = spaceNumberOfMembers;
    this.spaceThumbnail = spaceThumbnail;
    this.spaceTitle = spaceTitle;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarSpaceTitle = toolbarSpaceTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's root rather than the
    // parent. The parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_space, parent, false);
    // Attaching by hand needs a non-null parent; a null parent with attachToParent true fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.blurredBackgroundImage;
      ImageView blurredBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (blurredBackgroundImage == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coverDivider;
      TextView coverDivider = ViewBindings.findChildViewById(rootView, id);
      if (coverDivider == null) {
        break missingId;
      }

      id = R.id.joinSpaceBtn;
      MaterialButton joinSpaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinSpaceBtn == null) {
        break missingId;
      }

      id = R.id.joinSpaceBtnToolbar;
      MaterialButton joinSpaceBtnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (joinSpaceBtnToolbar == null) {
        break missingId;
      }

      id = R.id.joinedSpaceBtn;
      MaterialButton joinedSpaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinedSpaceBtn == null) {
        break missingId;
      }

      id = R.id.joinedSpaceBtnToolbar;
      MaterialButton joinedSpaceBtnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (joinedSpaceBtnToolbar == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sampleSpaceMemberAvatar1;
      ImageView sampleSpaceMemberAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (sampleSpaceMemberAvatar1 == null) {
        break missingId;
      }

      id = R.id.sampleSpaceMemberAvatar2;
      ImageView sampleSpaceMemberAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (sampleSpaceMemberAvatar2 == null) {
        break missingId;
      }

      id = R.id.sampleSpaceMemberAvatar3;
      ImageView sampleSpaceMemberAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (sampleSpaceMemberAvatar3 == null) {
        break missingId;
      }

      id = R.id.spaceBackgroundColorCoverContainer;
      LinearLayout spaceBackgroundColorCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (spaceBackgroundColorCoverContainer == null) {
        break missingId;
      }

      id = R.id.spaceBackgroundImageCover;
      ImageView spaceBackgroundImageCover = ViewBindings.findChildViewById(rootView, id);
      if (spaceBackgroundImageCover == null) {
        break missingId;
      }

      id = R.id.spaceDescription;
      TextView spaceDescription = ViewBindings.findChildViewById(rootView, id);
      if (spaceDescription == null) {
        break missingId;
      }

      id = R.id.spaceNumberOfMembers;
      TextView spaceNumberOfMembers = ViewBindings.findChildViewById(rootView, id);
      if (spaceNumberOfMembers == null) {
        break missingId;
      }

      id = R.id.spaceThumbnail;
      ImageView spaceThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (spaceThumbnail == null) {
        break missingId;
      }

      id = R.id.spaceTitle;
      TextView spaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitle == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarSpaceTitle;
      TextView toolbarSpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSpaceTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all twenty-three children were found. The root is cast last, so a root
      // that is not a CoordinatorLayout fails here with ClassCastException rather than being
      // reported as a missing view.
      return new FragmentSpaceBinding((CoordinatorLayout) rootView, appBarLayout,
          blurredBackgroundImage, collapsingToolbar, coverDivider, joinSpaceBtn,
          joinSpaceBtnToolbar, joinedSpaceBtn, joinedSpaceBtnToolbar, loadingOverlay, progressBar,
          sampleSpaceMemberAvatar1, sampleSpaceMemberAvatar2, sampleSpaceMemberAvatar3,
          spaceBackgroundColorCoverContainer, spaceBackgroundImageCover, spaceDescription,
          spaceNumberOfMembers, spaceThumbnail, spaceTitle, tabs, toolbar, toolbarSpaceTitle,
          viewPager);
    }
    // id still holds the value set just before the failed lookup. getResourceName gives its
    // package:type/entry form, and a NullPointerException carries it to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
