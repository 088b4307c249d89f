/*
 * Gives typed access to the fifteen views of the fragment_user_experience layout. For each of the
 * prefixes AMA, AMAPrivate and vibration there is a TextView, a LinearLayout, a SwitchMaterial and
 * a MaterialDivider, along with a toolbar, a progress bar and the root. bind checks fourteen ids
 * in a fixed order, stops at the first one it cannot find and throws with that id's resource name.
 * Otherwise it passes every view to the constructor, which stores them in final fields. container
 * and getRoot() both return the root ConstraintLayout.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenlevia.zenlevia.R;

@SuppressWarnings("ALL")
public final class FragmentUserExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names keep the uppercase AMA prefix of their ids, so these start with a capital letter,
   * unlike the other fields.
   */
  @NonNull
  public final MaterialDivider AMAMaterialDivider;

  @NonNull
  public final MaterialDivider AMAPrivateMaterialDivider;

  /**
   * Like every field here, this is non-null once bind has returned.
   */
  @NonNull
  public final SwitchMaterial AMAPrivateSwitch;

  @NonNull
  public final SwitchMaterial AMASwitch;

  /**
   * The root ConstraintLayout itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userPreferencesAMA;

  @NonNull
  public final LinearLayout userPreferencesAMALayout;

  @NonNull
  public final TextView userPreferencesAMAPrivate;

  @NonNull
  public final LinearLayout userPreferencesAMAPrivateLayout;

  @NonNull
  public final TextView userPreferencesVibration;

  @NonNull
  public final LinearLayout userPreferencesVibrationLayout;

  @NonNull
  public final MaterialDivider vibrationMaterialDivider;

  @NonNull
  public final SwitchMaterial vibrationSwitch;

  private FragmentUserExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider AMAMaterialDivider,
      @NonNull MaterialDivider AMAPrivateMaterialDivider,
      @NonNull SwitchMaterial AMAPrivateSwitch, @NonNull SwitchMaterial AMASwitch,
      @NonNull ConstraintLayout container, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull TextView userPreferencesAMA,
      @NonNull LinearLayout userPreferencesAMALayout,
      @NonNull TextView userPreferencesAMAPrivate,
      @NonNull LinearLayout userPreferencesAMAPrivateLayout,
      @NonNull TextView userPreferencesVibration,
      @NonNull LinearLayout userPreferencesVibrationLayout,
      @NonNull MaterialDivider vibrationMaterialDivider,
      @NonNull SwitchMaterial vibrationSwitch) {
    this.rootView = rootView;
    this.AMAMaterialDivider = AMAMaterialDivider;
    this.AMAPrivateMaterialDivider = AMAPrivateMaterialDivider;
    this.AMAPrivateSwitch = AMAPrivateSwitch;
    this.AMASwitch = AMASwitch;
    this.container = container;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.userPreferencesAMA = userPreferencesAMA;
    this.userPreferencesAMALayout = userPreferencesAMALayout;
    this.userPreferencesAMAPrivate = userPreferencesAMAPrivate;
    this.userPreferencesAMAPrivateLayout = userPreferencesAMAPrivateLayout;
    this.userPreferencesVibration = userPreferencesVibration;
    this.userPreferencesVibrationLayout = userPreferencesVibrationLayout;
    this.vibrationMaterialDivider = vibrationMaterialDivider;
    this.vibrationSwitch = vibrationSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent. The manual
    // addView then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserExperienceBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below assigns id first, so a break leaves id holding the id that was not found,
    // and the code after the block reports it.
    missingId: {
      id = R.id.AMAMaterialDivider;
      MaterialDivider AMAMaterialDivider = ViewBindings.findChildViewById(rootView, id);
      if (AMAMaterialDivider == null) {
        break missingId;
      }

      id = R.id.AMAPrivateMaterialDivider;
      MaterialDivider AMAPrivateMaterialDivider = ViewBindings.findChildViewById(rootView, id);
      if (AMAPrivateMaterialDivider == null) {
        break missingId;
      }

      id = R.id.AMAPrivateSwitch;
      SwitchMaterial AMAPrivateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (AMAPrivateSwitch == null) {
        break missingId;
      }

      id = R.id.AMASwitch;
      SwitchMaterial AMASwitch = ViewBindings.findChildViewById(rootView, id);
      if (AMASwitch == null) {
        break missingId;
      }

      // Assigned between lookups without a search. The cast throws ClassCastException if the root
      // is not a ConstraintLayout, before progressBar is even checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      // Each TextView and its matching LinearLayout have separate ids, so removing either one from
      // the layout makes bind throw.
      id = R.id.userPreferencesAMA;
      TextView userPreferencesAMA = ViewBindings.findChildViewById(rootView, id);
      if (userPreferencesAMA == null) {
        break missingId;
      }

      id = R.id.userPreferencesAMALayout;
      LinearLayout userPreferencesAMALayout = ViewBindings.findChildViewById(rootView, id);
      if (userPreferencesAMALayout == null) {
        break missingId;
      }

      id = R.id.userPreferencesAMAPrivate;
      TextView userPreferencesAMAPrivate = ViewBindings.findChildViewById(rootView, id);
      if (userPreferencesAMAPrivate == null) {
        break missingId;
      }

      id = R.id.userPreferencesAMAPrivateLayout;
      LinearLayout userPreferencesAMAPrivateLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPreferencesAMAPrivateLayout == null) {
        break missingId;
      }

      id = R.id.userPreferencesVibration;
      TextView userPreferencesVibration = ViewBindings.findChildViewById(rootView, id);
      if (userPreferencesVibration == null) {
        break missingId;
      }

      id = R.id.userPreferencesVibrationLayout;
      LinearLayout userPreferencesVibrationLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPreferencesVibrationLayout == null) {
        break missingId;
      }

      id = R.id.vibrationMaterialDivider;
      MaterialDivider vibrationMaterialDivider = ViewBindings.findChildViewById(rootView, id);
      if (vibrationMaterialDivider == null) {
        break missingId;
      }

      // This is the last required view, and control reaches the constructor call only when all
      // fourteen lookups succeed.
      id = R.id.vibrationSwitch;
      SwitchMaterial vibrationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vibrationSwitch == null) {
        break missingId;
      }

      // Casts the root again for the private rootView field, which makes rootView and container
      // the same object.
      return new FragmentUserExperienceBinding((ConstraintLayout) rootView, AMAMaterialDivider,
          AMAPrivateMaterialDivider, AMAPrivateSwitch, AMASwitch, container, progressBar, toolbar,
          userPreferencesAMA, userPreferencesAMALayout, userPreferencesAMAPrivate,
          userPreferencesAMAPrivateLayout, userPreferencesVibration, userPreferencesVibrationLayout,
          vibrationMaterialDivider, vibrationSwitch);
    }
    // For example, if the layout lacks vibrationMaterialDivider, the search stops there,
    // vibrationSwitch is never looked up, and the message names vibrationMaterialDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
