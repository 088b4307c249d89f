/*
 * Holds the arguments of the replies screen: a required CommentsResponse object and a required
 * question author id. Instances come from a Bundle, a SavedStateHandle or the Builder, and
 * toBundle and toSavedStateHandle turn them back into those forms. Every path that fills an
 * instance rejects a missing argument or a null response with IllegalArgumentException, so the
 * getters always find both keys. The response is written as a Parcelable or a Serializable
 * depending on which interface its class implements.
 */
package com.zenlevia.zenlevia.ui.base;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentsResponse;

import java.io.Serializable;
import java.util.HashMap;

public class RepliesFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the map themselves or throw.
   */
  private RepliesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RepliesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RepliesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RepliesFragmentArgs __result = new RepliesFragmentArgs();
    // Sets the class loader so the Bundle can rebuild the app's CommentsResponse class when it
    // unparcels or deserializes the value.
    bundle.setClassLoader(RepliesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("CommentsResponse")) {
      // Tests the declared class, not the value, so the outcome is the same on every call; a class
      // implementing neither interface cannot be carried in a Bundle and fails here.
      if (Parcelable.class.isAssignableFrom(CommentsResponse.class) || Serializable.class.isAssignableFrom(CommentsResponse.class)) {
        CommentsResponse CommentsResponse = (CommentsResponse) bundle.get("CommentsResponse");
        if (CommentsResponse == null) {
          throw new IllegalArgumentException("Argument \"CommentsResponse\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("CommentsResponse", CommentsResponse);
      } else {
        throw new UnsupportedOperationException(CommentsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"CommentsResponse\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("questionAuthorId")) {
      // getInt alone would return 0 for a missing key, which is why presence is checked first and
      // absence throws instead.
      int questionAuthorId = bundle.getInt("questionAuthorId");
      __result.arguments.put("questionAuthorId", questionAuthorId);
    } else {
      throw new IllegalArgumentException("Required argument \"questionAuthorId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RepliesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RepliesFragmentArgs __result = new RepliesFragmentArgs();
    // Applies the same required and non-null rules as fromBundle, but without the class-interface
    // check or class loader setup.
    if (savedStateHandle.contains("CommentsResponse")) {
      CommentsResponse CommentsResponse = savedStateHandle.get("CommentsResponse");
      if (CommentsResponse == null) {
        throw new IllegalArgumentException("Argument \"CommentsResponse\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("CommentsResponse", CommentsResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"CommentsResponse\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("questionAuthorId")) {
      int questionAuthorId = savedStateHandle.get("questionAuthorId");
      __result.arguments.put("questionAuthorId", questionAuthorId);
    } else {
      throw new IllegalArgumentException("Required argument \"questionAuthorId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CommentsResponse getCommentsResponse() {
    return (CommentsResponse) arguments.get("CommentsResponse");
  }

  @SuppressWarnings("unchecked")
  public int getQuestionAuthorId() {
    return (int) arguments.get("questionAuthorId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("CommentsResponse")) {
      CommentsResponse CommentsResponse = (CommentsResponse) arguments.get("CommentsResponse");
      // Parcelable is chosen whenever the class implements it; a null value also takes this
      // branch, since Parcelable.class.cast(null) returns null, though the readers and Builder
      // never store null.
      if (Parcelable.class.isAssignableFrom(CommentsResponse.class) || CommentsResponse == null) {
        __result.putParcelable("CommentsResponse", (Parcelable) Parcelable.class.cast(CommentsResponse));
      } else if (Serializable.class.isAssignableFrom(CommentsResponse.class)) {
        // Serializable is the fallback only when the class is not Parcelable.
        __result.putSerializable("CommentsResponse", (Serializable) Serializable.class.cast(CommentsResponse));
      } else {
        throw new UnsupportedOperationException(CommentsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("questionAuthorId")) {
      int questionAuthorId = (int) arguments.get("questionAuthorId");
      __result.putInt("questionAuthorId", questionAuthorId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("CommentsResponse")) {
      CommentsResponse CommentsResponse = (CommentsResponse) arguments.get("CommentsResponse");
      // Same branch choice as toBundle, storing under the same keys so fromSavedStateHandle can
      // read the values back.
      if (Parcelable.class.isAssignableFrom(CommentsResponse.class) || CommentsResponse == null) {
        __result.set("CommentsResponse", (Parcelable) Parcelable.class.cast(CommentsResponse));
      } else if (Serializable.class.isAssignableFrom(CommentsResponse.class)) {
        __result.set("CommentsResponse", (Serializable) Serializable.class.cast(CommentsResponse));
      } else {
        throw new UnsupportedOperationException(CommentsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("questionAuthorId")) {
      int questionAuthorId = (int) arguments.get("questionAuthorId");
      __result.set("questionAuthorId", questionAuthorId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RepliesFragmentArgs that = (RepliesFragmentArgs) object;
    if (arguments.containsKey("CommentsResponse") != that.arguments.containsKey("CommentsResponse")) {
      return false;
    }
    // Null-safe comparison that relies on CommentsResponse's own equals for non-null values.
    if (getCommentsResponse() != null ? !getCommentsResponse().equals(that.getCommentsResponse()) : that.getCommentsResponse() != null) {
      return false;
    }
    if (arguments.containsKey("questionAuthorId") != that.arguments.containsKey("questionAuthorId")) {
      return false;
    }
    if (getQuestionAuthorId() != that.getQuestionAuthorId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: a response hashing to h and an author id of 7 give 31 * (31 * 1 + h) + 7 =
    // 968 + 31h; unlike the directions classes, no action id is mixed in.
    result = 31 * result + (getCommentsResponse() != null ? getCommentsResponse().hashCode() : 0);
    result = 31 * result + getQuestionAuthorId();
    return result;
  }

  @Override
  public String toString() {
    return "RepliesFragmentArgs{"
        + "CommentsResponse=" + getCommentsResponse()
        + ", questionAuthorId=" + getQuestionAuthorId()
        + "}";
  }

  /**
   * Mutable staging map for a new or altered argument set; build copies it, so one Builder can
   * produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RepliesFragmentArgs original) {
      // Copies the original's entries, which already include both required keys, so build works
      // without calling any setter.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull CommentsResponse CommentsResponse, int questionAuthorId) {
      // The @NonNull annotation is not enforced at run time, so null is checked explicitly here
      // and in the setter.
      if (CommentsResponse == null) {
        throw new IllegalArgumentException("Argument \"CommentsResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("CommentsResponse", CommentsResponse);
      this.arguments.put("questionAuthorId", questionAuthorId);
    }

    @NonNull
    public RepliesFragmentArgs build() {
      RepliesFragmentArgs result = new RepliesFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCommentsResponse(@NonNull CommentsResponse CommentsResponse) {
      if (CommentsResponse == null) {
        throw new IllegalArgumentException("Argument \"CommentsResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("CommentsResponse", CommentsResponse);
      return this;
    }

    @NonNull
    public Builder setQuestionAuthorId(int questionAuthorId) {
      // Any int is accepted; no range check is made.
      this.arguments.put("questionAuthorId", questionAuthorId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CommentsResponse getCommentsResponse() {
      return (CommentsResponse) arguments.get("CommentsResponse");
    }

    @SuppressWarnings("unchecked")
    public int getQuestionAuthorId() {
      return (int) arguments.get("questionAuthorId");
    }
  }
}
