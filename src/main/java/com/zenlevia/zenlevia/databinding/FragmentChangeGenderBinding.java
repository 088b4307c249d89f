/*
 * Wraps the fragment_change_gender layout in typed fields for two radio buttons, their RadioGroup,
 * a progress bar and a toolbar. inflate builds the view tree, optionally attaches it, and passes
 * it to bind. bind resolves each id against the root's descendants in a set order, femaleRadioBtn
 * first and toolbar last, then either constructs the binding or throws for the first missing id.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

/**
 * Binds fragment_change_gender: the male and female choices inside one RadioGroup.
 */
public final class FragmentChangeGenderBinding implements ViewBinding {
  /**
   * getRoot exposes this as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton femaleRadioBtn;

  /**
   * The group is stored separately from the buttons; the binding does not record which button
   * belongs to which group.
   */
  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final RadioButton maleRadioBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so every instance comes from bind, after all five lookups have
   * passed.
   */
  private FragmentChangeGenderBinding(@NonNull LinearLayout rootView, @NonNull RadioButton femaleRadioBtn, @NonNull RadioGroup genderRadioGroup, @NonNull RadioButton maleRadioBtn, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.femaleRadioBtn = femaleRadioBtn;
    this.genderRadioGroup = genderRadioGroup;
    this.maleRadioBtn = maleRadioBtn;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachToParent controls that through addView,
    // which throws if it is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_change_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeGenderBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing names it in the exception.
    int id;
    missingId: {
      // The buttons are found by searching the whole tree from the root, not from inside
      // genderRadioGroup, so their lookup does not depend on how deeply they are nested.
      id = R.id.femaleRadioBtn;
      RadioButton femaleRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadioBtn == null) {
        break missingId;
      }

      // Because femaleRadioBtn is checked first, a layout missing both the group and a button
      // reports femaleRadioBtn.
      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.maleRadioBtn;
      RadioButton maleRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (maleRadioBtn == null) {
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

      // The root cast happens only here, after all the ids have been found.
      return new FragmentChangeGenderBinding((LinearLayout) rootView, femaleRadioBtn, genderRadioGroup, maleRadioBtn, progressBar, toolbar);
    }
    // A missing maleRadioBtn, for example, gives a message ending in ":id/maleRadioBtn"; the label
    // and this local variable share a name without conflict because Java keeps labels in their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
