/*
 * Binds an inflated layout whose LinearLayout root holds two TextViews and a MaterialDivider,
 * giving callers direct field access to them. Either inflate overload inflates the layout and
 * passes the root to bind, which checks the three child ids in order and either returns a complete
 * binding or throws naming the first id missing.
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

import com.google.android.material.divider.MaterialDivider;
import com.zenlevia.zenlevia.R;

public final class FragmentReplyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind assigns the root itself, so this field and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView commentSettingsCopy;

  @NonNull
  public final TextView commentSettingsDelete;

  @NonNull
  public final MaterialDivider divider;

  private FragmentReplyBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView commentSettingsCopy,
      @NonNull TextView commentSettingsDelete, @NonNull MaterialDivider divider) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.commentSettingsCopy = commentSettingsCopy;
    this.commentSettingsDelete = commentSettingsDelete;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the root is attached by hand when
   * attachToParent is true, and the parent must then be non-null.
   */
  @NonNull
  public static FragmentReplyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reply_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplyBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root cast comes first here, so a root that is not a LinearLayout fails with
      // ClassCastException before any child is searched.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.commentSettingsCopy;
      TextView commentSettingsCopy = ViewBindings.findChildViewById(rootView, id);
      if (commentSettingsCopy == null) {
        break missingId;
      }

      id = R.id.commentSettingsDelete;
      TextView commentSettingsDelete = ViewBindings.findChildViewById(rootView, id);
      if (commentSettingsDelete == null) {
        break missingId;
      }

      // The final check: even with both TextViews present, a missing divider alone makes bind
      // throw.
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new FragmentReplyBottomSheetBinding((LinearLayout) rootView, bottomSheet,
          commentSettingsCopy, commentSettingsDelete, divider);
    }
    // Reached only through a break, with id holding the first of the three ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
