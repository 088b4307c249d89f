/*
 * Wraps the inflated share bottom sheet layout in one object that holds a typed reference to each
 * of its named views, so callers use fields instead of repeated id lookups. Callers get an
 * instance either through inflate, which builds the view tree from
 * R.layout.fragment_question_share_bottom_sheet and passes it to bind, or by calling bind on a
 * tree they already have. bind resolves every view before the object is built and throws if any
 * one is absent, so every public field is non-null once an instance exists. getRoot hands back the
 * top ConstraintLayout for the caller to attach or display.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.zenlevia.zenlevia.R;

public final class FragmentQuestionShareBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it holds
   * the same object as bottomSheet.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout bottomContainerMetaButtons;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final CoordinatorLayout coord;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final MaterialButton messageSendBtn;

  @NonNull
  public final TextView noFollowersMessage;

  @NonNull
  public final AppBarLayout profileHeaderContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button questionSettingsCopyBtn;

  @NonNull
  public final Button questionSettingsShareBtn;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView shareBottomSheetRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only instances are the ones bind creates after every view has been found; the
   * constructor itself checks nothing.
   */
  private FragmentQuestionShareBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer,
      @NonNull ConstraintLayout bottomContainerMetaButtons,
      @NonNull ConstraintLayout bottomSheet, @NonNull CoordinatorLayout coord,
      @NonNull EditText messageInput, @NonNull MaterialButton messageSendBtn,
      @NonNull TextView noFollowersMessage, @NonNull AppBarLayout profileHeaderContainer,
      @NonNull ProgressBar progressBar, @NonNull Button questionSettingsCopyBtn,
      @NonNull Button questionSettingsShareBtn, @NonNull SearchView searchView,
      @NonNull RecyclerView shareBottomSheetRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomContainerMetaButtons = bottomContainerMetaButtons;
    this.bottomSheet = bottomSheet;
    this.coord = coord;
    this.messageInput = messageInput;
    this.messageSendBtn = messageSendBtn;
    this.noFollowersMessage = noFollowersMessage;
    this.profileHeaderContainer = profileHeaderContainer;
    this.progressBar = progressBar;
    this.questionSettingsCopyBtn = questionSettingsCopyBtn;
    this.questionSettingsShareBtn = questionSettingsShareBtn;
    this.searchView = searchView;
    this.shareBottomSheetRecyclerView = shareBottomSheetRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; a given parent still supplies layout params for the root, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_question_share_bottom_sheet, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException, so
    // attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionShareBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below. id always
    // holds the id of the last view tried, which after a break is the missing one. Lookups run in
    // the order written and stop at the first gap: if messageInput is missing, id is still
    // R.id.messageInput, the views after it are never searched, and the exception names that id.
    missingId: {
      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomContainerMetaButtons;
      ConstraintLayout bottomContainerMetaButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerMetaButtons == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches the root's
      // descendants. A root of another type makes this cast throw ClassCastException instead of
      // the missing-view error.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.coord;
      CoordinatorLayout coord = ViewBindings.findChildViewById(rootView, id);
      if (coord == null) {
        break missingId;
      }

      id = R.id.messageInput;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.messageSendBtn;
      MaterialButton messageSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageSendBtn == null) {
        break missingId;
      }

      id = R.id.noFollowersMessage;
      TextView noFollowersMessage = ViewBindings.findChildViewById(rootView, id);
      if (noFollowersMessage == null) {
        break missingId;
      }

      id = R.id.profileHeaderContainer;
      AppBarLayout profileHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questionSettingsCopyBtn;
      Button questionSettingsCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionSettingsCopyBtn == null) {
        break missingId;
      }

      id = R.id.questionSettingsShareBtn;
      Button questionSettingsShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionSettingsShareBtn == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.shareBottomSheetRecyclerView;
      RecyclerView shareBottomSheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomSheetRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast once more for the private root
      // field.
      return new FragmentQuestionShareBottomSheetBinding((ConstraintLayout) rootView,
          bottomContainer, bottomContainerMetaButtons, bottomSheet, coord, messageInput,
          messageSendBtn, noFollowersMessage, profileHeaderContainer, progressBar,
          questionSettingsCopyBtn, questionSettingsShareBtn, searchView, shareBottomSheetRecyclerView,
          toolbar);
    }
    // getResourceName turns the numeric id into its package-qualified "package:type/entry" name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers do not have to catch it; it
    // means the layout and the fields here do not match.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
