/*
 * Holds typed references to the views of the fragment_profile_settings_update layout, so callers
 * never look views up by id themselves. Both inflate methods build the view tree and pass its root
 * to bind. bind runs fourteen child lookups, then either returns a fully populated instance or
 * throws. Every field is final and set once in the private constructor, so an instance exists only
 * when every required view was found.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.zenlevia.zenlevia.R;

public final class FragmentProfileSettingsUpdateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. It is the same object as the public
   * container field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bioLayout;

  @NonNull
  public final MaterialDivider bioMaterialDivider;

  @NonNull
  public final TextView bioPlaceholder;

  /**
   * Not looked up by id. bind fills it by casting the root view, so it always refers to the same
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView coverColor;

  @NonNull
  public final LinearLayout coverLayout;

  @NonNull
  public final TextView coverPlaceholder;

  @NonNull
  public final TextView editBio;

  @NonNull
  public final TextView editCover;

  @NonNull
  public final TextView editGender;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final MaterialDivider genderMaterialDivider;

  @NonNull
  public final TextView genderPlaceholder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up argument
   * for null. The constructor itself checks nothing.
   */
  private FragmentProfileSettingsUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bioLayout, @NonNull MaterialDivider bioMaterialDivider,
      @NonNull TextView bioPlaceholder, @NonNull ConstraintLayout container,
      @NonNull TextView coverColor, @NonNull LinearLayout coverLayout,
      @NonNull TextView coverPlaceholder, @NonNull TextView editBio, @NonNull TextView editCover,
      @NonNull TextView editGender, @NonNull LinearLayout genderLayout,
      @NonNull MaterialDivider genderMaterialDivider, @NonNull TextView genderPlaceholder,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bioLayout = bioLayout;
    this.bioMaterialDivider = bioMaterialDivider;
    this.bioPlaceholder = bioPlaceholder;
    this.container = container;
    this.coverColor = coverColor;
    this.coverLayout = coverLayout;
    this.coverPlaceholder = coverPlaceholder;
    this.editBio = editBio;
    this.editCover = editCover;
    this.editGender = editGender;
    this.genderLayout = genderLayout;
    this.genderMaterialDivider = genderMaterialDivider;
    this.genderPlaceholder = genderPlaceholder;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  /**
   * Declared with the concrete ConstraintLayout type rather than View, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root are not turned into
    // layout parameters. Use the three-argument form when the future container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // forced off here and done below, so bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_profile_settings_update, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingsUpdateBinding bind(@NonNull View rootView) {
    // Always holds the id most recently tried. When the block is left early, it names the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the exception. If several views are absent, only the first one in this
    // order is reported.
    missingId: {
      id = R.id.bioLayout;
      // The generic return type is inferred from the variable. A view that has this id but a
      // different class fails with ClassCastException, not the missing-view error.
      LinearLayout bioLayout = ViewBindings.findChildViewById(rootView, id);
      if (bioLayout == null) {
        break missingId;
      }

      id = R.id.bioMaterialDivider;
      MaterialDivider bioMaterialDivider = ViewBindings.findChildViewById(rootView, id);
      if (bioMaterialDivider == null) {
        break missingId;
      }

      id = R.id.bioPlaceholder;
      TextView bioPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (bioPlaceholder == null) {
        break missingId;
      }

      // The root is the container itself. A root of any other type fails here with
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.coverColor;
      TextView coverColor = ViewBindings.findChildViewById(rootView, id);
      if (coverColor == null) {
        break missingId;
      }

      id = R.id.coverLayout;
      LinearLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.coverPlaceholder;
      TextView coverPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (coverPlaceholder == null) {
        break missingId;
      }

      id = R.id.editBio;
      TextView editBio = ViewBindings.findChildViewById(rootView, id);
      if (editBio == null) {
        break missingId;
      }

      id = R.id.editCover;
      TextView editCover = ViewBindings.findChildViewById(rootView, id);
      if (editCover == null) {
        break missingId;
      }

      id = R.id.editGender;
      TextView editGender = ViewBindings.findChildViewById(rootView, id);
      if (editGender == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.genderMaterialDivider;
      MaterialDivider genderMaterialDivider = ViewBindings.findChildViewById(rootView, id);
      if (genderMaterialDivider == null) {
        break missingId;
      }

      id = R.id.genderPlaceholder;
      TextView genderPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (genderPlaceholder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentProfileSettingsUpdateBinding((ConstraintLayout) rootView, bioLayout,
          bioMaterialDivider, bioPlaceholder, container, coverColor, coverLayout, coverPlaceholder,
          editBio, editCover, editGender, genderLayout, genderMaterialDivider, genderPlaceholder,
          progressBar, toolbar);
    }
    // Turns the numeric id into its full resource name, for example
    // com.zenlevia.zenlevia:id/toolbar, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
