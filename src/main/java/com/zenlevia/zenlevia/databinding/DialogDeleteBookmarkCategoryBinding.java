/*
 * Holds typed references to the views of R.layout.dialog_delete_bookmark_category: a LinearLayout
 * root, three TextViews and two Buttons, all exposed as final fields. Both inflate overloads end
 * in bind. bind looks up every child by ID before the private constructor runs, so an instance
 * never holds a null view. A view tree missing any of the five IDs makes bind throw rather than
 * return.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class DialogDeleteBookmarkCategoryBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it as a LinearLayout, the type bind
   * casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookmarkName;

  @NonNull
  public final Button cancelBookmarkDeletionCategoryButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Only bind calls this, once every argument has been checked for null.
   */
  private DialogDeleteBookmarkCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookmarkName, @NonNull Button cancelBookmarkDeletionCategoryButton,
      @NonNull Button deleteButton, @NonNull TextView dialogDescription,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.bookmarkName = bookmarkName;
    this.cancelBookmarkDeletionCategoryButton = cancelBookmarkDeletionCategoryButton;
    this.deleteButton = deleteButton;
    this.dialogDescription = dialogDescription;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBookmarkCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBookmarkCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, because with true the inflater would return
    // the parent instead of the root that bind needs.
    View root = inflater.inflate(R.layout.dialog_delete_bookmark_category, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBookmarkCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bookmarkName;
      // bookmarkName is checked first. If both it and dialogTitle are absent, the exception names
      // only bookmarkName.
      TextView bookmarkName = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkName == null) {
        break missingId;
      }

      id = R.id.cancelBookmarkDeletionCategoryButton;
      Button cancelBookmarkDeletionCategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelBookmarkDeletionCategoryButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.dialogDescription;
      TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogDeleteBookmarkCategoryBinding((LinearLayout) rootView, bookmarkName,
          cancelBookmarkDeletionCategoryButton, deleteButton, dialogDescription, dialogTitle);
    }
    // The message gives the resource name of the failed ID, ending in id/ and the view's ID name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
