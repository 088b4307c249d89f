/*
 * Builds navigation requests that leave the direct message list, either to the user search screen
 * with no arguments or to the chat screen with five arguments. Both constructors are private, so
 * the static factory methods are the only way to get an action. The chat action keeps its
 * arguments in a map keyed by argument name and lets callers overwrite any of them through
 * chainable setters. When getArguments is called, it copies them into a Bundle under the same
 * names. Equality, hashing and the string form read the map through the typed getters, plus the
 * fixed action id.
 */
package com.zenlevia.zenlevia.ui.base.dm;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

public class DirectMessageListFragmentDirections {
  /**
   * Private, so the class only serves as a holder for the static factories.
   */
  private DirectMessageListFragmentDirections() {
  }

  /**
   * Returns an action with the user search action id and no arguments, because
   * ActionOnlyNavDirections carries only the id.
   */
  @NonNull
  public static NavDirections actionDirectMessageListFragmentToDirectMessageUserSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_directMessageListFragment_to_directMessageUserSearchFragment);
  }

  /**
   * Passes all five values straight to the action. A null targetUsername throws
   * IllegalArgumentException, while a null conversationId or targetAvatar is stored as null.
   */
  @NonNull
  public static ActionDirectMessageListFragmentToDirectMessageChatFragment actionDirectMessageListFragmentToDirectMessageChatFragment(
      int userId, String conversationId, String targetAvatar,
      @NonNull String targetUsername, boolean isFollowing) {
    return new ActionDirectMessageListFragmentToDirectMessageChatFragment(userId, conversationId, targetAvatar, targetUsername, isFollowing);
  }

  /**
   * Chat action from the list screen; one instance can be built, adjusted through setters and then
   * handed to navigation.
   */
  public static class ActionDirectMessageListFragmentToDirectMessageChatFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. The constructor fills all five keys, so every key
     * stays present for the life of the instance and each setter only replaces a value.
     */
    private final HashMap arguments = new HashMap();

    private ActionDirectMessageListFragmentToDirectMessageChatFragment(int userId,
        String conversationId, String targetAvatar, @NonNull String targetUsername,
        boolean isFollowing) {
      arguments.put("userId", userId);
      arguments.put("conversationId", conversationId);
      arguments.put("targetAvatar", targetAvatar);
      // The check runs after two values are already stored, but a throw here discards the partly
      // filled instance because the constructor never returns it.
      if (targetUsername == null) {
        throw new IllegalArgumentException("Argument \"targetUsername\" is marked as non-null but was passed a null value.");
      }
      arguments.put("targetUsername", targetUsername);
      arguments.put("isFollowing", isFollowing);
    }

    /**
     * Each setter returns this so calls can chain, for example
     * factory(...).setIsFollowing(true).setTargetAvatar(url).
     */
    @NonNull
    public ActionDirectMessageListFragmentToDirectMessageChatFragment setUserId(int userId) {
      arguments.put("userId", userId);
      return this;
    }

    @NonNull
    public ActionDirectMessageListFragmentToDirectMessageChatFragment setConversationId(
        String conversationId) {
      arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public ActionDirectMessageListFragmentToDirectMessageChatFragment setTargetAvatar(
        String targetAvatar) {
      arguments.put("targetAvatar", targetAvatar);
      return this;
    }

    @NonNull
    public ActionDirectMessageListFragmentToDirectMessageChatFragment setTargetUsername(
        @NonNull String targetUsername) {
      // Same null rule as the constructor, so the stored username stays non-null after every
      // change.
      if (targetUsername == null) {
        throw new IllegalArgumentException("Argument \"targetUsername\" is marked as non-null but was passed a null value.");
      }
      arguments.put("targetUsername", targetUsername);
      return this;
    }

    @NonNull
    public ActionDirectMessageListFragmentToDirectMessageChatFragment setIsFollowing(
        boolean isFollowing) {
      arguments.put("isFollowing", isFollowing);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A key is copied only if present, and all five always are, so the bundle always holds
      // userId as an int, isFollowing as a boolean and three strings, of which any but
      // targetUsername may be null.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("userId")) {
        // The cast unboxes an Integer; only int parameters ever write this key, so it cannot be
        // null or another type.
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
      // Fixed id of the action this object triggers; it never depends on the arguments.
      return R.id.action_directMessageListFragment_to_directMessageChatFragment;
    }

    @SuppressWarnings("unchecked")
    public int getUserId() {
      // Unboxing cannot meet null, because this key is written only from an int.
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
      // Non-null holds because both writers of this key reject null.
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
      ActionDirectMessageListFragmentToDirectMessageChatFragment that = (ActionDirectMessageListFragmentToDirectMessageChatFragment) object;
      // Each key's presence is compared before its value; with every key always set these checks
      // match, so the value comparisons decide.
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      if (getUserId() != that.getUserId()) {
        return false;
      }
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      // Null-aware comparison: two null ids count as equal, while a null and a non-null id do not.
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
      // The action id is constant for this class, so once the class check passes this comparison
      // always matches.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the same fields that equals compares with a multiplier of 31, so equal actions hash
      // alike. For userId 7 the value goes from 1 to 31*1+7 = 38, and each null string then adds 0
      // after the multiply.
      int result = 1;
      result = 31 * result + getUserId();
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getTargetAvatar() != null ? getTargetAvatar().hashCode() : 0);
      result = 31 * result + (getTargetUsername() != null ? getTargetUsername().hashCode() : 0);
      // isFollowing contributes 1 when true and 0 when false.
      result = 31 * result + (getIsFollowing() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through the getters, so a null conversation id or avatar prints as null.
      return "ActionDirectMessageListFragmentToDirectMessageChatFragment(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + ", conversationId=" + getConversationId()
          + ", targetAvatar=" + getTargetAvatar()
          + ", targetUsername=" + getTargetUsername()
          + ", isFollowing=" + getIsFollowing()
          + "}";
    }
  }
}
