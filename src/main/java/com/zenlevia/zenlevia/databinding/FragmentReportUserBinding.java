/*
 * Binds an inflated layout whose NestedScrollView root contains six RadioButtons, a RadioGroup,
 * three TextViews, a ProgressBar, a Button and a Toolbar, and exposes them as final fields. Either
 * inflate overload inflates the layout and hands the root to bind, which may also be called
 * directly on an inflated tree. bind looks up all thirteen child ids in a fixed order and builds
 * the instance only when each is found; the first missing id ends the lookup and is named in the
 * thrown exception.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

/**
 * The constructor is private, so every instance comes from bind and has all thirteen fields set.
 */
public final class FragmentReportUserBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView pageDescription;

  @NonNull
  public final TextView pageTerms;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reportBtn;

  /**
   * reportUserCase1 holds the view with id report_user_case_1; the fields up to reportUserCase6
   * follow the same numbering.
   */
  @NonNull
  public final RadioButton reportUserCase1;

  @NonNull
  public final RadioButton reportUserCase2;

  @NonNull
  public final RadioButton reportUserCase3;

  @NonNull
  public final RadioButton reportUserCase4;

  @NonNull
  public final RadioButton reportUserCase5;

  @NonNull
  public final RadioButton reportUserCase6;

  /**
   * Found by its own lookup on the root, so bind does not check that the six case buttons are
   * inside this group.
   */
  @NonNull
  public final RadioGroup reportingChoices;

  @NonNull
  public final Toolbar toolbar;

  private FragmentReportUserBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView pageDescription, @NonNull TextView pageTerms, @NonNull TextView pageTitle,
      @NonNull ProgressBar progressBar, @NonNull Button reportBtn,
      @NonNull RadioButton reportUserCase1, @NonNull RadioButton reportUserCase2,
      @NonNull RadioButton reportUserCase3, @NonNull RadioButton reportUserCase4,
      @NonNull RadioButton reportUserCase5, @NonNull RadioButton reportUserCase6,
      @NonNull RadioGroup reportingChoices, @NonNull Toolbar toolbar) {
    // Only stores references from bind; no view is read or modified here.
    this.rootView = rootView;
    this.pageDescription = pageDescription;
    this.pageTerms = pageTerms;
    this.pageTitle = pageTitle;
    this.progressBar = progressBar;
    this.reportBtn = reportBtn;
    this.reportUserCase1 = reportUserCase1;
    this.reportUserCase2 = reportUserCase2;
    this.reportUserCase3 = reportUserCase3;
    this.reportUserCase4 = reportUserCase4;
    this.reportUserCase5 = reportUserCase5;
    this.reportUserCase6 = reportUserCase6;
    this.reportingChoices = reportingChoices;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the root is attached by hand when
   * attachToParent is true, and the parent must then be non-null since addView is called on it.
   */
  @NonNull
  public static FragmentReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportUserBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id still set to that id; because lookups run in this order,
    // a layout missing both report_user_case_3 and toolbar is reported as missing
    // report_user_case_3.
    missingId: {
      id = R.id.pageDescription;
      // findChildViewById returns null when no child matches; a match of another widget class
      // fails on this assignment with ClassCastException instead.
      TextView pageDescription = ViewBindings.findChildViewById(rootView, id);
      if (pageDescription == null) {
        break missingId;
      }

      id = R.id.pageTerms;
      TextView pageTerms = ViewBindings.findChildViewById(rootView, id);
      if (pageTerms == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reportBtn;
      Button reportBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportBtn == null) {
        break missingId;
      }

      // The six case buttons are checked one by one in numeric order, so the lowest-numbered
      // missing case is the one reported.
      id = R.id.report_user_case_1;
      RadioButton reportUserCase1 = ViewBindings.findChildViewById(rootView, id);
      if (reportUserCase1 == null) {
        break missingId;
      }

      id = R.id.report_user_case_2;
      RadioButton reportUserCase2 = ViewBindings.findChildViewById(rootView, id);
      if (reportUserCase2 == null) {
        break missingId;
      }

      id = R.id.report_user_case_3;
      RadioButton reportUserCase3 = ViewBindings.findChildViewById(rootView, id);
      if (reportUserCase3 == null) {
        break missingId;
      }

      id = R.id.report_user_case_4;
      RadioButton reportUserCase4 = ViewBindings.findChildViewById(rootView, id);
      if (reportUserCase4 == null) {
        break missingId;
      }

      id = R.id.report_user_case_5;
      RadioButton reportUserCase5 = ViewBindings.findChildViewById(rootView, id);
      if (reportUserCase5 == null) {
        break missingId;
      }

      id = R.id.report_user_case_6;
      RadioButton reportUserCase6 = ViewBindings.findChildViewById(rootView, id);
      if (reportUserCase6 == null) {
        break missingId;
      }

      id = R.id.reportingChoices;
      RadioGroup reportingChoices = ViewBindings.findChildViewById(rootView, id);
      if (reportingChoices == null) {
        break missingId;
      }

      // Last of the thirteen lookups, so reaching the return means every required view was found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a NestedScrollView fails with
      // ClassCastException after all lookups pass.
      return new FragmentReportUserBinding((NestedScrollView) rootView, pageDescription, pageTerms,
          pageTitle, progressBar, reportBtn, reportUserCase1, reportUserCase2, reportUserCase3,
          reportUserCase4, reportUserCase5, reportUserCase6, reportingChoices, toolbar);
    }
    // Only reached through a break, so id is always the failing id; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps any binding a caller holds complete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
