/*
 * Describes the navigation action from the quiz games screen to the quiz-levels screen, carrying
 * an int quizId and a non-null String quizName. The static factory builds the action, and setters
 * may replace either value. getArguments writes the values under the keys "quizId" and "quizName",
 * which QuizGameLevelsFragmentArgs.fromBundle reads on arrival. getActionId supplies the action's
 * resource ID for the navigation call.
 */
package com.zenlevia.zenlevia.ui.base.core.quizzes;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

@SuppressWarnings("unused")
public class QuizGamesFragmentDirections {
  private QuizGamesFragmentDirections() {
  }

  /**
   * Both values are required, so the missing-key checks in QuizGameLevelsFragmentArgs never fire
   * for a Bundle built from this action.
   */
  @NonNull
  public static ActionQuizGamesFragmentToQuizGameLevelsFragment actionQuizGamesFragmentToQuizGameLevelsFragment(
      int quizId, @NonNull String quizName) {
    return new ActionQuizGamesFragmentToQuizGameLevelsFragment(quizId, quizName);
  }

  public static class ActionQuizGamesFragmentToQuizGameLevelsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionQuizGamesFragmentToQuizGameLevelsFragment(int quizId, @NonNull String quizName) {
      this.arguments.put("quizId", quizId);
      // The receiving fromBundle would throw on a null quizName anyway. Rejecting it here reports
      // the problem at the calling site instead.
      if (quizName == null) {
        throw new IllegalArgumentException("Argument \"quizName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("quizName", quizName);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQuizGamesFragmentToQuizGameLevelsFragment setQuizId(int quizId) {
      this.arguments.put("quizId", quizId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQuizGamesFragmentToQuizGameLevelsFragment setQuizName(@NonNull String quizName) {
      if (quizName == null) {
        throw new IllegalArgumentException("Argument \"quizName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("quizName", quizName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Keys must match QuizGameLevelsFragmentArgs exactly, e.g. quizId 7 and quizName "Space"
      // come back there as getQuizId() == 7 and getQuizName() equal to "Space".
      if (arguments.containsKey("quizId")) {
        int quizId = (int) arguments.get("quizId");
        __result.putInt("quizId", quizId);
      }
      if (arguments.containsKey("quizName")) {
        String quizName = (String) arguments.get("quizName");
        __result.putString("quizName", quizName);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_quizGamesFragment_to_quizGameLevelsFragment;
    }

    @SuppressWarnings("unchecked")
    public int getQuizId() {
      return (int) arguments.get("quizId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQuizName() {
      return (String) arguments.get("quizName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionQuizGamesFragmentToQuizGameLevelsFragment that = (ActionQuizGamesFragmentToQuizGameLevelsFragment)object;
      // Compares the presence and then the value of each argument, and finally the action ID.
      if (arguments.containsKey("quizId") != that.arguments.containsKey("quizId")) {
        return false;
      }
      if (getQuizId() != that.getQuizId()) {
        return false;
      }
      if (arguments.containsKey("quizName") != that.arguments.containsKey("quizName")) {
        return false;
      }
      if (getQuizName() != null ? !getQuizName().equals(that.getQuizName()) : that.getQuizName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example with quizId 7 and quizName "A": 31*1+7 = 38, then 31*38+65 = 1243, and the
      // action ID is folded in the same way.
      result = 31 * result + getQuizId();
      result = 31 * result + (getQuizName() != null ? getQuizName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQuizGamesFragmentToQuizGameLevelsFragment(actionId=" + getActionId() + "){"
          + "quizId=" + getQuizId()
          + ", quizName=" + getQuizName()
          + "}";
    }
  }
}
