/*
 * Wraps the inflated conversation bottom-sheet layout with typed fields for its container, divider
 * and mute text view. Both inflate overloads end in bind, which casts the root to a LinearLayout,
 * then looks up the two child ids in order. A missing child ends the labeled block early and
 * raises a NullPointerException naming its id.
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

@SuppressWarnings("all")
public final class FragmentConversationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, filled by a cast in bind, not by an id lookup.
   */
  @NonNull
  public final LinearLayout conversationBottomSheetContainer;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView muteConversationBtn;

  private FragmentConversationBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout conversationBottomSheetContainer, @NonNull MaterialDivider divider,
      @NonNull TextView muteConversationBtn) {
    this.rootView = rootView;
    this.conversationBottomSheetContainer = conversationBottomSheetContainer;
    this.divider = divider;
    this.muteConversationBtn = muteConversationBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is handed to bind; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_conversation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Comes before any id is assigned, and nothing in the labeled block can break out before the
      // first lookup; a root of another type throws ClassCastException here.
      LinearLayout conversationBottomSheetContainer = (LinearLayout) rootView;

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.muteConversationBtn;
      TextView muteConversationBtn = ViewBindings.findChildViewById(rootView, id);
      if (muteConversationBtn == null) {
        break missingId;
      }

      return new FragmentConversationBottomSheetBinding((LinearLayout) rootView,
          conversationBottomSheetContainer, divider, muteConversationBtn);
    }
    // Example: if the divider lookup returned null, id is still R.id.divider and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
