/*
 * Holds the two navigation arguments for the AMA answer screen, an AMAResponse under the key
 * "amaData" and a String under "amaId", in one untyped map keyed by argument name. An instance is
 * read in through fromBundle or fromSavedStateHandle, or built through Builder. Both read methods
 * throw IllegalArgumentException when either key is absent. The Builder constructor puts both keys
 * at once. toBundle and toSavedStateHandle write the map back out under the same key names.
 * equals, hashCode and toString all go through the getters, so instances compare by key presence
 * and by value.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zenlevia.zenlevia.data.networking.responses.ama_payload.AMAResponse;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileAmaAnswerFragmentArgs implements NavArgs {
  /**
   * Every creation path shown puts both keys or throws, so each key is present, but the value
   * stored under a key may be null.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  private ProfileAmaAnswerFragmentArgs() {
  }

  /**
   * Used by Builder.build. putAll copies the entries into this instance's own map, so later setter
   * calls on the same Builder do not change args that were already built.
   */
  private ProfileAmaAnswerFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ProfileAmaAnswerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileAmaAnswerFragmentArgs __result = new ProfileAmaAnswerFragmentArgs();
    // The class loader has to be set before bundle.get so that a parcelled AMAResponse can be
    // unmarshalled with this app's classes.
    bundle.setClassLoader(ProfileAmaAnswerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("amaData")) {
      // Checked before the read, so a type that is neither Parcelable nor Serializable fails with
      // a clear UnsupportedOperationException and not later during the cast.
      if (!Parcelable.class.isAssignableFrom(AMAResponse.class) && !Serializable.class.isAssignableFrom(AMAResponse.class)) {
        throw new UnsupportedOperationException(AMAResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Only containsKey gates this read. A key mapped to null stores null here, even though the
      // getter is marked @NonNull.
      AMAResponse amaData = (AMAResponse) bundle.get("amaData");
      __result.arguments.put("amaData", amaData);
    } else {
      throw new IllegalArgumentException("Required argument \"amaData\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("amaId")) {
      String amaId = bundle.getString("amaId");
      __result.arguments.put("amaId", amaId);
    } else {
      throw new IllegalArgumentException("Required argument \"amaId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ProfileAmaAnswerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProfileAmaAnswerFragmentArgs __result = new ProfileAmaAnswerFragmentArgs();
    // Unlike fromBundle, this sets no class loader and runs no Parcelable/Serializable check. The
    // handle returns the stored object as it is.
    if (savedStateHandle.contains("amaData")) {
      AMAResponse amaData = savedStateHandle.get("amaData");
      __result.arguments.put("amaData", amaData);
    } else {
      throw new IllegalArgumentException("Required argument \"amaData\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("amaId")) {
      String amaId = savedStateHandle.get("amaId");
      __result.arguments.put("amaId", amaId);
    } else {
      throw new IllegalArgumentException("Required argument \"amaId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AMAResponse getAmaData() {
    // Returns null only when a null value was stored, because every creation path puts this key.
    return (AMAResponse) arguments.get("amaData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAmaId() {
    return (String) arguments.get("amaId");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("amaData")) {
      AMAResponse amaData = (AMAResponse) arguments.get("amaData");
      // A null amaData takes this branch whatever the type, because casting null always succeeds.
      // It is then stored as a null Parcelable and never reaches the exception branch.
      if (Parcelable.class.isAssignableFrom(AMAResponse.class) || amaData == null) {
        __result.putParcelable("amaData", (Parcelable) Parcelable.class.cast(amaData));
      } else if (Serializable.class.isAssignableFrom(AMAResponse.class)) {
        __result.putSerializable("amaData", (Serializable) Serializable.class.cast(amaData));
      } else {
        throw new UnsupportedOperationException(AMAResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("amaId")) {
      String amaId = (String) arguments.get("amaId");
      __result.putString("amaId", amaId);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("amaData")) {
      AMAResponse amaData = (AMAResponse) arguments.get("amaData");
      // Follows the same Parcelable-first order as toBundle, so both forms store amaData the same
      // way.
      if (Parcelable.class.isAssignableFrom(AMAResponse.class) || amaData == null) {
        __result.set("amaData", (Parcelable) Parcelable.class.cast(amaData));
      } else if (Serializable.class.isAssignableFrom(AMAResponse.class)) {
        __result.set("amaData", (Serializable) Serializable.class.cast(amaData));
      } else {
        throw new UnsupportedOperationException(AMAResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("amaId")) {
      String amaId = (String) arguments.get("amaId");
      __result.set("amaId", amaId);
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
    ProfileAmaAnswerFragmentArgs that = (ProfileAmaAnswerFragmentArgs) object;
    // Key presence is compared before the values, so an absent key and a key mapped to null count
    // as different, even though the getter returns null for both.
    if (arguments.containsKey("amaData") != that.arguments.containsKey("amaData")) {
      return false;
    }
    if (getAmaData() != null ? !getAmaData().equals(that.getAmaData()) : that.getAmaData() != null) {
      return false;
    }
    if (arguments.containsKey("amaId") != that.arguments.containsKey("amaId")) {
      return false;
    }
    if (getAmaId() != null ? !getAmaId().equals(that.getAmaId()) : that.getAmaId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier hash, with 0 for a null value. With both values null: 31*(31*1+0)+0 =
    // 961. It uses the same two fields as equals, so equal instances hash alike.
    result = 31 * result + (getAmaData() != null ? getAmaData().hashCode() : 0);
    result = 31 * result + (getAmaId() != null ? getAmaId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileAmaAnswerFragmentArgs{"
        + "amaData=" + getAmaData()
        + ", amaId=" + getAmaId()
        + "}";
  }

  /**
   * Builds args from values in code instead of from a Bundle. The two-value constructor fills both
   * keys, so build() yields a complete map, and each setter overwrites one key and returns this
   * for chaining.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AMAResponse amaData, @NonNull String amaId) {
      this.arguments.put("amaData", amaData);
      this.arguments.put("amaId", amaId);
    }

    public Builder(@NonNull ProfileAmaAnswerFragmentArgs original) {
      // Copies the entries, so setters called on this Builder leave the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ProfileAmaAnswerFragmentArgs build() {
      ProfileAmaAnswerFragmentArgs result = new ProfileAmaAnswerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAmaData(@NonNull AMAResponse amaData) {
      this.arguments.put("amaData", amaData);
      return this;
    }

    @NonNull
    public Builder setAmaId(@NonNull String amaId) {
      this.arguments.put("amaId", amaId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AMAResponse getAmaData() {
      return (AMAResponse) arguments.get("amaData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAmaId() {
      return (String) arguments.get("amaId");
    }
  }
}
