/*
 * Holds typed references to the views of the question settings bottom sheet layout, so callers
 * reach its buttons and labels without doing their own lookups. A caller either inflates the
 * layout through one of the two inflate methods or passes an already inflated root to bind. Both
 * paths end in bind, which looks up each required child by ID and passes them all to the private
 * constructor. bind throws a NullPointerException naming the first absent ID, so a constructed
 * instance has every field set. The root CoordinatorLayout is stored twice, as the private root
 * and as bottomSheet.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.zenlevia.zenlevia.R;

/**
 * @noinspection NullableProblems
 */
public final class QuestionSettingsBottomsheetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as bottomSheet.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same view as the root. bind takes it by casting instead of by an ID lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final CoordinatorLayout bottomSheet;

  @NonNull
  public final TextView goToProfileText;

  @NonNull
  public final MaterialDivider iconDivider;

  @NonNull
  public final Button questionSettingGoToProfileBtn;

  @NonNull
  public final Button questionSettingQuestionReportBtn;

  @NonNull
  public final TextView questionSettingsBlockUser;

  @NonNull
  public final Button questionSettingsCopyBtn;

  @NonNull
  public final TextView questionSettingsDeleteQuestion;

  @NonNull
  public final TextView questionSettingsReportUser;

  @NonNull
  public final Button questionSettingsShareBtn;

  @NonNull
  public final TextView reportText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private QuestionSettingsBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheet, @NonNull TextView goToProfileText,
      @NonNull MaterialDivider iconDivider, @NonNull Button questionSettingGoToProfileBtn,
      @NonNull Button questionSettingQuestionReportBtn, @NonNull TextView questionSettingsBlockUser,
      @NonNull Button questionSettingsCopyBtn, @NonNull TextView questionSettingsDeleteQuestion,
      @NonNull TextView questionSettingsReportUser, @NonNull Button questionSettingsShareBtn,
      @NonNull TextView reportText) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.goToProfileText = goToProfileText;
    this.iconDivider = iconDivider;
    this.questionSettingGoToProfileBtn = questionSettingGoToProfileBtn;
    this.questionSettingQuestionReportBtn = questionSettingQuestionReportBtn;
    this.questionSettingsBlockUser = questionSettingsBlockUser;
    this.questionSettingsCopyBtn = questionSettingsCopyBtn;
    this.questionSettingsDeleteQuestion = questionSettingsDeleteQuestion;
    this.questionSettingsReportUser = questionSettingsReportUser;
    this.questionSettingsShareBtn = questionSettingsShareBtn;
    this.reportText = reportText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionSettingsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionSettingsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent only supplies layout params
    // here, and the returned view is the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.question_settings_bottomsheet, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionSettingsBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a CoordinatorLayout throws ClassCastException
      // before any child lookup.
      CoordinatorLayout bottomSheet = (CoordinatorLayout) rootView;

      // Lookups run in this fixed order. When several views are absent, only the first one in this
      // order is reported.
      id = R.id.goToProfileText;
      // findChildViewById searches the descendants of rootView for this ID and returns null when
      // none matches.
      TextView goToProfileText = ViewBindings.findChildViewById(rootView, id);
      if (goToProfileText == null) {
        break missingId;
      }

      id = R.id.iconDivider;
      MaterialDivider iconDivider = ViewBindings.findChildViewById(rootView, id);
      if (iconDivider == null) {
        break missingId;
      }

      id = R.id.questionSettingGoToProfileBtn;
      Button questionSettingGoToProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionSettingGoToProfileBtn == null) {
        break missingId;
      }

      id = R.id.questionSettingQuestionReportBtn;
      Button questionSettingQuestionReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionSettingQuestionReportBtn == null) {
        break missingId;
      }

      id = R.id.questionSettingsBlockUser;
      TextView questionSettingsBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (questionSettingsBlockUser == null) {
        break missingId;
      }

      id = R.id.questionSettingsCopyBtn;
      Button questionSettingsCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionSettingsCopyBtn == null) {
        break missingId;
      }

      id = R.id.questionSettingsDeleteQuestion;
      TextView questionSettingsDeleteQuestion = ViewBindings.findChildViewById(rootView, id);
      if (questionSettingsDeleteQuestion == null) {
        break missingId;
      }

      id = R.id.questionSettingsReportUser;
      TextView questionSettingsReportUser = ViewBindings.findChildViewById(rootView, id);
      if (questionSettingsReportUser == null) {
        break missingId;
      }

      id = R.id.questionSettingsShareBtn;
      Button questionSettingsShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionSettingsShareBtn == null) {
        break missingId;
      }

      id = R.id.reportText;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      return new QuestionSettingsBottomsheetBinding((CoordinatorLayout) rootView, bottomSheet,
          goToProfileText, iconDivider, questionSettingGoToProfileBtn,
          questionSettingQuestionReportBtn, questionSettingsBlockUser, questionSettingsCopyBtn,
          questionSettingsDeleteQuestion, questionSettingsReportUser, questionSettingsShareBtn,
          reportText);
    }
    // Reached only through a break. getResourceName turns the int ID into its full resource name
    // of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
