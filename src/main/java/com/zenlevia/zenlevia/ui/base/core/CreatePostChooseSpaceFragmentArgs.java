/*
 * Carries one required, non-null String, postText, to the screen that receives it. fromBundle and
 * fromSavedStateHandle throw IllegalArgumentException when the key is missing and also when it
 * maps to null. The Builder constructor and setPostText apply the same null check. toBundle and
 * toSavedStateHandle write the text back under the same key, and equals and hashCode compare the
 * text by content.
 */
package com.zenlevia.zenlevia.ui.base.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CreatePostChooseSpaceFragmentArgs implements NavArgs {
  /**
   * Raw map holding the post text under the postText key.
   */
  private final HashMap arguments = new HashMap();

  private CreatePostChooseSpaceFragmentArgs() {
  }

  private CreatePostChooseSpaceFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CreatePostChooseSpaceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreatePostChooseSpaceFragmentArgs __result = new CreatePostChooseSpaceFragmentArgs();
    // Set before reading so the Bundle unparcels with this class's loader.
    bundle.setClassLoader(CreatePostChooseSpaceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("postText")) {
      String postText;
      // getString returns null when the key was stored with a null value, which the next check
      // rejects.
      postText = bundle.getString("postText");
      // A key present with a null value fails here, with a different message from a missing key.
      if (postText == null) {
        throw new IllegalArgumentException("Argument \"postText\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("postText", postText);
    } else {
      throw new IllegalArgumentException("Required argument \"postText\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CreatePostChooseSpaceFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CreatePostChooseSpaceFragmentArgs __result = new CreatePostChooseSpaceFragmentArgs();
    if (savedStateHandle.contains("postText")) {
      String postText;
      // The stored object is assigned to a String and then checked for null, the same way as in
      // fromBundle.
      postText = savedStateHandle.get("postText");
      if (postText == null) {
        throw new IllegalArgumentException("Argument \"postText\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("postText", postText);
    } else {
      throw new IllegalArgumentException("Required argument \"postText\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getPostText() {
    // Non-null for instances created through the from methods or the Builder, since each of those
    // rejects null.
    return (String) arguments.get("postText");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("postText")) {
      String postText = (String) arguments.get("postText");
      // Written with putString, so a reader gets it back with getString under the same key.
      __result.putString("postText", postText);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // The handle receives the text under postText, the key fromSavedStateHandle reads.
    if (arguments.containsKey("postText")) {
      String postText = (String) arguments.get("postText");
      __result.set("postText", postText);
    }
    return __result;
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CreatePostChooseSpaceFragmentArgs that = (CreatePostChooseSpaceFragmentArgs) object;
    if (arguments.containsKey("postText") != that.arguments.containsKey("postText")) {
      return false;
    }
    // Compares text content, not references; two nulls would count as equal.
    if (getPostText() != null ? !getPostText().equals(that.getPostText()) : that.getPostText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null text would contribute 0 instead of throwing; otherwise the String's own hash is used.
    result = 31 * result + (getPostText() != null ? getPostText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CreatePostChooseSpaceFragmentArgs{"
        + "postText=" + getPostText()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CreatePostChooseSpaceFragmentArgs original) {
      // Copies the original's entry, so edits here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String postText) {
        // Checked at runtime because the @NonNull annotation by itself does not stop a null
        // argument.
        if (postText == null) {
            throw new IllegalArgumentException("Argument \"postText\" is marked as non-null but was passed a null value.");
        }
      this.arguments.put("postText", postText);
    }

    @NonNull
    public CreatePostChooseSpaceFragmentArgs build() {
      // The private constructor copies the map, so later setPostText calls do not reach this
      // result.
      CreatePostChooseSpaceFragmentArgs result = new CreatePostChooseSpaceFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPostText(@NonNull String postText) {
        // Same null rule as the constructor; a valid call returns this for chaining.
        if (postText == null) {
            throw new IllegalArgumentException("Argument \"postText\" is marked as non-null but was passed a null value.");
        }
      this.arguments.put("postText", postText);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPostText() {
      return (String) arguments.get("postText");
    }
  }
}
