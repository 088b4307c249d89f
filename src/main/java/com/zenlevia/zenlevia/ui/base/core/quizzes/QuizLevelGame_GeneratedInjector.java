/*
 * Declares one method, injectQuizLevelGame, which receives a QuizLevelGame instance.
 */
package com.zenlevia.zenlevia.ui.base.core.quizzes;

public interface QuizLevelGame_GeneratedInjector {
  void injectQuizLevelGame(QuizLevelGame quizLevelGame);
}
