/*
 * Builds the navigation action from the followed-topics screen to a topic screen and carries one
 * TopicsResponse under the key "TopicResponse". Both the constructor and the setter reject null
 * with IllegalArgumentException, so a value set through them is never null. getArguments decides
 * at call time whether to store the object as a Parcelable or as a Serializable. equals, hashCode
 * and toString work from the stored object and the action id.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;
import com.zenlevia.zenlevia.data.networking.responses.topics_payload.TopicsResponse;

import java.io.Serializable;
import java.util.HashMap;

public class FollowedTopicsFragmentDirections {
  private FollowedTopicsFragmentDirections() {
  }

  public static ActionFollowedTopicsFragmentToTopicFragment actionFollowedTopicsFragmentToTopicFragment(
      TopicsResponse TopicResponse) {
    return new ActionFollowedTopicsFragmentToTopicFragment(TopicResponse);
  }

  public static class ActionFollowedTopicsFragmentToTopicFragment implements NavDirections {
    /**
     * Holds the single argument without a type; the cast in getTopicResponse restores it as a
     * TopicsResponse.
     */
    private final HashMap arguments = new HashMap();

    private ActionFollowedTopicsFragmentToTopicFragment(TopicsResponse TopicResponse) {
      if (TopicResponse == null) {
        throw new IllegalArgumentException("Argument \"TopicResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("TopicResponse", TopicResponse);
    }

    /**
     * Replaces the topic after the same null check the constructor uses, then returns this so
     * calls can be chained.
     */
    public ActionFollowedTopicsFragmentToTopicFragment setTopicResponse(
        TopicsResponse TopicResponse) {
      if (TopicResponse == null) {
        throw new IllegalArgumentException("Argument \"TopicResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("TopicResponse", TopicResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("TopicResponse")) {
        TopicsResponse TopicResponse = (TopicsResponse) arguments.get("TopicResponse");
        // The check looks at the TopicsResponse class, not at the instance. If that class
        // implements both interfaces, the Parcelable branch is taken.
        if (Parcelable.class.isAssignableFrom(TopicsResponse.class) || TopicResponse == null) {
          __outBundle.putParcelable("TopicResponse", Parcelable.class.cast(TopicResponse));
        } else if (Serializable.class.isAssignableFrom(TopicsResponse.class)) {
          __outBundle.putSerializable("TopicResponse", Serializable.class.cast(TopicResponse));
        } else {
          // This is reached only when TopicsResponse implements neither interface. The failure
          // then appears when the arguments Bundle is built, not when the action is created.
          throw new UnsupportedOperationException(TopicsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_followedTopicsFragment_to_topicFragment;
    }

    @SuppressWarnings("unchecked")
    public TopicsResponse getTopicResponse() {
      return (TopicsResponse) arguments.get("TopicResponse");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFollowedTopicsFragmentToTopicFragment that = (ActionFollowedTopicsFragmentToTopicFragment) object;
      if (arguments.containsKey("TopicResponse") != that.arguments.containsKey("TopicResponse")) {
        return false;
      }
      // A comparison that tolerates null and otherwise delegates to TopicsResponse.equals, so
      // whether two actions are equal depends on how that type defines equality.
      if (getTopicResponse() != null ? !getTopicResponse().equals(that.getTopicResponse()) : that.getTopicResponse() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Uses 0 for a missing topic and the topic's own hashCode otherwise, then mixes in the
      // action id with the factor 31.
      __result = 31 * __result + (getTopicResponse() != null ? getTopicResponse().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionFollowedTopicsFragmentToTopicFragment(actionId=" + getActionId() + "){"
          + "TopicResponse=" + getTopicResponse()
          + "}";
    }
  }
}
