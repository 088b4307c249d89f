/*
 * Holds typed references to the views of the fragment_space_about layout, whose root is a
 * NestedScrollView, so callers can reach its fifteen child views without repeated lookups. Either
 * inflate overload inflates the layout and passes the result to bind, or a caller passes an
 * already inflated view straight to bind. bind finds every child by id and constructs the object
 * only when all of them are present; otherwise it throws, naming the first id that was absent.
 * After construction every reference is fixed, so one binding always reflects one particular
 * inflated tree.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.zenlevia.zenlevia.R;

public final class FragmentSpaceAboutBinding implements ViewBinding {
  /**
   * The outermost view of the layout is kept private and exposed through getRoot, so its declared
   * type stays NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The constructor is private, so bind is the only place these final fields are filled, and it
   * passes each one only after a non-null check.
   */
  @NonNull
  public final LinearLayout memberCountContainer;

  @NonNull
  public final TextView membersTitle;

  @NonNull
  public final LinearLayout moderatorCountContainer;

  @NonNull
  public final TextView moderatorsTitle;

  @NonNull
  public final TextView spaceDescription;

  @NonNull
  public final LinearLayout spaceInfoContainer;

  @NonNull
  public final MaterialDivider spaceInfoDivider;

  @NonNull
  public final TextView spaceInfoTitle;

  @NonNull
  public final TextView spaceMemberCount;

  @NonNull
  public final MaterialDivider spaceMembersDivider;

  @NonNull
  public final MaterialDivider spaceModeratorsDivider;

  @NonNull
  public final LinearLayout spaceRulesContainer;

  @NonNull
  public final TextView spaceRulesDescription;

  @NonNull
  public final MaterialDivider spaceRulesDivider;

  @NonNull
  public final TextView spaceRulesTitle;

  /**
   * Only assigns; all validation happens in bind before this runs. Argument order must match the
   * call there exactly, since several parameters share a type and a swap would still compile.
   */
  private FragmentSpaceAboutBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout memberCountContainer, @NonNull TextView membersTitle,
      @NonNull LinearLayout moderatorCountContainer, @NonNull TextView moderatorsTitle,
      @NonNull TextView spaceDescription, @NonNull LinearLayout spaceInfoContainer,
      @NonNull MaterialDivider spaceInfoDivider, @NonNull TextView spaceInfoTitle,
      @NonNull TextView spaceMemberCount, @NonNull MaterialDivider spaceMembersDivider,
      @NonNull MaterialDivider spaceModeratorsDivider, @NonNull LinearLayout spaceRulesContainer,
      @NonNull TextView spaceRulesDescription, @NonNull MaterialDivider spaceRulesDivider,
      @NonNull TextView spaceRulesTitle) {
    this.rootView = rootView;
    this.memberCountContainer = memberCountContainer;
    this.membersTitle = membersTitle;
    this.moderatorCountContainer = moderatorCountContainer;
    this.moderatorsTitle = moderatorsTitle;
    this.spaceDescription = spaceDescription;
    this.spaceInfoContainer = spaceInfoContainer;
    this.spaceInfoDivider = spaceInfoDivider;
    this.spaceInfoTitle = spaceInfoTitle;
    this.spaceMemberCount = spaceMemberCount;
    this.spaceMembersDivider = spaceMembersDivider;
    this.spaceModeratorsDivider = spaceModeratorsDivider;
    this.spaceRulesContainer = spaceRulesContainer;
    this.spaceRulesDescription = spaceRulesDescription;
    this.spaceRulesDivider = spaceRulesDivider;
    this.spaceRulesTitle = spaceRulesTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for an unparented view: with no parent the inflater has no container to derive layout
   * params from, and nothing is attached.
   */
  @NonNull
  public static FragmentSpaceAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout
    // root rather than the parent. The parent still supplies layout parameters for the root, and
    // the add is done by hand below so that root is what bind receives.
    View root = inflater.inflate(R.layout.fragment_space_about, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order, so when several are absent the error names the first in that
   * sequence. For example, with both spaceInfoTitle and spaceRulesTitle missing, id still holds
   * R.id.spaceInfoTitle when the break happens.
   */
  @NonNull
  public static FragmentSpaceAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.memberCountContainer;
      LinearLayout memberCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberCountContainer == null) {
        break missingId;
      }

      id = R.id.membersTitle;
      TextView membersTitle = ViewBindings.findChildViewById(rootView, id);
      if (membersTitle == null) {
        break missingId;
      }

      id = R.id.moderatorCountContainer;
      LinearLayout moderatorCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (moderatorCountContainer == null) {
        break missingId;
      }

      id = R.id.moderatorsTitle;
      TextView moderatorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (moderatorsTitle == null) {
        break missingId;
      }

      id = R.id.spaceDescription;
      TextView spaceDescription = ViewBindings.findChildViewById(rootView, id);
      if (spaceDescription == null) {
        break missingId;
      }

      id = R.id.spaceInfoContainer;
      LinearLayout spaceInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (spaceInfoContainer == null) {
        break missingId;
      }

      id = R.id.spaceInfoDivider;
      MaterialDivider spaceInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (spaceInfoDivider == null) {
        break missingId;
      }

      id = R.id.spaceInfoTitle;
      TextView spaceInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceInfoTitle == null) {
        break missingId;
      }

      id = R.id.spaceMemberCount;
      TextView spaceMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (spaceMemberCount == null) {
        break missingId;
      }

      id = R.id.spaceMembersDivider;
      MaterialDivider spaceMembersDivider = ViewBindings.findChildViewById(rootView, id);
      if (spaceMembersDivider == null) {
        break missingId;
      }

      id = R.id.spaceModeratorsDivider;
      MaterialDivider spaceModeratorsDivider = ViewBindings.findChildViewById(rootView, id);
      if (spaceModeratorsDivider == null) {
        break missingId;
      }

      id = R.id.spaceRulesContainer;
      LinearLayout spaceRulesContainer = ViewBindings.findChildViewById(rootView, id);
      if (spaceRulesContainer == null) {
        break missingId;
      }

      id = R.id.spaceRulesDescription;
      TextView spaceRulesDescription = ViewBindings.findChildViewById(rootView, id);
      if (spaceRulesDescription == null) {
        break missingId;
      }

      id = R.id.spaceRulesDivider;
      MaterialDivider spaceRulesDivider = ViewBindings.findChildViewById(rootView, id);
      if (spaceRulesDivider == null) {
        break missingId;
      }

      id = R.id.spaceRulesTitle;
      TextView spaceRulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceRulesTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The cast fails with ClassCastException
      // if the supplied root is not a NestedScrollView, even though every child was found.
      return new FragmentSpaceAboutBinding((NestedScrollView) rootView, memberCountContainer,
          membersTitle, moderatorCountContainer, moderatorsTitle, spaceDescription,
          spaceInfoContainer, spaceInfoDivider, spaceInfoTitle, spaceMemberCount,
          spaceMembersDivider, spaceModeratorsDivider, spaceRulesContainer, spaceRulesDescription,
          spaceRulesDivider, spaceRulesTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
