/*
 * Binds an inflated layout whose NestedScrollView root contains four RadioButtons, a RadioGroup,
 * three TextViews, a ProgressBar, a Button and a Toolbar, so callers read them from final fields.
 * The inflate overloads inflate the layout and pass the root to bind; bind can also be called on a
 * tree inflated elsewhere. bind checks all eleven child ids in a fixed order and builds the
 * instance only when every lookup succeeds, otherwise it throws with the name of the first missing
 * id.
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

public final class FragmentReportQuestionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Field id1 holds the view with id id_1; id2 to id4 follow the same pattern with their digits.
   */
  @NonNull
  public final RadioButton id1;

  @NonNull
  public final RadioButton id2;

  @NonNull
  public final RadioButton id3;

  @NonNull
  public final RadioButton id4;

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
   * Looked up separately from the same root as the four RadioButtons, so nothing here checks that
   * those buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup reportingChoices;

  @NonNull
  public final Toolbar toolbar;

  private FragmentReportQuestionBinding(@NonNull NestedScrollView rootView, @NonNull RadioButton id1,
      @NonNull RadioButton id2, @NonNull RadioButton id3, @NonNull RadioButton id4,
      @NonNull TextView pageDescription, @NonNull TextView pageTerms, @NonNull TextView pageTitle,
      @NonNull ProgressBar progressBar, @NonNull Button reportBtn,
      @NonNull RadioGroup reportingChoices, @NonNull Toolbar toolbar) {
    // Only stores the references handed over by bind; no view is read or changed.
    this.rootView = rootView;
    this.id1 = id1;
    this.id2 = id2;
    this.id3 = id3;
    this.id4 = id4;
    this.pageDescription = pageDescription;
    this.pageTerms = pageTerms;
    this.pageTitle = pageTitle;
    this.progressBar = progressBar;
    this.reportBtn = reportBtn;
    this.reportingChoices = reportingChoices;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent only for layout params and attaches afterwards when attachToParent is
   * true; the parent must then be non-null or addView throws.
   */
  @NonNull
  public static FragmentReportQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportQuestionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id still set to the id that failed; id_1 is checked first,
    // so if several are missing the message names the earliest one in this order.
    missingId: {
      id = R.id.id_1;
      // A child with this id but not a RadioButton fails on this assignment with
      // ClassCastException rather than a missing-view error.
      RadioButton id1 = ViewBindings.findChildViewById(rootView, id);
      if (id1 == null) {
        break missingId;
      }

      id = R.id.id_2;
      RadioButton id2 = ViewBindings.findChildViewById(rootView, id);
      if (id2 == null) {
        break missingId;
      }

      id = R.id.id_3;
      RadioButton id3 = ViewBindings.findChildViewById(rootView, id);
      if (id3 == null) {
        break missingId;
      }

      id = R.id.id_4;
      RadioButton id4 = ViewBindings.findChildViewById(rootView, id);
      if (id4 == null) {
        break missingId;
      }

      id = R.id.pageDescription;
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

      id = R.id.reportingChoices;
      RadioGroup reportingChoices = ViewBindings.findChildViewById(rootView, id);
      if (reportingChoices == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a NestedScrollView surfaces as
      // ClassCastException only after all eleven lookups pass.
      return new FragmentReportQuestionBinding((NestedScrollView) rootView, id1, id2, id3, id4,
          pageDescription, pageTerms, pageTitle, progressBar, reportBtn, reportingChoices, toolbar);
    }
    // Only reached by a break, so id is always the failing one; its resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
