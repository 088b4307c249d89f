/*
 * Holds typed references to the views of the fragment_direct_message_chat layout, including a
 * nested binding for one included sub-layout. inflate expands the layout and passes its top view
 * to bind. bind checks each required view under that root in a fixed order, hands the included
 * view to StartConversationBinding.bind, and only then calls the private constructor. A missing
 * view ends bind with a NullPointerException that names its resource id. getRoot returns the same
 * root that also fills directMessageChatContainer.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.google.android.material.textfield.TextInputLayout;
import com.zenlevia.zenlevia.R;

/**
 * Instances come only from bind, and every field is final, so each binding stays tied to the views
 * it was built from.
 */
public final class FragmentDirectMessageChatBinding implements ViewBinding {
  /**
   * Same object as directMessageChatContainer; both are set from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatBoxAvatar;

  @NonNull
  public final LinearLayout chatBoxContainer;

  @NonNull
  public final TextInputLayout chatBoxInput;

  @NonNull
  public final MaterialButton chatBoxSendBtn;

  @NonNull
  public final RecyclerView conversationRecyclerView;

  /**
   * Filled from the root view itself rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout directMessageChatContainer;

  @NonNull
  public final CoordinatorLayout directMessageChatRecyclerContainer;

  @NonNull
  public final ImageView gifDirectMessageBtn;

  /**
   * Holds a binding object, not a view. It is built by StartConversationBinding.bind from the view
   * found under this id, and the sub-layout's views are reached through its fields.
   */
  @NonNull
  public final StartConversationBinding noConversationContainer;

  @NonNull
  public final TextView notFollowingPrompt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout recyclerViewContainer;

  @NonNull
  public final AppBarLayout toolBarContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarChatAvatar;

  @NonNull
  public final TextView toolbarChatUserStatus;

  @NonNull
  public final TextView toolbarChatUsername;

  @NonNull
  public final ImageView toolbarReportUserBtn;

  @NonNull
  public final LinearLayout toolbarUserContainer;

  private FragmentDirectMessageChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatBoxAvatar, @NonNull LinearLayout chatBoxContainer,
      @NonNull TextInputLayout chatBoxInput, @NonNull MaterialButton chatBoxSendBtn,
      @NonNull RecyclerView conversationRecyclerView,
      @NonNull ConstraintLayout directMessageChatContainer,
      @NonNull CoordinatorLayout directMessageChatRecyclerContainer,
      @NonNull ImageView gifDirectMessageBtn,
      @NonNull StartConversationBinding noConversationContainer,
      @NonNull TextView notFollowingPrompt, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout recyclerViewContainer, @NonNull AppBarLayout toolBarContainer,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarChatAvatar,
      @NonNull TextView toolbarChatUserStatus, @NonNull TextView toolbarChatUsername,
      @NonNull ImageView toolbarReportUserBtn, @NonNull LinearLayout toolbarUserContainer) {
    this.rootView = rootView;
    this.chatBoxAvatar = chatBoxAvatar;
    this.chatBoxContainer = chatBoxContainer;
    this.chatBoxInput = chatBoxInput;
    this.chatBoxSendBtn = chatBoxSendBtn;
    this.conversationRecyclerView = conversationRecyclerView;
    this.directMessageChatContainer = directMessageChatContainer;
    this.directMessageChatRecyclerContainer = directMessageChatRecyclerContainer;
    this.gifDirectMessageBtn = gifDirectMessageBtn;
    this.noConversationContainer = noConversationContainer;
    this.notFollowingPrompt = notFollowingPrompt;
    this.progressBar = progressBar;
    this.recyclerViewContainer = recyclerViewContainer;
    this.toolBarContainer = toolBarContainer;
    this.toolbar = toolbar;
    this.toolbarChatAvatar = toolbarChatAvatar;
    this.toolbarChatUserStatus = toolbarChatUserStatus;
    this.toolbarChatUsername = toolbarChatUsername;
    this.toolbarReportUserBtn = toolbarReportUserBtn;
    this.toolbarUserContainer = toolbarUserContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectMessageChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own top view, which bind must
    // receive. parent is still passed so the view gets layout params built from it.
    View root = inflater.inflate(R.layout.fragment_direct_message_chat, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException before
    // any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds every id below. The checks run in order, and
   * only the first missing id is reported.
   */
  @NonNull
  public static FragmentDirectMessageChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.chatBoxAvatar;
      // A view of a different class under one of these ids surfaces as ClassCastException at the
      // assignment, not as the missing-view error.
      ImageView chatBoxAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatBoxAvatar == null) {
        break missingId;
      }

      id = R.id.chatBoxContainer;
      LinearLayout chatBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatBoxContainer == null) {
        break missingId;
      }

      id = R.id.chatBoxInput;
      TextInputLayout chatBoxInput = ViewBindings.findChildViewById(rootView, id);
      if (chatBoxInput == null) {
        break missingId;
      }

      id = R.id.chatBoxSendBtn;
      MaterialButton chatBoxSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBoxSendBtn == null) {
        break missingId;
      }

      id = R.id.conversationRecyclerView;
      RecyclerView conversationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (conversationRecyclerView == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this throws ClassCastException, but only after the
      // five lookups above have found their views.
      ConstraintLayout directMessageChatContainer = (ConstraintLayout) rootView;

      id = R.id.directMessageChatRecyclerContainer;
      CoordinatorLayout directMessageChatRecyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (directMessageChatRecyclerContainer == null) {
        break missingId;
      }

      id = R.id.gifDirectMessageBtn;
      ImageView gifDirectMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (gifDirectMessageBtn == null) {
        break missingId;
      }

      id = R.id.noConversationContainer;
      // Found as a plain View because it is handed on whole to the nested binding instead of being
      // stored directly.
      View noConversationContainer = ViewBindings.findChildViewById(rootView, id);
      if (noConversationContainer == null) {
        break missingId;
      }
      // StartConversationBinding.bind runs before the remaining lookups, so any exception it
      // throws leaves this method before notFollowingPrompt and the later views are checked.
      StartConversationBinding binding_noConversationContainer = StartConversationBinding.bind(noConversationContainer);

      id = R.id.notFollowingPrompt;
      TextView notFollowingPrompt = ViewBindings.findChildViewById(rootView, id);
      if (notFollowingPrompt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewContainer;
      ConstraintLayout recyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.toolBarContainer;
      AppBarLayout toolBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolBarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarChatAvatar;
      ImageView toolbarChatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatAvatar == null) {
        break missingId;
      }

      id = R.id.toolbarChatUserStatus;
      TextView toolbarChatUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatUserStatus == null) {
        break missingId;
      }

      id = R.id.toolbarChatUsername;
      TextView toolbarChatUsername = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatUsername == null) {
        break missingId;
      }

      id = R.id.toolbarReportUserBtn;
      ImageView toolbarReportUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReportUserBtn == null) {
        break missingId;
      }

      id = R.id.toolbarUserContainer;
      LinearLayout toolbarUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUserContainer == null) {
        break missingId;
      }

      // Reached only when every check has passed; the nested binding fills the slot for
      // noConversationContainer.
      return new FragmentDirectMessageChatBinding((ConstraintLayout) rootView, chatBoxAvatar,
          chatBoxContainer, chatBoxInput, chatBoxSendBtn, conversationRecyclerView,
          directMessageChatContainer, directMessageChatRecyclerContainer, gifDirectMessageBtn,
          binding_noConversationContainer, notFollowingPrompt, progressBar, recyclerViewContainer,
          toolBarContainer, toolbar, toolbarChatAvatar, toolbarChatUserStatus, toolbarChatUsername,
          toolbarReportUserBtn, toolbarUserContainer);
    }
    // For example, if toolbar is absent the message ends in
    // "com.zenlevia.zenlevia:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither inflate nor bind declares it. If inflate had already added the view to
    // parent, the view stays there when this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
