/*
 * Binds the space-picker layout, used while creating a post, to typed fields for its containers,
 * titles, dividers, list and buttons. The two inflate overloads and bind work as in the
 * create-post binding: inflate defers to bind, which looks each required id up in order and throws
 * on the first one not found. One child, spacesLoading, is an included layout. It is exposed as
 * its own nested binding rather than as a plain view, so its inner widgets are reached through
 * that object. The root is a NestedScrollView.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.zenlevia.zenlevia.R;

/**
 * Every field is final and set once, so a new binding is needed whenever the layout is inflated
 * again.
 */
public final class FragmentCreatePostChooseSpaceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout chooseSpaceContainer;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final MaterialButton loadingFailedBtn;

  @NonNull
  public final LinearLayout loadingFailedContainer;

  @NonNull
  public final LinearLayout noRecommendationsContainer;

  @NonNull
  public final MaterialDivider otherSpacesSelectionDivider;

  @NonNull
  public final TextView otherSpacesTitle;

  @NonNull
  public final HorizontalScrollView recommendedHorizontalSpaceContainer;

  @NonNull
  public final LinearLayout recommendedSpaceItemsContainer;

  @NonNull
  public final LinearLayout recommendedSpacesContainer;

  @NonNull
  public final ProgressBar recommendedSpacesProgressBar;

  @NonNull
  public final TextView spaceRecommendedTitle;

  @NonNull
  public final TextView spaceSelectionTitle;

  @NonNull
  public final MaterialDivider spaceSelectionTitleDivider;

  /**
   * A nested binding rather than a view; its own children are reached through it, and its getRoot
   * is the included view found under the spacesLoading id.
   */
  @NonNull
  public final SpaceItemLoadStateHeaderBinding spacesLoading;

  /**
   * Sits inside the NestedScrollView root, so its scrolling and measuring interact with the outer
   * scroller.
   */
  @NonNull
  public final RecyclerView spacesRecyclerView;

  @NonNull
  public final MaterialButton switchToFollowersBtn;

  /**
   * Only bind calls this, passing arguments in the same order as the fields; several parameters
   * share a type, so a swap would compile silently.
   */
  private FragmentCreatePostChooseSpaceBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout chooseSpaceContainer, @NonNull ImageButton closeBtn,
      @NonNull MaterialButton loadingFailedBtn, @NonNull LinearLayout loadingFailedContainer,
      @NonNull LinearLayout noRecommendationsContainer,
      @NonNull MaterialDivider otherSpacesSelectionDivider, @NonNull TextView otherSpacesTitle,
      @NonNull HorizontalScrollView recommendedHorizontalSpaceContainer,
      @NonNull LinearLayout recommendedSpaceItemsContainer,
      @NonNull LinearLayout recommendedSpacesContainer,
      @NonNull ProgressBar recommendedSpacesProgressBar, @NonNull TextView spaceRecommendedTitle,
      @NonNull TextView spaceSelectionTitle,
      @NonNull MaterialDivider spaceSelectionTitleDivider,
      @NonNull SpaceItemLoadStateHeaderBinding spacesLoading,
      @NonNull RecyclerView spacesRecyclerView, @NonNull MaterialButton switchToFollowersBtn) {
    this.rootView = rootView;
    this.chooseSpaceContainer = chooseSpaceContainer;
    this.closeBtn = closeBtn;
    this.loadingFailedBtn = loadingFailedBtn;
    this.loadingFailedContainer = loadingFailedContainer;
    this.noRecommendationsContainer = noRecommendationsContainer;
    this.otherSpacesSelectionDivider = otherSpacesSelectionDivider;
    this.otherSpacesTitle = otherSpacesTitle;
    this.recommendedHorizontalSpaceContainer = recommendedHorizontalSpaceContainer;
    this.recommendedSpaceItemsContainer = recommendedSpaceItemsContainer;
    this.recommendedSpacesContainer = recommendedSpacesContainer;
    this.recommendedSpacesProgressBar = recommendedSpacesProgressBar;
    this.spaceRecommendedTitle = spaceRecommendedTitle;
    this.spaceSelectionTitle = spaceSelectionTitle;
    this.spaceSelectionTitleDivider = spaceSelectionTitleDivider;
    this.spacesLoading = spacesLoading;
    this.spacesRecyclerView = spacesRecyclerView;
    this.switchToFollowersBtn = switchToFollowersBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The NestedScrollView cast in bind; callers place this whole tree, not chooseSpaceContainer.
    return rootView;
  }

  @NonNull
  public static FragmentCreatePostChooseSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePostChooseSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching; addView below attaches only on request.
    View root = inflater.inflate(R.layout.fragment_create_post_choose_space, parent, false);
    // A true flag with a null parent fails on addView, so attaching requires a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a NestedScrollView holding all seventeen required ids, and the
   * spacesLoading child holds the ids its own binding needs. A missing id fails with
   * NullPointerException, and a wrong root type fails with ClassCastException.
   */
  @NonNull
  public static FragmentCreatePostChooseSpaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Each failed lookup breaks out with id still set to the view being sought. The message code
    // after the block therefore names exactly that view, and a full success returns from inside.
    missingId: {
      // The first absent id in this sequence is the one reported. For example, if loadingFailedBtn
      // and switchToFollowersBtn were both missing, only loadingFailedBtn appears in the message.
      id = R.id.chooseSpaceContainer;
      LinearLayout chooseSpaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseSpaceContainer == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.loadingFailedBtn;
      MaterialButton loadingFailedBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadingFailedBtn == null) {
        break missingId;
      }

      id = R.id.loadingFailedContainer;
      LinearLayout loadingFailedContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingFailedContainer == null) {
        break missingId;
      }

      id = R.id.noRecommendationsContainer;
      LinearLayout noRecommendationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noRecommendationsContainer == null) {
        break missingId;
      }

      id = R.id.otherSpacesSelectionDivider;
      MaterialDivider otherSpacesSelectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (otherSpacesSelectionDivider == null) {
        break missingId;
      }

      id = R.id.otherSpacesTitle;
      TextView otherSpacesTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherSpacesTitle == null) {
        break missingId;
      }

      id = R.id.recommendedHorizontalSpaceContainer;
      HorizontalScrollView recommendedHorizontalSpaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendedHorizontalSpaceContainer == null) {
        break missingId;
      }

      id = R.id.recommendedSpaceItemsContainer;
      LinearLayout recommendedSpaceItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendedSpaceItemsContainer == null) {
        break missingId;
      }

      id = R.id.recommendedSpacesContainer;
      LinearLayout recommendedSpacesContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendedSpacesContainer == null) {
        break missingId;
      }

      id = R.id.recommendedSpacesProgressBar;
      ProgressBar recommendedSpacesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (recommendedSpacesProgressBar == null) {
        break missingId;
      }

      id = R.id.spaceRecommendedTitle;
      TextView spaceRecommendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceRecommendedTitle == null) {
        break missingId;
      }

      id = R.id.spaceSelectionTitle;
      TextView spaceSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceSelectionTitle == null) {
        break missingId;
      }

      id = R.id.spaceSelectionTitleDivider;
      MaterialDivider spaceSelectionTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (spaceSelectionTitleDivider == null) {
        break missingId;
      }

      id = R.id.spacesLoading;
      // Looked up as a plain View first, so the null check covers the include itself before its
      // inner views are bound.
      View spacesLoading = ViewBindings.findChildViewById(rootView, id);
      if (spacesLoading == null) {
        break missingId;
      }
      // The nested bind does its own id checks, so a missing view inside the included layout
      // throws from that bind, before spacesRecyclerView is looked up.
      SpaceItemLoadStateHeaderBinding binding_spacesLoading = SpaceItemLoadStateHeaderBinding.bind(spacesLoading);

      id = R.id.spacesRecyclerView;
      RecyclerView spacesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (spacesRecyclerView == null) {
        break missingId;
      }

      id = R.id.switchToFollowersBtn;
      MaterialButton switchToFollowersBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchToFollowersBtn == null) {
        break missingId;
      }

      // Reached only when every lookup, including the nested bind, succeeded; the nested binding
      // is stored in place of the raw include view.
      return new FragmentCreatePostChooseSpaceBinding((NestedScrollView) rootView,
          chooseSpaceContainer, closeBtn, loadingFailedBtn, loadingFailedContainer,
          noRecommendationsContainer, otherSpacesSelectionDivider, otherSpacesTitle,
          recommendedHorizontalSpaceContainer, recommendedSpaceItemsContainer,
          recommendedSpacesContainer, recommendedSpacesProgressBar, spaceRecommendedTitle,
          spaceSelectionTitle, spaceSelectionTitleDivider, binding_spacesLoading, spacesRecyclerView,
          switchToFollowersBtn);
    }
    // id still holds the failed lookup's value, which getResourceName turns into its
    // package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the missing view's resource name, so the layout entry to restore can
    // be found straight from the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
