/*
 * Reads the quiz screen's navigation arguments from a Bundle into a map and requires an int
 * postId. fromBundle is the only way to build an instance, since the constructor is private.
 */
package com.zenlevia.zenlevia.ui.base.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed view of the quiz screen's arguments: the required postId of the trivia post to play.
 */
public class QuizFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private QuizFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QuizFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QuizFragmentArgs __result = new QuizFragmentArgs();
    bundle.setClassLoader(QuizFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("postId")) {
      int postId;
      postId = bundle.getInt("postId");
      __result.arguments.put("postId", postId);
    } else {
      // A missing postId fails here at parse time, so getPostId can unbox without a null check.
      throw new IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getPostId() {
    return (int) arguments.get("postId");
  }
}
