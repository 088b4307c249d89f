/*
 * Describes the single navigation action from the quiz-levels screen to a level game. It bundles
 * seven values: quizLevelId, bestStars, bestTime, level and three star rewards. The static factory
 * takes all seven, the nested action object stores them in a map keyed by name, and setters let a
 * caller replace any of them before navigating. The navigation framework consumes it through
 * getArguments, which packs the map into a Bundle, and getActionId, which returns the action's
 * resource ID.
 */
package com.zenlevia.zenlevia.ui.base.core.quizzes;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

@SuppressWarnings("unused")
public class QuizGameLevelsFragmentDirections {
  /**
   * Private constructor, because the class only serves as a holder for the static factory.
   */
  private QuizGameLevelsFragmentDirections() {
  }

  /**
   * Every argument is required here, so a Bundle produced by this action always carries all seven
   * keys.
   */
  @NonNull
  public static ActionQuizGameLevelsFragmentToQuizLevelGame actionQuizGameLevelsFragmentToQuizLevelGame(
      int quizLevelId, int bestStars, @NonNull String bestTime, int level, int star1Reward,
      int star2Reward, int star3Reward) {
    return new ActionQuizGameLevelsFragmentToQuizLevelGame(quizLevelId, bestStars, bestTime, level, star1Reward, star2Reward, star3Reward);
  }

  public static class ActionQuizGameLevelsFragmentToQuizLevelGame implements NavDirections {
    /**
     * Name-to-boxed-value map. The constructor fills all seven keys and no method removes one, so
     * each getter can unbox without a presence check.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionQuizGameLevelsFragmentToQuizLevelGame(int quizLevelId, int bestStars,
        @NonNull String bestTime, int level, int star1Reward, int star2Reward, int star3Reward) {
      this.arguments.put("quizLevelId", quizLevelId);
      this.arguments.put("bestStars", bestStars);
      // bestTime is the only reference argument, so it is the only one that needs a null check;
      // the int values cannot be null.
      if (bestTime == null) {
        throw new IllegalArgumentException("Argument \"bestTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bestTime", bestTime);
      this.arguments.put("level", level);
      this.arguments.put("star1Reward", star1Reward);
      this.arguments.put("star2Reward", star2Reward);
      this.arguments.put("star3Reward", star3Reward);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQuizGameLevelsFragmentToQuizLevelGame setQuizLevelId(int quizLevelId) {
      this.arguments.put("quizLevelId", quizLevelId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQuizGameLevelsFragmentToQuizLevelGame setBestStars(int bestStars) {
      this.arguments.put("bestStars", bestStars);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQuizGameLevelsFragmentToQuizLevelGame setBestTime(@NonNull String bestTime) {
      // Applies the same null rule as the constructor, keeping getBestTime's @NonNull promise
      // after any setter call.
      if (bestTime == null) {
        throw new IllegalArgumentException("Argument \"bestTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bestTime", bestTime);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQuizGameLevelsFragmentToQuizLevelGame setLevel(int level) {
      this.arguments.put("level", level);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQuizGameLevelsFragmentToQuizLevelGame setStar1Reward(int star1Reward) {
      this.arguments.put("star1Reward", star1Reward);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQuizGameLevelsFragmentToQuizLevelGame setStar2Reward(int star2Reward) {
      this.arguments.put("star2Reward", star2Reward);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQuizGameLevelsFragmentToQuizLevelGame setStar3Reward(int star3Reward) {
      this.arguments.put("star3Reward", star3Reward);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The destination must read back exactly the names put here. If a key is renamed on only one
      // side, the destination sees that argument as absent.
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

    @Override
    @IdRes
    public int getActionId() {
      // Resource ID of this navigation action, used by the framework to pick the route. It is also
      // part of equals, hashCode and toString.
      return R.id.action_quizGameLevelsFragment_to_quizLevelGame;
    }

    /**
     * Like the other getters, this unboxes straight from the map, relying on the constructor
     * having stored every key.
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionQuizGameLevelsFragmentToQuizLevelGame that = (ActionQuizGameLevelsFragmentToQuizLevelGame)object;
      // Each argument is compared first by presence and then by value: ints with != and bestTime
      // with equals. The action ID is compared last.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the seven arguments and the action ID with multiplier 31, in the same order equals
      // checks them. Java int overflow wraps, so large IDs still give a valid hash. For example,
      // quizLevelId 2 starts the chain at 31*1+2 = 33.
      int result = 1;
      result = 31 * result + getQuizLevelId();
      result = 31 * result + getBestStars();
      result = 31 * result + (getBestTime() != null ? getBestTime().hashCode() : 0);
      result = 31 * result + getLevel();
      result = 31 * result + getStar1Reward();
      result = 31 * result + getStar2Reward();
      result = 31 * result + getStar3Reward();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action ID and then every argument in declaration order, e.g. quizLevelId 4 with
      // bestTime "1:20" appears as quizLevelId=4, bestTime=1:20.
      return "ActionQuizGameLevelsFragmentToQuizLevelGame(actionId=" + getActionId() + "){"
          + "quizLevelId=" + getQuizLevelId()
          + ", bestStars=" + getBestStars()
          + ", bestTime=" + getBestTime()
          + ", level=" + getLevel()
          + ", star1Reward=" + getStar1Reward()
          + ", star2Reward=" + getStar2Reward()
          + ", star3Reward=" + getStar3Reward()
          + "}";
    }
  }
}
