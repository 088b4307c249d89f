/*
 * Holds typed references to the views of R.layout.dialog_create_bookmark: a LinearLayout root, two
 * Buttons, a TextView and a Material text field with its inner TextInputEditText. Both inflate
 * overloads end in bind. bind resolves every child by ID before the private constructor runs, so a
 * returned instance never carries a null view. A view tree that lacks any of the five IDs makes
 * bind throw instead of returning a partly filled object.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlevia.zenlevia.R;

public final class DialogCreateBookmarkBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button createButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextInputEditText inputFolderName;

  @NonNull
  public final TextInputLayout textInputFolderName;

  /**
   * Private, so instances come only from bind, after each of the five lookups has returned a
   * non-null view.
   */
  private DialogCreateBookmarkBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button createButton, @NonNull TextView dialogTitle,
      @NonNull TextInputEditText inputFolderName, @NonNull TextInputLayout textInputFolderName) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.createButton = createButton;
    this.dialogTitle = dialogTitle;
    this.inputFolderName = inputFolderName;
    this.textInputFolderName = textInputFolderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout parameters for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false whatever attachToParent says. With true the inflater would
    // return the parent, while bind needs the inflated root itself; attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.dialog_create_bookmark, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateBookmarkBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.createButton;
      Button createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.inputFolderName;
      TextInputEditText inputFolderName = ViewBindings.findChildViewById(rootView, id);
      if (inputFolderName == null) {
        break missingId;
      }

      id = R.id.textInputFolderName;
      TextInputLayout textInputFolderName = ViewBindings.findChildViewById(rootView, id);
      if (textInputFolderName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayout, even after
      // all five children were found.
      return new DialogCreateBookmarkBinding((LinearLayout) rootView, cancelButton, createButton,
          dialogTitle, inputFolderName, textInputFolderName);
    }
    // id still holds the ID whose lookup failed. If only createButton is absent, the message ends
    // in id/createButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
