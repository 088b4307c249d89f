/*
 * Keeps the signed-in user's profile fields, session and app identifiers, and a few on/off
 * settings in one Preferences DataStore file. Each reader maps the store's data stream to one key,
 * so collectors get null until that key is written and a new value after later edits. Each writer
 * runs a single DataStore edit. The property-style flows wrap the same data, some through the
 * getter functions and some through separately declared flow and collector types. Reads are flows
 * and writes suspend, so callers need coroutines for both.
 */
package com.zenlevia.zenlevia.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.SessionResponse
import com.zenlevia.zenlevia.data.networking.responses.User
import com.zenlevia.zenlevia.disableWeeklyWinnerScreen
import com.zenlevia.zenlevia.storeSessionId
import com.zenlevia.zenlevia.userAvatarOrDefault
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** The app's one preferences file. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "user_preferences")

/**
 * Holds no state beyond the context, so every instance reads and writes the same file through the
 * top-level dataStore property.
 */
class UserPreferences @Inject constructor(
    @ApplicationContext context: Context
) {

    // The application context is kept instead of the given one, so this object, which may outlive
    // a screen, does not hold on to an activity.
    private val appContext = context.applicationContext

    // Flow to get the user token
    fun getAuthToken(): Flow<String?> = appContext.dataStore.data
        .map { preferences ->
            preferences[AUTH_TOKEN]
        }

    // Flow to get the user ID
    fun getUserId(): Flow<String?> = appContext.dataStore.data
        .map { preferences ->
            preferences[USER_ID]
        }

    // Like the other getters, this flow emits again whenever any key in the file changes, not only
    // this one, because it maps the whole data stream without dropping repeated values.
    fun getUserBio(): Flow<String?> = appContext.dataStore.data
        .map { preferences ->
            preferences[USER_BIO]
        }

    fun getUserGender(): Flow<String?> = appContext.dataStore.data
        .map { preferences ->
            preferences[USER_GENDER]
        }

    fun getUserCover(): Flow<String?> = appContext.dataStore.data
        .map { preferences ->
            preferences[USER_COVER]
        }

    fun getUserImageCover(): Flow<String?> = appContext.dataStore.data
        .map { preferences ->
            preferences[USER_IMAGE_COVER]
        }

    fun getUserUsername(): Flow<String?> = appContext.dataStore.data
        .map { preferences ->
            preferences[USER_USERNAME]
        }

    fun getUserEmail(): Flow<String?> = appContext.dataStore.data
        .map { preferences ->
            preferences[USER_EMAIL]
        }

    fun getUserAvatar(): Flow<String?> = appContext.dataStore.data
        .map { preferences ->
            preferences[USER_AVATAR]
        }

    fun getSessionId(): Flow<String?> = appContext.dataStore.data
        .map { preferences ->
            preferences[SESSION_ID]
        }

    fun getAppId(): Flow<String?> = appContext.dataStore.data
        .map { preferences ->
            preferences[APP_ID]
        }

    // Null means no choice has been saved yet, so callers must pick a default themselves, unlike
    // with the non-null vibrationEnabled property.
    fun getVibrationEnabled(): Flow<Boolean?> = appContext.dataStore.data
        .map { preferences ->
            preferences[VIBRATION_ENABLED]
        }

    // A missing key reads as false, so until saveWeeklyWinnerScreen runs this flow emits false
    // rather than null.
    fun getShowWeeklyWinnerScreen(): Flow<Boolean> = appContext.dataStore.data
        .map { it[WEEKLY_WINNER_SCREEN_SHOWN] ?: false }

    fun getAmaEnabled(): Flow<Boolean?> = appContext.dataStore.data.map { it[AMA_ENABLED] }

    fun getAmaPrivate(): Flow<Boolean?> = appContext.dataStore.data.map { it[IS_AMA_PRIVATE] }

    // The same values as flows read as properties; unset flags default as the collectors say.
    val authToken: Flow<String?> @JvmName("authTokenFlow") get() = AuthTokenPreferenceFlow(appContext.dataStore.data)
    // Each property needs @JvmName because its default JVM getter, for example getUserId, would
    // clash with the function of the same name above. Each get() also builds a new cold flow on
    // every access.
    val userId: Flow<String?> @JvmName("userIdFlow") get() = getUserId()
    val appId: Flow<String?> @JvmName("appIdFlow") get() = AppIdPreferenceFlow(appContext.dataStore.data)
    val userAvatar: Flow<String?> @JvmName("userAvatarFlow") get() = AvatarPreferenceFlow(appContext.dataStore.data)
    val userUsername: Flow<String?> @JvmName("userUsernameFlow") get() = UsernamePreferenceFlow(appContext.dataStore.data)
    val userCover: Flow<String?> @JvmName("userCoverFlow") get() = getUserCover()
    val userGender: Flow<String?> @JvmName("userGenderFlow") get() = getUserGender()
    val userBio: Flow<String?> @JvmName("userBioFlow") get() = getUserBio()
    val vibrationEnabled: Flow<Boolean> @JvmName("vibrationEnabledFlow") get() = VibrationEnabledPreferenceFlow(appContext.dataStore.data)
    // The collect runs inside a flow builder, so the collector type gets this flow's emitter, and
    // nothing is read until amaEnabled is collected.
    val amaEnabled: Flow<Boolean> @JvmName("amaEnabledFlow") get() = flow { appContext.dataStore.data.collect(AmaEnabledPreferenceCollector(this)) }
    // Unset privacy reads as false here, while getAmaPrivate still gives null for the same state.
    val amaPrivate: Flow<Boolean> @JvmName("amaPrivateFlow") get() = getAmaPrivate().map { it ?: false }


    // Function to save the user token
    suspend fun saveAuthToken(authToken: String) {
        // edit runs as one atomic read-modify-write and suspends until the change is stored, so a
        // read started after this returns sees the new token.
        appContext.dataStore.edit { preferences ->
            preferences[AUTH_TOKEN] = authToken
        }
    }

    // Function to save the user ID
    suspend fun saveUserId(userId: String) {
        appContext.dataStore.edit { preferences ->
            preferences[USER_ID] = userId
        }
    }

    suspend fun saveUserBio(userBio: String) {
        appContext.dataStore.edit { preferences ->
            preferences[USER_BIO] = userBio
        }
    }

    suspend fun saveUserGender(userGender: String) {
        appContext.dataStore.edit { preferences ->
            preferences[USER_GENDER] = userGender
        }
    }

    suspend fun saveUserCover(cover: String) {
        appContext.dataStore.edit { preferences ->
            preferences[USER_COVER] = cover
        }
    }

    suspend fun saveUserImageCover(cover: String) {
        appContext.dataStore.edit { preferences ->
            preferences[USER_IMAGE_COVER] = cover
        }
    }

    suspend fun saveUserUsername(username: String) {
        appContext.dataStore.edit { preferences ->
            preferences[USER_USERNAME] = username
        }
    }

    suspend fun saveUserEmail(email: String) {
        appContext.dataStore.edit { preferences ->
            preferences[USER_EMAIL] = email
        }
    }

    suspend fun saveSessionId(sessionId: String) {
        appContext.dataStore.edit { preferences ->
            preferences[SESSION_ID] = sessionId
        }
    }

    // Function to save the app ID
    suspend fun saveAppId(appId: String) {
        appContext.dataStore.edit { preferences ->
            preferences[APP_ID] = appId
        }
    }

    suspend fun saveUserAvatar(url: String) {
        appContext.dataStore.edit { preferences ->
            preferences[USER_AVATAR] = url
        }
    }

    // Function to save the vote box vibration preference
    suspend fun saveVotingVibration(vibrationEnabled: Boolean) {
        // Writes VIBRATION_ENABLED, the key read by getVibrationEnabled and the vibrationEnabled
        // property, even though this method's name speaks of voting.
        appContext.dataStore.edit { preferences ->
            preferences[VIBRATION_ENABLED] = vibrationEnabled
        }
    }

    suspend fun saveWeeklyWinnerScreen(flag: Boolean) {
        appContext.dataStore.edit { it[WEEKLY_WINNER_SCREEN_SHOWN] = flag }
    }

    // Save a new AMA selection
    suspend fun saveAMASelection(amaEnabled: Boolean) {
        appContext.dataStore.edit { preferences ->
            preferences[AMA_ENABLED] = amaEnabled
        }
    }

    // Save the privacy of AMA
    suspend fun saveAMAPrivateSelection(amaPrivate: Boolean) {
        appContext.dataStore.edit { preferences ->
            preferences[IS_AMA_PRIVATE] = amaPrivate
        }
    }


    // Function to clear all stored data
    suspend fun clearAuthStorage() {
        // clear() removes every key in the file, not only the auth ones, including the app ID and
        // the vibration, AMA and weekly winner flags. Afterwards every getter emits null or its
        // default.
        appContext.dataStore.edit { preferences ->
            preferences.clear()
        }
    }

    /**
     * Writes every field of the signed-in user in one edit, so readers never see old and new user
     * values mixed. APP_ID and the auth token are left as they were.
     */
    suspend fun setUserData(user: User) {
        // The whole user is applied to the same MutablePreferences inside one transaction. If the
        // helper throws, the edit is dropped and nothing is written.
        appContext.dataStore.edit { preferences ->
            setUserDataPreferences(preferences, user)
        }
    }

    // Passes this instance on to a top-level helper. The Resource.Success parameter type means
    // only successful session responses can reach it.
    suspend fun saveSession(response: Resource.Success<SessionResponse>) = storeSessionId(this, response)

    suspend fun markWinnerScreenSeen() = disableWeeklyWinnerScreen(this)

    // The declared return type is Any, so callers must check the type of whatever
    // userAvatarOrDefault yields before using it.
    suspend fun loadAvatarUrl(): Any = userAvatarOrDefault(this)

    // Preference keys
    companion object {
        // These strings are the names stored on disk, so changing one orphans values already saved
        // under it. AUTH_TOKEN's stored name does not match its constant name. The keys are
        // internal so that helpers in this module reach the same entries.
        internal val AUTH_TOKEN = stringPreferencesKey("key_access_token")
        internal val USER_ID = stringPreferencesKey("user_id")
        internal val USER_BIO = stringPreferencesKey("user_bio")
        internal val USER_GENDER = stringPreferencesKey("user_gender")
        internal val USER_COVER = stringPreferencesKey("user_cover")
        internal val USER_IMAGE_COVER = stringPreferencesKey("user_image_cover")
        internal val USER_USERNAME = stringPreferencesKey("user_username")
        internal val USER_EMAIL = stringPreferencesKey("user_email")
        internal val USER_AVATAR = stringPreferencesKey("user_avatar")
        internal val SESSION_ID = stringPreferencesKey("session_id")
        internal val APP_ID = stringPreferencesKey("app_id")
        internal val VIBRATION_ENABLED = booleanPreferencesKey("vibration_enabled")
        internal val AMA_ENABLED = booleanPreferencesKey("ama_enabled")
        internal val IS_AMA_PRIVATE = booleanPreferencesKey("is_ama_private")

        internal val WEEKLY_WINNER_SCREEN_SHOWN = booleanPreferencesKey("weekly_winner_screen_shown")
    }
}
