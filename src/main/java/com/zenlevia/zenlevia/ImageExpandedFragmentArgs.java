/*
 * Carries the two navigation arguments for the expanded-image screen, an image path string and a
 * thumbnail flag, in an untyped map keyed by argument name. Instances come from fromBundle,
 * fromSavedStateHandle or Builder.build, and they convert back with toBundle or
 * toSavedStateHandle. Both readers throw when either key is absent, and both Builder constructors
 * fill both keys, so every instance holds both entries. imagePath can still be null when the
 * source stored null for it.
 */
package com.zenlevia.zenlevia;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ImageExpandedFragmentArgs implements NavArgs {
  /**
   * Keys are the literal names "imagePath" and "isThumbnail". The getters cast the stored values,
   * so the values must be a String and a Boolean.
   */
  private final HashMap arguments = new HashMap();

  private ImageExpandedFragmentArgs() {
  }

  private ImageExpandedFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later Builder setter calls do not change an instance that is already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ImageExpandedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ImageExpandedFragmentArgs __result = new ImageExpandedFragmentArgs();
    // Points the bundle at this class's loader before any value is read from it.
    bundle.setClassLoader(ImageExpandedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("imagePath")) {
      String imagePath;
      // getString returns null when the key maps to null, and that null is stored as it is.
      imagePath = bundle.getString("imagePath");
      __result.arguments.put("imagePath", imagePath);
    } else {
      throw new IllegalArgumentException("Required argument \"imagePath\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isThumbnail")) {
      boolean isThumbnail;
      // Presence is checked first because getBoolean would quietly return false for a missing key.
      isThumbnail = bundle.getBoolean("isThumbnail");
      __result.arguments.put("isThumbnail", isThumbnail);
    } else {
      throw new IllegalArgumentException("Required argument \"isThumbnail\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ImageExpandedFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ImageExpandedFragmentArgs __result = new ImageExpandedFragmentArgs();
    if (savedStateHandle.contains("imagePath")) {
      String imagePath;
      imagePath = savedStateHandle.get("imagePath");
      __result.arguments.put("imagePath", imagePath);
    } else {
      throw new IllegalArgumentException("Required argument \"imagePath\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isThumbnail")) {
      Boolean isThumbnail;
      isThumbnail = savedStateHandle.get("isThumbnail");
      // A null Boolean could not be unboxed by getIsThumbnail, so it is rejected here instead of
      // failing later.
      if (isThumbnail == null) {
        throw new NullPointerException();
      }
      __result.arguments.put("isThumbnail", isThumbnail);
    } else {
      throw new IllegalArgumentException("Required argument \"isThumbnail\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getImagePath() {
    return (String) arguments.get("imagePath");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsThumbnail() {
    // Unboxes the stored Boolean, which every construction path stores as non-null.
    return (boolean) arguments.get("isThumbnail");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys are copied only when present, although every instance holds both.
    if (arguments.containsKey("imagePath")) {
      String imagePath = (String) arguments.get("imagePath");
      __result.putString("imagePath", imagePath);
    }
    if (arguments.containsKey("isThumbnail")) {
      boolean isThumbnail = (boolean) arguments.get("isThumbnail");
      __result.putBoolean("isThumbnail", isThumbnail);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("imagePath")) {
      String imagePath = (String) arguments.get("imagePath");
      __result.set("imagePath", imagePath);
    }
    if (arguments.containsKey("isThumbnail")) {
      boolean isThumbnail = (boolean) arguments.get("isThumbnail");
      __result.set("isThumbnail", isThumbnail);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ImageExpandedFragmentArgs that = (ImageExpandedFragmentArgs) object;
    if (arguments.containsKey("imagePath") != that.arguments.containsKey("imagePath")) {
      return false;
    }
    // Null-tolerant comparison: two null paths are equal, and a null path differs from any
    // non-null one.
    if (getImagePath() != null ? !getImagePath().equals(that.getImagePath()) : that.getImagePath() != null) {
      return false;
    }
    if (arguments.containsKey("isThumbnail") != that.arguments.containsKey("isThumbnail")) {
      return false;
    }
    if (getIsThumbnail() != that.getIsThumbnail()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getImagePath() != null ? getImagePath().hashCode() : 0);
    // Example: a null path with isThumbnail true gives 31*1+0 = 31, then 31*31+1 = 962.
    result = 31 * result + (getIsThumbnail() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ImageExpandedFragmentArgs{"
        + "imagePath=" + getImagePath()
        + ", isThumbnail=" + getIsThumbnail()
        + "}";
  }

  /**
   * Mutable companion used to create or modify arguments. build copies its map into a new
   * instance, so one builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ImageExpandedFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, so the setters change only the
      // builder.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String imagePath, boolean isThumbnail) {
      this.arguments.put("imagePath", imagePath);
      this.arguments.put("isThumbnail", isThumbnail);
    }

    @NonNull
    public ImageExpandedFragmentArgs build() {
      ImageExpandedFragmentArgs result = new ImageExpandedFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setImagePath(@NonNull String imagePath) {
      this.arguments.put("imagePath", imagePath);
      return this;
    }

    @NonNull
    public Builder setIsThumbnail(boolean isThumbnail) {
      this.arguments.put("isThumbnail", isThumbnail);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImagePath() {
      return (String) arguments.get("imagePath");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsThumbnail() {
      return (boolean) arguments.get("isThumbnail");
    }
  }
}
