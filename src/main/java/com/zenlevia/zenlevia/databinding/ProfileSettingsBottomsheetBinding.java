/*
 * Gives typed access to a bottom sheet layout: a ConstraintLayout root holding a divider, five
 * text views, three buttons and a progress bar. inflate builds the view tree, optionally adds it
 * to a parent, and passes the root to bind. bind looks up each child by id in a fixed order and
 * constructs the binding only when every one is present; the first absent id is turned into its
 * resource name and thrown in a NullPointerException. All fields are final and set once in the
 * private constructor.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.zenlevia.zenlevia.R;

public final class ProfileSettingsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final MaterialDivider iconDivider;

  @NonNull
  public final TextView profileBlockSettingsMenu;

  @NonNull
  public final Button profileCopyBtn;

  @NonNull
  public final TextView profileLogoutUserSettingsMenu;

  @NonNull
  public final Button profileReportBtn;

  @NonNull
  public final TextView profileReportUserSettingsMenu;

  @NonNull
  public final Button profileShareBtn;

  @NonNull
  public final TextView profileShareText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView reportText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ProfileSettingsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull MaterialDivider iconDivider,
      @NonNull TextView profileBlockSettingsMenu, @NonNull Button profileCopyBtn,
      @NonNull TextView profileLogoutUserSettingsMenu, @NonNull Button profileReportBtn,
      @NonNull TextView profileReportUserSettingsMenu, @NonNull Button profileShareBtn,
      @NonNull TextView profileShareText, @NonNull ProgressBar progressBar,
      @NonNull TextView reportText) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.iconDivider = iconDivider;
    this.profileBlockSettingsMenu = profileBlockSettingsMenu;
    this.profileCopyBtn = profileCopyBtn;
    this.profileLogoutUserSettingsMenu = profileLogoutUserSettingsMenu;
    this.profileReportBtn = profileReportBtn;
    this.profileReportUserSettingsMenu = profileReportUserSettingsMenu;
    this.profileShareBtn = profileShareBtn;
    this.profileShareText = profileShareText;
    this.progressBar = progressBar;
    this.reportText = reportText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSettingsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSettingsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters at this step; adding the view to
    // it is a separate, optional call.
    View root = inflater.inflate(R.layout.profile_settings_bottomsheet, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSettingsBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Exiting the block with break skips the constructor and falls through to the error path, with
    // id still naming the last lookup tried.
    missingId: {
      // No lookup is needed for bottomSheet because it is the root itself; a root that is not a
      // ConstraintLayout throws ClassCastException before any child is searched.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several views are missing only the first is reported:
      // with both profileCopyBtn and reportText absent, the message names profileCopyBtn.
      id = R.id.iconDivider;
      // findChildViewById searches the views under the root and returns null when none has this
      // id; the typed assignment means a view of the wrong class throws ClassCastException
      // instead.
      MaterialDivider iconDivider = ViewBindings.findChildViewById(rootView, id);
      if (iconDivider == null) {
        break missingId;
      }

      id = R.id.profileBlockSettingsMenu;
      TextView profileBlockSettingsMenu = ViewBindings.findChildViewById(rootView, id);
      if (profileBlockSettingsMenu == null) {
        break missingId;
      }

      id = R.id.profileCopyBtn;
      Button profileCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileCopyBtn == null) {
        break missingId;
      }

      id = R.id.profileLogoutUserSettingsMenu;
      TextView profileLogoutUserSettingsMenu = ViewBindings.findChildViewById(rootView, id);
      if (profileLogoutUserSettingsMenu == null) {
        break missingId;
      }

      id = R.id.profileReportBtn;
      Button profileReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileReportBtn == null) {
        break missingId;
      }

      id = R.id.profileReportUserSettingsMenu;
      TextView profileReportUserSettingsMenu = ViewBindings.findChildViewById(rootView, id);
      if (profileReportUserSettingsMenu == null) {
        break missingId;
      }

      id = R.id.profileShareBtn;
      Button profileShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileShareBtn == null) {
        break missingId;
      }

      id = R.id.profileShareText;
      TextView profileShareText = ViewBindings.findChildViewById(rootView, id);
      if (profileShareText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reportText;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every NonNull field receives a real view.
      return new ProfileSettingsBottomsheetBinding((ConstraintLayout) rootView, bottomSheet,
          iconDivider, profileBlockSettingsMenu, profileCopyBtn, profileLogoutUserSettingsMenu,
          profileReportBtn, profileReportUserSettingsMenu, profileShareBtn, profileShareText,
          progressBar, reportText);
    }
    // Reached only through a break above; converts the failing id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
