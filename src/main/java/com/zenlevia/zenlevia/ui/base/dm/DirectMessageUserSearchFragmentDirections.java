/*
 * Builds the single navigation request from the user search screen to the chat screen, carrying a
 * user id, conversation id, avatar, username and follow flag. The private constructors leave the
 * static factory as the entry point. The action stores arguments by name in a map, lets chained
 * setters replace them, and writes them into a Bundle under the same names on request. Its
 * equality, hash and string form combine the typed getters with the constant action id.
 */
package com.zenlevia.zenlevia.ui.base.dm;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

public class DirectMessageUserSearchFragmentDirections {
  /**
   * Private, so no instance of this holder class is ever created.
   */
  private DirectMessageUserSearchFragmentDirections() {
  }

  /**
   * Hands all five values to the action constructor, which throws IllegalArgumentException on a
   * null targetUsername and accepts null for the two other strings.
   */
  @NonNull
  public static ActionDirectMessageUserSearchFragmentToDirectMessageChatFragment actionDirectMessageUserSearchFragmentToDirectMessageChatFragment(
      int userId, String conversationId, String targetAvatar,
      @NonNull String targetUsername, boolean isFollowing) {
    return new ActionDirectMessageUserSearchFragmentToDirectMessageChatFragment(userId, conversationId, targetAvatar, targetUsername, isFollowing);
  }

  /**
   * Chat action from the search screen; it mirrors the list screen's chat action, but getActionId
   * returns a different id.
   */
  public static class ActionDirectMessageUserSearchFragmentToDirectMessageChatFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor writes all five keys and nothing removes
     * them, so lookups always find a key.
     */
    private final HashMap arguments = new HashMap();

    private ActionDirectMessageUserSearchFragmentToDirectMessageChatFragment(int userId,
        String conversationId, String targetAvatar, @NonNull String targetUsername,
        boolean isFollowing) {
      arguments.put("userId", userId);
      arguments.put("conversationId", conversationId);
      arguments.put("targetAvatar", targetAvatar);
      // A null username aborts construction even though two entries were already put, because the
      // instance is never returned.
      if (targetUsername == null) {
        throw new IllegalArgumentException("Argument \"targetUsername\" is marked as non-null but was passed a null value.");
      }
      arguments.put("targetUsername", targetUsername);
      arguments.put("isFollowing", isFollowing);
    }

    /**
     * Setters overwrite one entry and return this, so several changes can chain on the factory
     * result.
     */
    @NonNull
    public ActionDirectMessageUserSearchFragmentToDirectMessageChatFragment setUserId(int userId) {
      arguments.put("userId", userId);
      return this;
    }

    @NonNull
    public ActionDirectMessageUserSearchFragmentToDirectMessageChatFragment setConversationId(
        String conversationId) {
      arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public ActionDirectMessageUserSearchFragmentToDirectMessageChatFragment setTargetAvatar(
        String targetAvatar) {
      arguments.put("targetAvatar", targetAvatar);
      return this;
    }

    @NonNull
    public ActionDirectMessageUserSearchFragmentToDirectMessageChatFragment setTargetUsername(
        @NonNull String targetUsername) {
      // Keeps the rule that the stored username is never null after any update.
      if (targetUsername == null) {
        throw new IllegalArgumentException("Argument \"targetUsername\" is marked as non-null but was passed a null value.");
      }
      arguments.put("targetUsername", targetUsername);
      return this;
    }

    @NonNull
    public ActionDirectMessageUserSearchFragmentToDirectMessageChatFragment setIsFollowing(
        boolean isFollowing) {
      arguments.put("isFollowing", isFollowing);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Every containsKey test passes because all five keys always exist, so the result always
      // holds all five entries, with nulls possible for conversationId and targetAvatar.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("userId")) {
        // The stored value is an Integer boxed from an int parameter, so this unboxing cannot
        // fail.
        int userId = (int) arguments.get("userId");
        __outArguments.putInt("userId", userId);
      }
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __outArguments.putString("conversationId", conversationId);
      }
      if (arguments.containsKey("targetAvatar")) {
        String targetAvatar = (String) arguments.get("targetAvatar");
        __outArguments.putString("targetAvatar", targetAvatar);
      }
      if (arguments.containsKey("targetUsername")) {
        String targetUsername = (String) arguments.get("targetUsername");
        __outArguments.putString("targetUsername", targetUsername);
      }
      if (arguments.containsKey("isFollowing")) {
        boolean isFollowing = (boolean) arguments.get("isFollowing");
        __outArguments.putBoolean("isFollowing", isFollowing);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Constant id of the search-to-chat action, the same for every instance.
      return R.id.action_directMessageUserSearchFragment_to_directMessageChatFragment;
    }

    @SuppressWarnings("unchecked")
    public int getUserId() {
      // Safe to unbox because this key is only ever written from an int.
      return (int) arguments.get("userId");
    }

    @SuppressWarnings("unchecked")
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    public String getTargetAvatar() {
      return (String) arguments.get("targetAvatar");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTargetUsername() {
      // Both the constructor and the setter reject null, so this never returns null.
      return (String) arguments.get("targetUsername");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFollowing() {
      return (boolean) arguments.get("isFollowing");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDirectMessageUserSearchFragmentToDirectMessageChatFragment that = (ActionDirectMessageUserSearchFragmentToDirectMessageChatFragment) object;
      // Key presence always agrees between two instances of this class, so equality rests on the
      // compared values.
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      if (getUserId() != that.getUserId()) {
        return false;
      }
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      // Two null conversation ids are equal, but null against a value is not.
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("targetAvatar") != that.arguments.containsKey("targetAvatar")) {
        return false;
      }
      if (getTargetAvatar() != null ? !getTargetAvatar().equals(that.getTargetAvatar()) : that.getTargetAvatar() != null) {
        return false;
      }
      if (arguments.containsKey("targetUsername") != that.arguments.containsKey("targetUsername")) {
        return false;
      }
      if (getTargetUsername() != null ? !getTargetUsername().equals(that.getTargetUsername()) : that.getTargetUsername() != null) {
        return false;
      }
      if (arguments.containsKey("isFollowing") != that.arguments.containsKey("isFollowing")) {
        return false;
      }
      if (getIsFollowing() != that.getIsFollowing()) {
        return false;
      }
      // Same class means same constant id, so this test never fails here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the fields in the order equals checks them, each step multiplying by 31. For
      // example userId 3 gives 31*1+3 = 34, a null conversation id then gives 34*31+0 = 1054, and
      // so on.
      int result = 1;
      result = 31 * result + getUserId();
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getTargetAvatar() != null ? getTargetAvatar().hashCode() : 0);
      result = 31 * result + (getTargetUsername() != null ? getTargetUsername().hashCode() : 0);
      // The follow flag adds 1 if true and 0 if false.
      result = 31 * result + (getIsFollowing() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so null strings appear as null.
      return "ActionDirectMessageUserSearchFragmentToDirectMessageChatFragment(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + ", conversationId=" + getConversationId()
          + ", targetAvatar=" + getTargetAvatar()
          + ", targetUsername=" + getTargetUsername()
          + ", isFollowing=" + getIsFollowing()
          + "}";
    }
  }
}
