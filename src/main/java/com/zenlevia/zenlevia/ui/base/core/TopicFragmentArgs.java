/*
 * Reads and writes the navigation argument stored under "TopicResponse". fromBundle checks that
 * the key is present and its value is non-null, throws otherwise, and stores the value in a map.
 * getTopicResponse and toBundle read that map back.
 */
package com.zenlevia.zenlevia.ui.base.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.zenlevia.zenlevia.data.networking.responses.topics_payload.TopicsResponse;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds the one required argument, the topic under the key "TopicResponse" that
 * SearchFragmentDirections puts into the bundle.
 */
public class TopicFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TopicFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TopicFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TopicFragmentArgs __result = new TopicFragmentArgs();
    // The class loader is set before reading so that the app's own TopicsResponse type can be
    // restored from the bundle.
    bundle.setClassLoader(TopicFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("TopicResponse")) {
      TopicsResponse TopicResponse;
      // This type check happens at run time, and a type that is neither Parcelable nor
      // Serializable is rejected.
      if (Parcelable.class.isAssignableFrom(TopicsResponse.class) || Serializable.class.isAssignableFrom(TopicsResponse.class)) {
        TopicResponse = (TopicsResponse) bundle.get("TopicResponse");
      } else {
        throw new UnsupportedOperationException(TopicsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (TopicResponse == null) {
        throw new IllegalArgumentException("Argument \"TopicResponse\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("TopicResponse", TopicResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"TopicResponse\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public TopicsResponse getTopicResponse() {
    // The value is non-null because fromBundle, the only way to build an instance given the
    // private constructor, refuses a missing or null value.
    return (TopicsResponse) arguments.get("TopicResponse");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("TopicResponse")) {
      // The value is written back as a Parcelable, so this round trip relies on TopicsResponse
      // implementing Parcelable.
      __result.putParcelable("TopicResponse", (Parcelable) arguments.get("TopicResponse"));
    }
    return __result;
  }

  @Override
  public String toString() {
    return "TopicFragmentArgs{"
        + "TopicResponse=" + getTopicResponse()
        + "}";
  }
}
