/*
 * Carries the seven values a navigation destination is opened with (level id, best star count,
 * best time text, level number and three star rewards) in one map keyed by argument name. Values
 * come in through fromBundle or fromSavedStateHandle, which fail on any missing key or null best
 * time, or through the Builder, which takes all seven up front. Typed getters unbox from the map.
 * toBundle and toSavedStateHandle write the same keys back, so reading what they wrote gives an
 * equal object.
 */
package com.zenlevia.zenlevia.ui.base.core.quizzes;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Implements NavArgs so the Navigation library can hand these values to a destination. The outer
 * class has no setters, so an instance's values never change once it is built.
 */
public class QuizLevelGameArgs implements NavArgs {
  /**
   * Maps each argument name to a boxed Integer, or to a String for bestTime. The map is raw-typed,
   * hence the unchecked suppressions on every reader. Every factory path fills all seven keys.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static readers, which then fill the map key by key.
   */
  private QuizLevelGameArgs() {
  }

  @SuppressWarnings("unchecked")
  private QuizLevelGameArgs(HashMap argumentsMap) {
    // Copies the builder's map into this instance's own map, so later setter calls on that builder
    // leave already built args unchanged.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the seven keys in a fixed order and throws IllegalArgumentException at the first missing
   * one. For example, a bundle holding every key but star2Reward fails after five values are read,
   * and the partly filled result is dropped.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static QuizLevelGameArgs fromBundle(@NonNull Bundle bundle) {
    QuizLevelGameArgs __result = new QuizLevelGameArgs();
    // Set before any read so that values are unparceled with this app's class loader.
    bundle.setClassLoader(QuizLevelGameArgs.class.getClassLoader());
    if (bundle.containsKey("quizLevelId")) {
      int quizLevelId;
      // The key is known to be present here. A value of another type would still come back as 0
      // through getInt's fallback.
      quizLevelId = bundle.getInt("quizLevelId");
      __result.arguments.put("quizLevelId", quizLevelId);
    } else {
      throw new IllegalArgumentException("Required argument \"quizLevelId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("bestStars")) {
      int bestStars;
      bestStars = bundle.getInt("bestStars");
      __result.arguments.put("bestStars", bestStars);
    } else {
      throw new IllegalArgumentException("Required argument \"bestStars\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("bestTime")) {
      String bestTime;
      bestTime = bundle.getString("bestTime");
      // getString returns null both for a key mapped to null and for a non-String value, and both
      // cases are rejected.
      if (bestTime == null) {
        throw new IllegalArgumentException("Argument \"bestTime\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bestTime", bestTime);
    } else {
      throw new IllegalArgumentException("Required argument \"bestTime\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("level")) {
      int level;
      level = bundle.getInt("level");
      __result.arguments.put("level", level);
    } else {
      throw new IllegalArgumentException("Required argument \"level\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("star1Reward")) {
      int star1Reward;
      star1Reward = bundle.getInt("star1Reward");
      __result.arguments.put("star1Reward", star1Reward);
    } else {
      throw new IllegalArgumentException("Required argument \"star1Reward\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("star2Reward")) {
      int star2Reward;
      star2Reward = bundle.getInt("star2Reward");
      __result.arguments.put("star2Reward", star2Reward);
    } else {
      throw new IllegalArgumentException("Required argument \"star2Reward\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("star3Reward")) {
      int star3Reward;
      star3Reward = bundle.getInt("star3Reward");
      __result.arguments.put("star3Reward", star3Reward);
    } else {
      throw new IllegalArgumentException("Required argument \"star3Reward\" is missing and does not have an android:defaultValue");
    }
    // Reached only when all seven keys were found and stored.
    return __result;
  }

  /**
   * Applies the same checks in the same order as fromBundle, but reads from a SavedStateHandle.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static QuizLevelGameArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    QuizLevelGameArgs __result = new QuizLevelGameArgs();
    if (savedStateHandle.contains("quizLevelId")) {
      int quizLevelId;
      // get is generic, so the stored object is cast and unboxed here. The value must be an
      // Integer.
      quizLevelId = savedStateHandle.get("quizLevelId");
      __result.arguments.put("quizLevelId", quizLevelId);
    } else {
      throw new IllegalArgumentException("Required argument \"quizLevelId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("bestStars")) {
      int bestStars;
      bestStars = savedStateHandle.get("bestStars");
      __result.arguments.put("bestStars", bestStars);
    } else {
      throw new IllegalArgumentException("Required argument \"bestStars\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("bestTime")) {
      String bestTime;
      // A present key that holds null is rejected just below.
      bestTime = savedStateHandle.get("bestTime");
      if (bestTime == null) {
        throw new IllegalArgumentException("Argument \"bestTime\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bestTime", bestTime);
    } else {
      throw new IllegalArgumentException("Required argument \"bestTime\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("level")) {
      int level;
      level = savedStateHandle.get("level");
      __result.arguments.put("level", level);
    } else {
      throw new IllegalArgumentException("Required argument \"level\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("star1Reward")) {
      int star1Reward;
      star1Reward = savedStateHandle.get("star1Reward");
      __result.arguments.put("star1Reward", star1Reward);
    } else {
      throw new IllegalArgumentException("Required argument \"star1Reward\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("star2Reward")) {
      int star2Reward;
      star2Reward = savedStateHandle.get("star2Reward");
      __result.arguments.put("star2Reward", star2Reward);
    } else {
      throw new IllegalArgumentException("Required argument \"star2Reward\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("star3Reward")) {
      int star3Reward;
      star3Reward = savedStateHandle.get("star3Reward");
      __result.arguments.put("star3Reward", star3Reward);
    } else {
      throw new IllegalArgumentException("Required argument \"star3Reward\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Unboxes the stored Integer. Every construction path stores this key, so the lookup finds it.
   */
  @SuppressWarnings("unchecked")
  public int getQuizLevelId() {
    return (int) arguments.get("quizLevelId");
  }

  @SuppressWarnings("unchecked")
  public int getBestStars() {
    return (int) arguments.get("bestStars");
  }

  /**
   * Cast back from the map. It stays non-null because every writer rejects a null best time.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getBestTime() {
    return (String) arguments.get("bestTime");
  }

  @SuppressWarnings("unchecked")
  public int getLevel() {
    return (int) arguments.get("level");
  }

  @SuppressWarnings("unchecked")
  public int getStar1Reward() {
    return (int) arguments.get("star1Reward");
  }

  @SuppressWarnings("unchecked")
  public int getStar2Reward() {
    return (int) arguments.get("star2Reward");
  }

  @SuppressWarnings("unchecked")
  public int getStar3Reward() {
    return (int) arguments.get("star3Reward");
  }

  /**
   * Writes each present key with the same name and type that fromBundle expects, so
   * fromBundle(args.toBundle()) equals args. The containsKey guards skip absent keys instead of
   * failing.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("quizLevelId")) {
      int quizLevelId = (int) arguments.get("quizLevelId");
      __result.putInt("quizLevelId", quizLevelId);
    }
    if (arguments.containsKey("bestStars")) {
      int bestStars = (int) arguments.get("bestStars");
      __result.putInt("bestStars", bestStars);
    }
    if (arguments.containsKey("bestTime")) {
      String bestTime = (String) arguments.get("bestTime");
      __result.putString("bestTime", bestTime);
    }
    if (arguments.containsKey("level")) {
      int level = (int) arguments.get("level");
      __result.putInt("level", level);
    }
    if (arguments.containsKey("star1Reward")) {
      int star1Reward = (int) arguments.get("star1Reward");
      __result.putInt("star1Reward", star1Reward);
    }
    if (arguments.containsKey("star2Reward")) {
      int star2Reward = (int) arguments.get("star2Reward");
      __result.putInt("star2Reward", star2Reward);
    }
    if (arguments.containsKey("star3Reward")) {
      int star3Reward = (int) arguments.get("star3Reward");
      __result.putInt("star3Reward", star3Reward);
    }
    return __result;
  }

  /**
   * Mirrors toBundle for a SavedStateHandle and pairs with fromSavedStateHandle in the same way.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("quizLevelId")) {
      int quizLevelId = (int) arguments.get("quizLevelId");
      __result.set("quizLevelId", quizLevelId);
    }
    if (arguments.containsKey("bestStars")) {
      int bestStars = (int) arguments.get("bestStars");
      __result.set("bestStars", bestStars);
    }
    if (arguments.containsKey("bestTime")) {
      String bestTime = (String) arguments.get("bestTime");
      __result.set("bestTime", bestTime);
    }
    if (arguments.containsKey("level")) {
      int level = (int) arguments.get("level");
      __result.set("level", level);
    }
    if (arguments.containsKey("star1Reward")) {
      int star1Reward = (int) arguments.get("star1Reward");
      __result.set("star1Reward", star1Reward);
    }
    if (arguments.containsKey("star2Reward")) {
      int star2Reward = (int) arguments.get("star2Reward");
      __result.set("star2Reward", star2Reward);
    }
    if (arguments.containsKey("star3Reward")) {
      int star3Reward = (int) arguments.get("star3Reward");
      __result.set("star3Reward", star3Reward);
    }
    return __result;
  }

  /**
   * Two args are equal when, key by key in declaration order, both have the same presence and the
   * same value. Comparing getClass rather than using instanceof keeps a subclass from equalling
   * its parent.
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
    QuizLevelGameArgs that = (QuizLevelGameArgs) object;
    if (arguments.containsKey("quizLevelId") != that.arguments.containsKey("quizLevelId")) {
      return false;
    }
    if (getQuizLevelId() != that.getQuizLevelId()) {
      return false;
    }
    if (arguments.containsKey("bestStars") != that.arguments.containsKey("bestStars")) {
      return false;
    }
    if (getBestStars() != that.getBestStars()) {
      return false;
    }
    if (arguments.containsKey("bestTime") != that.arguments.containsKey("bestTime")) {
      return false;
    }
    // Compares the strings by content, not identity. The null branch treats two missing times as
    // equal.
    if (getBestTime() != null ? !getBestTime().equals(that.getBestTime()) : that.getBestTime() != null) {
      return false;
    }
    if (arguments.containsKey("level") != that.arguments.containsKey("level")) {
      return false;
    }
    if (getLevel() != that.getLevel()) {
      return false;
    }
    if (arguments.containsKey("star1Reward") != that.arguments.containsKey("star1Reward")) {
      return false;
    }
    if (getStar1Reward() != that.getStar1Reward()) {
      return false;
    }
    if (arguments.containsKey("star2Reward") != that.arguments.containsKey("star2Reward")) {
      return false;
    }
    if (getStar2Reward() != that.getStar2Reward()) {
      return false;
    }
    if (arguments.containsKey("star3Reward") != that.arguments.containsKey("star3Reward")) {
      return false;
    }
    if (getStar3Reward() != that.getStar3Reward()) {
      return false;
    }
    return true;
  }

  /**
   * Folds the seven values with multiplier 31 in the order equals checks them, so equal args hash
   * equally. For example, quizLevelId 1 and bestStars 2 give 31*1+1=32, then 32*31+2=994 before
   * bestTime's hash is folded in. Int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getQuizLevelId();
    result = 31 * result + getBestStars();
    result = 31 * result + (getBestTime() != null ? getBestTime().hashCode() : 0);
    result = 31 * result + getLevel();
    result = 31 * result + getStar1Reward();
    result = 31 * result + getStar2Reward();
    result = 31 * result + getStar3Reward();
    return result;
  }

  /**
   * Lists every value by name. Each getter unboxes, so all keys are read.
   */
  @Override
  public String toString() {
    return "QuizLevelGameArgs{"
        + "quizLevelId=" + getQuizLevelId()
        + ", bestStars=" + getBestStars()
        + ", bestTime=" + getBestTime()
        + ", level=" + getLevel()
        + ", star1Reward=" + getStar1Reward()
        + ", star2Reward=" + getStar2Reward()
        + ", star3Reward=" + getStar3Reward()
        + "}";
  }

  /**
   * Collects values for a new QuizLevelGameArgs. Setters change only this builder's map, and build
   * copies that map into a fresh instance on each call.
   */
  public static final class Builder {
    /**
     * Uses the same key names and value types as the outer map, so build can copy it whole.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Requires all seven values, so an args object built from here always holds every key. A null
     * bestTime throws after the first two puts, and the half-filled builder is never returned.
     */
    public Builder(int quizLevelId, int bestStars, @NonNull String bestTime, int level,
        int star1Reward, int star2Reward, int star3Reward) {
      this.arguments.put("quizLevelId", quizLevelId);
      this.arguments.put("bestStars", bestStars);
      if (bestTime == null) {
        throw new IllegalArgumentException("Argument \"bestTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bestTime", bestTime);
      this.arguments.put("level", level);
      this.arguments.put("star1Reward", star1Reward);
      this.arguments.put("star2Reward", star2Reward);
      this.arguments.put("star3Reward", star3Reward);
    }

    public Builder(@NonNull QuizLevelGameArgs original) {
      // Starts from an existing args' values. The map is copied, so edits to this builder leave
      // the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public QuizLevelGameArgs build() {
      // Each call makes a separate copy, so one builder can produce several args that differ only
      // by setter calls made in between.
      QuizLevelGameArgs result = new QuizLevelGameArgs(arguments);
      return result;
    }

    /**
     * Overwrites the stored value and returns this builder, so calls can chain before build.
     */
    @NonNull
    public Builder setQuizLevelId(int quizLevelId) {
      this.arguments.put("quizLevelId", quizLevelId);
      return this;
    }

    @NonNull
    public Builder setBestStars(int bestStars) {
      this.arguments.put("bestStars", bestStars);
      return this;
    }

    @NonNull
    public Builder setBestTime(@NonNull String bestTime) {
      // Rejects null the same way the constructor does, keeping getBestTime non-null on every
      // built instance.
      if (bestTime == null) {
        throw new IllegalArgumentException("Argument \"bestTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bestTime", bestTime);
      return this;
    }

    @NonNull
    public Builder setLevel(int level) {
      this.arguments.put("level", level);
      return this;
    }

    @NonNull
    public Builder setStar1Reward(int star1Reward) {
      this.arguments.put("star1Reward", star1Reward);
      return this;
    }

    @NonNull
    public Builder setStar2Reward(int star2Reward) {
      this.arguments.put("star2Reward", star2Reward);
      return this;
    }

    @NonNull
    public Builder setStar3Reward(int star3Reward) {
      this.arguments.put("star3Reward", star3Reward);
      return this;
    }

    /**
     * Reads back the builder's current value before build, with the same unboxing as the outer
     * getters.
     */
    @SuppressWarnings("unchecked")
    public int getQuizLevelId() {
      return (int) arguments.get("quizLevelId");
    }

    @SuppressWarnings("unchecked")
    public int getBestStars() {
      return (int) arguments.get("bestStars");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBestTime() {
      return (String) arguments.get("bestTime");
    }

    @SuppressWarnings("unchecked")
    public int getLevel() {
      return (int) arguments.get("level");
    }

    @SuppressWarnings("unchecked")
    public int getStar1Reward() {
      return (int) arguments.get("star1Reward");
    }

    @SuppressWarnings("unchecked")
    public int getStar2Reward() {
      return (int) arguments.get("star2Reward");
    }

    @SuppressWarnings("unchecked")
    public int getStar3Reward() {
      return (int) arguments.get("star3Reward");
    }
  }
}
