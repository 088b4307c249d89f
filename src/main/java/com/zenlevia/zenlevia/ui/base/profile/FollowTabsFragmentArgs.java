/*
 * Holds the five arguments of the follow tabs screen: profile id, follower and following counts,
 * profile username and initial tab. It reads them from a Bundle or SavedStateHandle, or builds
 * them through the nested Builder, and stores them in a private map keyed by argument name. Each
 * key is mandatory and the username must not be null, so every instance that exists holds all five
 * entries. The getters, toBundle, toSavedStateHandle, equals, hashCode and toString all read that
 * map and depend on this rule. Because toBundle writes the same keys that fromBundle reads, a
 * round trip gives back an equal object.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FollowTabsFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names exactly as written below, including "FollowingCount" with a
   * capital F, which callers must match when they fill a Bundle.
   */
  private final HashMap arguments = new HashMap();

  private FollowTabsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FollowTabsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FollowTabsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FollowTabsFragmentArgs __result = new FollowTabsFragmentArgs();
    // Set before any read so that values unparcelled from this bundle resolve against the app's
    // own classes.
    bundle.setClassLoader(FollowTabsFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order (profileId, followerCount, FollowingCount,
    // profileUsername, initialTab), and the first missing one ends parsing with
    // IllegalArgumentException.
    if (bundle.containsKey("profileId")) {
      int profileId;
      profileId = bundle.getInt("profileId");
      __result.arguments.put("profileId", profileId);
    } else {
      throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("followerCount")) {
      int followerCount;
      // Bundle.getInt yields 0 for a value of the wrong type, so such an entry is accepted as 0.
      followerCount = bundle.getInt("followerCount");
      __result.arguments.put("followerCount", followerCount);
    } else {
      throw new IllegalArgumentException("Required argument \"followerCount\" is missing and does not have an android:defaultValue");
    }
    // The key is looked up with a capital F, so an entry stored as "followingCount" counts as
    // missing and throws.
    if (bundle.containsKey("FollowingCount")) {
      int FollowingCount;
      FollowingCount = bundle.getInt("FollowingCount");
      __result.arguments.put("FollowingCount", FollowingCount);
    } else {
      throw new IllegalArgumentException("Required argument \"FollowingCount\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("profileUsername")) {
      String profileUsername;
      // getString returns null when the stored value is null or not a String, and the check below
      // rejects both cases.
      profileUsername = bundle.getString("profileUsername");
      if (profileUsername == null) {
        throw new IllegalArgumentException("Argument \"profileUsername\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profileUsername", profileUsername);
    } else {
      throw new IllegalArgumentException("Required argument \"profileUsername\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("initialTab")) {
      int initialTab;
      initialTab = bundle.getInt("initialTab");
      __result.arguments.put("initialTab", initialTab);
    } else {
      throw new IllegalArgumentException("Required argument \"initialTab\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  public static FollowTabsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FollowTabsFragmentArgs __result = new FollowTabsFragmentArgs();
    // Follows the same key order and the same missing-key and null rules as fromBundle, but reads
    // from a SavedStateHandle.
    if (savedStateHandle.contains("profileId")) {
      int profileId;
      profileId = savedStateHandle.get("profileId");
      __result.arguments.put("profileId", profileId);
    } else {
      throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("followerCount")) {
      int followerCount;
      followerCount = savedStateHandle.get("followerCount");
      __result.arguments.put("followerCount", followerCount);
    } else {
      throw new IllegalArgumentException("Required argument \"followerCount\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("FollowingCount")) {
      int FollowingCount;
      FollowingCount = savedStateHandle.get("FollowingCount");
      __result.arguments.put("FollowingCount", FollowingCount);
    } else {
      throw new IllegalArgumentException("Required argument \"FollowingCount\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("profileUsername")) {
      String profileUsername;
      // The generic get is typed as String by this assignment, so a value of any other type fails
      // with ClassCastException before the null check.
      profileUsername = savedStateHandle.get("profileUsername");
      if (profileUsername == null) {
        throw new IllegalArgumentException("Argument \"profileUsername\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profileUsername", profileUsername);
    } else {
      throw new IllegalArgumentException("Required argument \"profileUsername\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("initialTab")) {
      int initialTab;
      initialTab = savedStateHandle.get("initialTab");
      __result.arguments.put("initialTab", initialTab);
    } else {
      throw new IllegalArgumentException("Required argument \"initialTab\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getProfileId() {
    return (int) arguments.get("profileId");
  }

  @SuppressWarnings("unchecked")
  public int getFollowerCount() {
    return (int) arguments.get("followerCount");
  }

  @SuppressWarnings("unchecked")
  public int getFollowingCount() {
    // Reads the capital-F key, matching what fromBundle and the Builder store.
    return (int) arguments.get("FollowingCount");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getProfileUsername() {
    // Never null in practice, since every path that stores the username rejects null first.
    return (String) arguments.get("profileUsername");
  }

  @SuppressWarnings("unchecked")
  public int getInitialTab() {
    return (int) arguments.get("initialTab");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Each containsKey test passes for every existing instance, so the bundle always carries all
    // five keys in their stored types.
    if (arguments.containsKey("profileId")) {
      int profileId = (int) arguments.get("profileId");
      __outBundle.putInt("profileId", profileId);
    }
    if (arguments.containsKey("followerCount")) {
      int followerCount = (int) arguments.get("followerCount");
      __outBundle.putInt("followerCount", followerCount);
    }
    if (arguments.containsKey("FollowingCount")) {
      int FollowingCount = (int) arguments.get("FollowingCount");
      __outBundle.putInt("FollowingCount", FollowingCount);
    }
    if (arguments.containsKey("profileUsername")) {
      String profileUsername = (String) arguments.get("profileUsername");
      __outBundle.putString("profileUsername", profileUsername);
    }
    if (arguments.containsKey("initialTab")) {
      int initialTab = (int) arguments.get("initialTab");
      __outBundle.putInt("initialTab", initialTab);
    }
    return __outBundle;
  }

  @RequiresApi(Build.VERSION_CODES.M)
  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Marked as needing API level 23 or higher, like fromSavedStateHandle, so callers on older
    // devices must use toBundle instead.
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("profileId")) {
      int profileId = (int) arguments.get("profileId");
      __outSavedStateHandle.set("profileId", profileId);
    }
    if (arguments.containsKey("followerCount")) {
      int followerCount = (int) arguments.get("followerCount");
      __outSavedStateHandle.set("followerCount", followerCount);
    }
    if (arguments.containsKey("FollowingCount")) {
      int FollowingCount = (int) arguments.get("FollowingCount");
      __outSavedStateHandle.set("FollowingCount", FollowingCount);
    }
    if (arguments.containsKey("profileUsername")) {
      String profileUsername = (String) arguments.get("profileUsername");
      __outSavedStateHandle.set("profileUsername", profileUsername);
    }
    if (arguments.containsKey("initialTab")) {
      int initialTab = (int) arguments.get("initialTab");
      __outSavedStateHandle.set("initialTab", initialTab);
    }
    return __outSavedStateHandle;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    FollowTabsFragmentArgs that = (FollowTabsFragmentArgs) object;
    // Fields are compared in declaration order, each one by key presence first and then by value,
    // and the first mismatch returns false.
    if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
      return false;
    }
    if (getProfileId() != that.getProfileId()) {
      return false;
    }
    if (arguments.containsKey("followerCount") != that.arguments.containsKey("followerCount")) {
      return false;
    }
    if (getFollowerCount() != that.getFollowerCount()) {
      return false;
    }
    if (arguments.containsKey("FollowingCount") != that.arguments.containsKey("FollowingCount")) {
      return false;
    }
    if (getFollowingCount() != that.getFollowingCount()) {
      return false;
    }
    if (arguments.containsKey("profileUsername") != that.arguments.containsKey("profileUsername")) {
      return false;
    }
    // Usernames are compared by content with equals, so two instances holding equal strings match
    // even when the string objects differ.
    if (getProfileUsername() != null ? !getProfileUsername().equals(that.getProfileUsername()) : that.getProfileUsername() != null) {
      return false;
    }
    if (arguments.containsKey("initialTab") != that.arguments.containsKey("initialTab")) {
      return false;
    }
    if (getInitialTab() != that.getInitialTab()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the fields in order with multiplier 31, and int overflow simply wraps; for example,
    // ids 1, 2, 3, username "a" (hash 97) and tab 0 give 32, 994, 30817, 955424 and then 29618144.
    result = 31 * result + getProfileId();
    result = 31 * result + getFollowerCount();
    result = 31 * result + getFollowingCount();
    result = 31 * result + (getProfileUsername() != null ? getProfileUsername().hashCode() : 0);
    result = 31 * result + getInitialTab();
    return result;
  }

  @Override
  public String toString() {
    // Built from the getters, so it prints every field, with the key spellings shown here.
    return "FollowTabsFragmentArgs{"
        + "profileId=" + getProfileId()
        + ", followerCount=" + getFollowerCount()
        + ", FollowingCount=" + getFollowingCount()
        + ", profileUsername=" + getProfileUsername()
        + ", initialTab=" + getInitialTab()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(FollowTabsFragmentArgs original) {
      // putAll copies the entries, so setters on this builder never affect original.
      this.arguments.putAll(original.arguments);
    }

    /**
     * All five values are required here, so a builder made this way can be built straight away
     * with a complete map.
     */
    @SuppressWarnings("unchecked")
    public Builder(int profileId, int followerCount, int FollowingCount,
        @NonNull String profileUsername, int initialTab) {
      this.arguments.put("profileId", profileId);
      this.arguments.put("followerCount", followerCount);
      this.arguments.put("FollowingCount", FollowingCount);
      // Throws after the three ints have been stored, but the half-filled builder is never
      // returned because the constructor does not complete.
      if (profileUsername == null) {
        throw new IllegalArgumentException("Argument \"profileUsername\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileUsername", profileUsername);
      this.arguments.put("initialTab", initialTab);
    }

    @NonNull
    public FollowTabsFragmentArgs build() {
      // The private constructor copies the map, so later setter calls on this builder do not reach
      // args that were already built.
      FollowTabsFragmentArgs result = new FollowTabsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProfileId(int profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFollowerCount(int followerCount) {
      this.arguments.put("followerCount", followerCount);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFollowingCount(int FollowingCount) {
      // Writes the capital-F key, the same one the getter and fromBundle use.
      this.arguments.put("FollowingCount", FollowingCount);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProfileUsername(@NonNull String profileUsername) {
      // A null is rejected before the put, so the previous username stays in place.
      if (profileUsername == null) {
        throw new IllegalArgumentException("Argument \"profileUsername\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileUsername", profileUsername);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setInitialTab(int initialTab) {
      this.arguments.put("initialTab", initialTab);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getProfileId() {
      return (int) arguments.get("profileId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getFollowerCount() {
      return (int) arguments.get("followerCount");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getFollowingCount() {
      return (int) arguments.get("FollowingCount");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getProfileUsername() {
      return (String) arguments.get("profileUsername");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getInitialTab() {
      return (int) arguments.get("initialTab");
    }
  }
}
