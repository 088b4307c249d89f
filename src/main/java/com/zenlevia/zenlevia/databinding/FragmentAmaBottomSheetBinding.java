/*
 * Gives typed access to the AMA settings sheet's three entries. inflate builds the layout without
 * attaching it, adds it to the parent only when asked, and calls bind, which looks up each entry
 * by id in a fixed order and either returns the binding or throws for the first entry missing.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

/**
 * Binds the AMA settings bottom sheet: a LinearLayout root with the delete-question,
 * delete-answer and report entries.
 */
public final class FragmentAmaBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteAnswerSettingsBtn;

  @NonNull
  public final TextView deleteQuestionSettingsBtn;

  @NonNull
  public final TextView reportSettingsBtn;

  /**
   * Reached only from bind, once all three entries were found.
   */
  private FragmentAmaBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteAnswerSettingsBtn, @NonNull TextView deleteQuestionSettingsBtn,
      @NonNull TextView reportSettingsBtn) {
    this.rootView = rootView;
    this.deleteAnswerSettingsBtn = deleteAnswerSettingsBtn;
    this.deleteQuestionSettingsBtn = deleteQuestionSettingsBtn;
    this.reportSettingsBtn = reportSettingsBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmaBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmaBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_ama_bottom_sheet, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmaBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deleteAnswerSettingsBtn;
      // findChildViewById looks below rootView, so the root's own id does not count.
      TextView deleteAnswerSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAnswerSettingsBtn == null) {
        break missingId;
      }

      id = R.id.deleteQuestionSettingsBtn;
      TextView deleteQuestionSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteQuestionSettingsBtn == null) {
        break missingId;
      }

      id = R.id.reportSettingsBtn;
      TextView reportSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportSettingsBtn == null) {
        break missingId;
      }

      // rootView is cast unchecked; a root that is not a LinearLayout throws ClassCastException.
      return new FragmentAmaBottomSheetBinding((LinearLayout) rootView, deleteAnswerSettingsBtn,
          deleteQuestionSettingsBtn, reportSettingsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException names the missing view, such as the reportSettingsBtn id when that
    // entry is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
