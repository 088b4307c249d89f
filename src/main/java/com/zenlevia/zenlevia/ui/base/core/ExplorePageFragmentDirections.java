/*
 * Builds the navigation directions used to leave the explore page. Each static factory returns a
 * NavDirections that pairs a fixed action id with that destination's arguments. The three actions
 * that take arguments keep them in a private map keyed by argument name, and convert the map to a
 * Bundle only when getArguments is called. Their setters overwrite an entry and return the same
 * object, so calls can be chained. Equality and hashing combine the argument value with the action
 * id, so two directions to the same destination with equal arguments are interchangeable.
 */
package com.zenlevia.zenlevia.ui.base.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;
import com.zenlevia.zenlevia.data.networking.responses.topics_payload.TopicsResponse;

import java.io.Serializable;
import java.util.HashMap;

public class ExplorePageFragmentDirections {
  /**
   * The private constructor stops instantiation; only the static factories and nested classes are
   * meant to be used.
   */
  private ExplorePageFragmentDirections() {
  }

  /**
   * The null check in the constructor rejects a null topic with IllegalArgumentException before
   * any navigation happens.
   */
  @NonNull
  public static ActionExplorePageFragmentToTopicFragment actionExplorePageFragmentToTopicFragment(
      @NonNull TopicsResponse TopicResponse) {
    return new ActionExplorePageFragmentToTopicFragment(TopicResponse);
  }

  /**
   * Destinations without arguments use ActionOnlyNavDirections, which carries just the action id.
   */
  @NonNull
  public static NavDirections actionExplorePageFragmentToFollowedTopicsFragment() {
    return new ActionOnlyNavDirections(R.id.action_explorePageFragment_to_followedTopicsFragment);
  }

  @NonNull
  public static NavDirections actionExplorePageFragmentToSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_explorePageFragment_to_searchFragment);
  }

  @NonNull
  public static NavDirections actionExplorePageFragmentToFeaturedPageFragment() {
    return new ActionOnlyNavDirections(R.id.action_explorePageFragment_to_featuredPageFragment);
  }

  /**
   * Any int is accepted for questionId; no range check is made.
   */
  @NonNull
  public static ActionExplorePageFragmentToSimilarQuestionsFragment actionExplorePageFragmentToSimilarQuestionsFragment(
      int questionId) {
    return new ActionExplorePageFragmentToSimilarQuestionsFragment(questionId);
  }

  /**
   * Any int is accepted for spaceId, including zero or negative values.
   */
  @NonNull
  public static ActionExplorePageFragmentToSpaceFragment actionExplorePageFragmentToSpaceFragment(
      int spaceId) {
    return new ActionExplorePageFragmentToSpaceFragment(spaceId);
  }

  @NonNull
  public static NavDirections actionExplorePageFragmentToLeaderboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_explorePageFragment_to_leaderboardFragment);
  }

  @NonNull
  public static NavDirections actionExplorePageFragmentToAuthTabCoordinatorFragment() {
    return new ActionOnlyNavDirections(R.id.action_explorePageFragment_to_authTabCoordinatorFragment);
  }

  public static class ActionExplorePageFragmentToTopicFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the same names become the Bundle keys, and reads cast
     * the values back to their types.
     */
    private final HashMap arguments = new HashMap();

    private ActionExplorePageFragmentToTopicFragment(@NonNull TopicsResponse TopicResponse) {
      // The runtime check is needed because @NonNull is only an annotation and does not stop a
      // null argument.
      if (TopicResponse == null) {
        throw new IllegalArgumentException("Argument \"TopicResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("TopicResponse", TopicResponse);
    }

    @NonNull
    public ActionExplorePageFragmentToTopicFragment setTopicResponse(
        @NonNull TopicsResponse TopicResponse) {
      // Validation is repeated here so that a chained setter cannot put a null back in after
      // construction.
      if (TopicResponse == null) {
        throw new IllegalArgumentException("Argument \"TopicResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("TopicResponse", TopicResponse);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so a later setter call does not change a Bundle that
      // was already returned.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("TopicResponse")) {
        TopicsResponse TopicResponse = (TopicsResponse) arguments.get("TopicResponse");
        // The branch is chosen from the TopicsResponse class, not from the stored instance. If the
        // class implements Parcelable, the value goes in via putParcelable. If it is only
        // Serializable, putSerializable is used. Otherwise the call throws
        // UnsupportedOperationException when navigation asks for the arguments.
        if (Parcelable.class.isAssignableFrom(TopicsResponse.class) || TopicResponse == null) {
          __outBundle.putParcelable("TopicResponse", (Parcelable) Parcelable.class.cast(TopicResponse));
        } else if (Serializable.class.isAssignableFrom(TopicsResponse.class)) {
          __outBundle.putSerializable("TopicResponse", (Serializable) Serializable.class.cast(TopicResponse));
        } else {
          throw new UnsupportedOperationException(TopicsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
      ActionExplorePageFragmentToTopicFragment that = (ActionExplorePageFragmentToTopicFragment) object;
      // Presence of the key is compared first, so a map holding the entry never equals one without
      // it.
      if (arguments.containsKey("TopicResponse") != that.arguments.containsKey("TopicResponse")) {
        return false;
      }
      // This is a null-safe comparison that defers to TopicsResponse.equals.
      if (getTopicResponse() != null ? !getTopicResponse().equals(that.getTopicResponse()) : that.getTopicResponse() != null) {
        return false;
      }
      // Comparing the action id as well keeps equals consistent with hashCode, which mixes in the
      // same id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a topic with hash 5 gives 31*1+5=36, and then 36*31+actionId, which is 1116 plus
      // the action id.
      result = 31 * result + (getTopicResponse() != null ? getTopicResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and the topic for logging and debugging.
      return "ActionExplorePageFragmentToTopicFragment(actionId=" + getActionId() + "){"
          + "TopicResponse=" + getTopicResponse()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; it is the same for every instance of this class.
      return R.id.action_explorePageFragment_to_topicFragment;
    }
  }

  public static class ActionExplorePageFragmentToSimilarQuestionsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionExplorePageFragmentToSimilarQuestionsFragment(int questionId) {
      // The int is boxed to Integer in the map, which is why the reads below unbox it with an
      // (int) cast.
      this.arguments.put("questionId", questionId);
    }

    @NonNull
    public ActionExplorePageFragmentToSimilarQuestionsFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("questionId")) {
        // The containsKey guard keeps the unboxing cast from seeing a missing entry.
        int questionId = (int) arguments.get("questionId");
        __outBundle.putInt("questionId", questionId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
      // The constructor always stores questionId, so this unboxing never sees null.
      return (int) arguments.get("questionId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionExplorePageFragmentToSimilarQuestionsFragment that = (ActionExplorePageFragmentToSimilarQuestionsFragment) object;
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      // Primitive ints are compared by value, so no null handling is needed.
      if (getQuestionId() != that.getQuestionId()) {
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
      // Example: questionId 7 gives 31+7=38, and then 38*31+actionId, which is 1178 plus the
      // action id.
      result = 31 * result + getQuestionId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionExplorePageFragmentToSimilarQuestionsFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id for the similar-questions destination.
      return R.id.action_explorePageFragment_to_similarQuestionsFragment;
    }
  }

  public static class ActionExplorePageFragmentToSpaceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionExplorePageFragmentToSpaceFragment(int spaceId) {
      // Same boxing pattern as questionId: spaceId is stored as Integer and read back with an
      // (int) cast.
      this.arguments.put("spaceId", spaceId);
    }

    @NonNull
    public ActionExplorePageFragmentToSpaceFragment setSpaceId(int spaceId) {
      this.arguments.put("spaceId", spaceId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("spaceId")) {
        // The guard mirrors the one for questionId; the constructor always stores spaceId, so the
        // branch is always taken.
        int spaceId = (int) arguments.get("spaceId");
        __outBundle.putInt("spaceId", spaceId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public int getSpaceId() {
      return (int) arguments.get("spaceId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionExplorePageFragmentToSpaceFragment that = (ActionExplorePageFragmentToSpaceFragment) object;
      if (arguments.containsKey("spaceId") != that.arguments.containsKey("spaceId")) {
        return false;
      }
      // Two directions with the same spaceId are equal, because the action id is the same for this
      // class.
      if (getSpaceId() != that.getSpaceId()) {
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
      // Example: spaceId 3 gives 31+3=34, and then 34*31+actionId, which is 1054 plus the action
      // id.
      result = 31 * result + getSpaceId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionExplorePageFragmentToSpaceFragment(actionId=" + getActionId() + "){"
          + "spaceId=" + getSpaceId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id for the space destination.
      return R.id.action_explorePageFragment_to_spaceFragment;
    }
  }
}
