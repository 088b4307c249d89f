/*
 * Carries the five values a direct-message chat screen opens with (user id, conversation id,
 * target avatar, target username and a follow flag) and converts them between a Bundle, a
 * SavedStateHandle and typed getters. Instances come only from fromBundle, fromSavedStateHandle or
 * Builder.build(). Each of these paths stores all five keys or throws, so every instance holds a
 * full set. The values live in one untyped HashMap keyed by argument name, and every reader casts,
 * so a stored value's type must match what its getter casts to.
 */
package com.zenlevia.zenlevia.ui.base.dm;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DirectMessageChatFragmentArgs implements NavArgs {
    /**
     * This is a raw map, so type agreement rests on each put using the type the matching getter
     * casts to: Integer for userId, Boolean for isFollowing, and a String or null for the other
     * three.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The empty instance is used only by the two static readers, which fill the map before
     * returning it or throw before it escapes.
     */
    @SuppressWarnings("unchecked")
    private DirectMessageChatFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private DirectMessageChatFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's map instead of sharing it, so later setter calls on the same
        // Builder leave an instance that was already built unchanged.
        arguments.putAll(argumentsMap);
    }

    /**
     * Reads the keys in the order userId, conversationId, targetAvatar, targetUsername,
     * isFollowing and throws IllegalArgumentException at the first absent one. For example, a
     * Bundle lacking both userId and isFollowing reports userId.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static DirectMessageChatFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DirectMessageChatFragmentArgs __result = new DirectMessageChatFragmentArgs();
        // Points the Bundle at this class's loader before any get call unparcels its contents.
        bundle.setClassLoader(DirectMessageChatFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("userId")) {
            int userId;
            // getInt is reached only after containsKey, so the Bundle's fallback of 0 for a
            // missing key never applies here.
            userId = bundle.getInt("userId");
            __result.arguments.put("userId", userId);
        } else {
            throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("conversationId")) {
            String conversationId;
            // For conversationId and targetAvatar, the key must be present but its value may be
            // null; nothing checks the value itself.
            conversationId = bundle.getString("conversationId");
            __result.arguments.put("conversationId", conversationId);
        } else {
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("targetAvatar")) {
            String targetAvatar;
            targetAvatar = bundle.getString("targetAvatar");
            __result.arguments.put("targetAvatar", targetAvatar);
        } else {
            throw new IllegalArgumentException("Required argument \"targetAvatar\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("targetUsername")) {
            String targetUsername;
            targetUsername = bundle.getString("targetUsername");
            // targetUsername is the only argument with a value check, so a key that is present but
            // holds null still fails.
            if (targetUsername == null) {
                throw new IllegalArgumentException("Argument \"targetUsername\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("targetUsername", targetUsername);
        } else {
            throw new IllegalArgumentException("Required argument \"targetUsername\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isFollowing")) {
            boolean isFollowing;
            // getBoolean would return false for a missing key; the containsKey guard above turns a
            // missing flag into an error instead of a silent false.
            isFollowing = bundle.getBoolean("isFollowing");
            __result.arguments.put("isFollowing", isFollowing);
        } else {
            throw new IllegalArgumentException("Required argument \"isFollowing\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Uses the same five keys, order and failure messages as fromBundle, but reads from a
     * SavedStateHandle.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static DirectMessageChatFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        DirectMessageChatFragmentArgs __result = new DirectMessageChatFragmentArgs();
        if (savedStateHandle.contains("userId")) {
            int userId;
            // The handle's generic get is unboxed straight into an int, so a null or non-Integer
            // value under userId fails with an exception here, not with the
            // IllegalArgumentException used for missing keys.
            userId = savedStateHandle.get("userId");
            __result.arguments.put("userId", userId);
        } else {
            throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("conversationId")) {
            String conversationId;
            conversationId = savedStateHandle.get("conversationId");
            __result.arguments.put("conversationId", conversationId);
        } else {
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("targetAvatar")) {
            String targetAvatar;
            targetAvatar = savedStateHandle.get("targetAvatar");
            __result.arguments.put("targetAvatar", targetAvatar);
        } else {
            throw new IllegalArgumentException("Required argument \"targetAvatar\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("targetUsername")) {
            String targetUsername;
            targetUsername = savedStateHandle.get("targetUsername");
            if (targetUsername == null) {
                throw new IllegalArgumentException("Argument \"targetUsername\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("targetUsername", targetUsername);
        } else {
            throw new IllegalArgumentException("Required argument \"targetUsername\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isFollowing")) {
            boolean isFollowing;
            // As with userId, the value stored under isFollowing must be a Boolean for the
            // unboxing to succeed.
            isFollowing = savedStateHandle.get("isFollowing");
            __result.arguments.put("isFollowing", isFollowing);
        } else {
            throw new IllegalArgumentException("Required argument \"isFollowing\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getUserId() {
        // Unboxes the stored Integer; every construction path stores userId, so a value is present
        // for any instance of this class.
        return (int) arguments.get("userId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getConversationId() {
        // With the construction paths here, null means that a null conversation id was supplied,
        // not that the key is missing.
        return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTargetAvatar() {
        return (String) arguments.get("targetAvatar");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTargetUsername() {
        // Every path that stores targetUsername rejects null, so for instances of this class the
        // result is non-null.
        return (String) arguments.get("targetUsername");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFollowing() {
        return (boolean) arguments.get("isFollowing");
    }

    /**
     * Writes back each present key with putInt, putString or putBoolean, matching what fromBundle
     * reads. fromBundle(args.toBundle()) therefore yields an object equal to args, null strings
     * included, since putString keeps the key with a null value.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("userId")) {
            int userId = (int) arguments.get("userId");
            __result.putInt("userId", userId);
        }
        if (arguments.containsKey("conversationId")) {
            String conversationId = (String) arguments.get("conversationId");
            __result.putString("conversationId", conversationId);
        }
        if (arguments.containsKey("targetAvatar")) {
            String targetAvatar = (String) arguments.get("targetAvatar");
            __result.putString("targetAvatar", targetAvatar);
        }
        if (arguments.containsKey("targetUsername")) {
            String targetUsername = (String) arguments.get("targetUsername");
            __result.putString("targetUsername", targetUsername);
        }
        if (arguments.containsKey("isFollowing")) {
            boolean isFollowing = (boolean) arguments.get("isFollowing");
            __result.putBoolean("isFollowing", isFollowing);
        }
        return __result;
    }

    /**
     * Mirrors toBundle for SavedStateHandle: each present key is set to its boxed value, so
     * fromSavedStateHandle can read the result back.
     */
    @SuppressWarnings("unchecked")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("userId")) {
            int userId = (int) arguments.get("userId");
            __result.set("userId", userId);
        }
        if (arguments.containsKey("conversationId")) {
            String conversationId = (String) arguments.get("conversationId");
            __result.set("conversationId", conversationId);
        }
        if (arguments.containsKey("targetAvatar")) {
            String targetAvatar = (String) arguments.get("targetAvatar");
            __result.set("targetAvatar", targetAvatar);
        }
        if (arguments.containsKey("targetUsername")) {
            String targetUsername = (String) arguments.get("targetUsername");
            __result.set("targetUsername", targetUsername);
        }
        if (arguments.containsKey("isFollowing")) {
            boolean isFollowing = (boolean) arguments.get("isFollowing");
            __result.set("isFollowing", isFollowing);
        }
        return __result;
    }

    /**
     * Two instances are equal when they are the same class and, for each of the five keys, agree
     * on whether the key is present and on its value. Strings compare with equals, and two nulls
     * count as equal.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DirectMessageChatFragmentArgs that = (DirectMessageChatFragmentArgs) object;
        if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
            return false;
        }
        // The getters on both sides are reached only after the presence check, and since every
        // instance stores userId, both unbox a real value.
        if (getUserId() != that.getUserId()) {
            return false;
        }
        if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
            return false;
        }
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
        return true;
    }

    /**
     * Folds the five values with multiplier 31; a null string contributes 0 and the flag
     * contributes 1 or 0. For userId 7, three null strings and isFollowing true, the result runs
     * 1, 38, 1178, 36518, 1132058, 35093799. The same getters feed equals, so equal instances hash
     * equal.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + getUserId();
        result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
        result = 31 * result + (getTargetAvatar() != null ? getTargetAvatar().hashCode() : 0);
        result = 31 * result + (getTargetUsername() != null ? getTargetUsername().hashCode() : 0);
        result = 31 * result + (getIsFollowing() ? 1 : 0);
        return result;
    }

    /**
     * Produces, for example, DirectMessageChatFragmentArgs{userId=7, conversationId=null,
     * targetAvatar=null, targetUsername=abc, isFollowing=true}; null strings print as null.
     */
    @Override
    public String toString() {
        return "DirectMessageChatFragmentArgs{"
                + "userId=" + getUserId()
                + ", conversationId=" + getConversationId()
                + ", targetAvatar=" + getTargetAvatar()
                + ", targetUsername=" + getTargetUsername()
                + ", isFollowing=" + getIsFollowing()
                + "}";
    }

    /**
     * Mutable companion for creating or altering arguments. Setters change only the builder's own
     * map and return the builder for chaining, and build() copies that map into a new instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from an existing instance's values; the map is copied, so setters on this builder
         * never touch the original.
         */
        @SuppressWarnings("unchecked")
        public Builder(DirectMessageChatFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Requires all five values up front, which keeps every built instance holding each key.
         * Only targetUsername is checked, after the first three puts, so a null username throws
         * before any builder is returned.
         */
        @SuppressWarnings("unchecked")
        public Builder(int userId, @Nullable String conversationId, @Nullable String targetAvatar,
                @NonNull String targetUsername, boolean isFollowing) {
            this.arguments.put("userId", userId);
            this.arguments.put("conversationId", conversationId);
            this.arguments.put("targetAvatar", targetAvatar);
            if (targetUsername == null) {
                throw new IllegalArgumentException("Argument \"targetUsername\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("targetUsername", targetUsername);
            this.arguments.put("isFollowing", isFollowing);
        }

        @NonNull
        public DirectMessageChatFragmentArgs build() {
            // Each call copies the current map, so one builder can produce several independent
            // instances, with setter calls in between.
            DirectMessageChatFragmentArgs result = new DirectMessageChatFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public DirectMessageChatFragmentArgs.Builder setUserId(int userId) {
            this.arguments.put("userId", userId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public DirectMessageChatFragmentArgs.Builder setConversationId(
                @Nullable String conversationId) {
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public DirectMessageChatFragmentArgs.Builder setTargetAvatar(
                @Nullable String targetAvatar) {
            this.arguments.put("targetAvatar", targetAvatar);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public DirectMessageChatFragmentArgs.Builder setTargetUsername(
                @NonNull String targetUsername) {
            // Applies the same non-null rule as the reading paths, so a Builder never holds a null
            // username.
            if (targetUsername == null) {
                throw new IllegalArgumentException("Argument \"targetUsername\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("targetUsername", targetUsername);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public DirectMessageChatFragmentArgs.Builder setIsFollowing(boolean isFollowing) {
            this.arguments.put("isFollowing", isFollowing);
            return this;
        }

        /**
         * Builder getters read the pending values, which always include all five keys because both
         * constructors set them.
         */
        @SuppressWarnings("unchecked")
        public int getUserId() {
            return (int) arguments.get("userId");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getConversationId() {
            return (String) arguments.get("conversationId");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getTargetAvatar() {
            return (String) arguments.get("targetAvatar");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getTargetUsername() {
            return (String) arguments.get("targetUsername");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFollowing() {
            return (boolean) arguments.get("isFollowing");
        }
    }
}
