/*
 * The app's key-value store over the default SharedPreferences: the signed-in user and login data
 * (with the token), role and subscription flags, call and ad settings, and the one-time tooltip
 * and popup flags of the screens. Objects are kept as Gson JSON strings.
 */
package com.evviren.hola.app.data.pref;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.evviren.hola.app.data.network.response.CameraResolutionConfig;
import com.evviren.hola.app.data.network.response.GoogleAdUnderSettings;
import com.evviren.hola.app.data.network.response.LocalLoginData;
import com.evviren.hola.app.data.network.response.LoginUser;
import com.google.gson.Gson;

/**
 * Keeps every value in one private SharedPreferences file that the constructor opens. Objects are
 * stored as Gson JSON strings, flags and counters as primitives, and each getter supplies its own
 * default for an absent key. Every write goes through apply(): the in-memory value changes at
 * once, so a read straight after a setter sees it, and the disk write follows later.
 */
public class PreferenceProvider {

    /**
     * Each key string is the name stored in the preferences file, so renaming one makes the values
     * already saved on devices unreadable and the getter falls back to its default.
     */
    private static final String KEY_USER = "pref_user";
    /**
     * Holds the LocalLoginData JSON; getToken reads the token out of it, so clearing this key also
     * clears the token.
     */
    private static final String KEY_USER_STORE = "pref_user_store";
    private static final String KEY_USER_SYNC = "pref_user_sync";
    private static final String KEY_ALLOW_LOGIN_WITHOUT_FB_AGE_RANGE = "pref_allow_login_without_facebook_age_range";
    private static final String KEY_ALLOW_LOGIN_WITHOUT_FB_GENDER = "pref_allow_login_without_facebook_gender";
    private static final String KEY_CONTENT_MANAGER = "pref_content_manager";
    private static final String KEY_CONTENT_TEAM_LEAD = "pref_content_team_lead";
    private static final String KEY_CONTENT_SETTING_URL = "pref_content_setting_url";
    private static final String KEY_USER_BANNED = "pref_user_banned";
    private static final String KEY_USER_SUBSCRIBED = "pref_user_subscribed";
    private static final String KEY_ACCEPT_VOIP = "pref_accept_voip";
    private static final String KEY_SHOW_AD = "pref_show_ad";
    private static final String KEY_GENDER_PREFERENCE = "pref_gender_preference";
    private static final String KEY_SHOW_POPULAR_USERS = "pref_show_popular_users";
    private static final String KEY_CAN_SHARE_STORY = "pref_can_share_story";
    private static final String KEY_SELF_PROFILE_PICTURE_URL = "pref_self_user_profile_picture_url";
    private static final String KEY_GOOGLE_ADS_UNDER_SETTINGS = "pref_google_ads_under_settings";
    /**
     * These four server settings have getters with the DEFAULT_ constants below as fallbacks.
     */
    private static final String KEY_CONTINUE_CALL_CREDITS = "pref_continue_call_credits";
    private static final String KEY_RANDOM_CALL_TIME_UNTIL_CREDIT_CHECK = "pref_random_call_time_to_pass_until_credit_check";
    private static final String KEY_NSFW_DETECTION_DELAY = "pref_nsfw_detection_delay";
    private static final String KEY_NSFW_DETECTION_CONFIDENCE = "pref_nsfw_detection_confidence";
    private static final String KEY_VIDEO_CALL_CAMERA_RESOLUTIONS = "pref_video_call_camera_resolutions";
    private static final String KEY_CHAT_UPLOAD_VIDEO_PATH = "pref_chat_upload_video_path";
    private static final String KEY_CHAT_UPLOAD_VIDEO_WITH_ID = "pref_chat_upload_video_with_id";
    private static final String KEY_OPEN_CHAT_FIRST_TIME = "pref_open_chat_first_time";
    private static final String KEY_HAS_SENT_FIRST_MESSAGE = "pref_has_sent_first_message";
    private static final String KEY_READ_RECEIPTS_TOOLTIP = "pref_read_receipts_tooltip";
    private static final String KEY_REMIX_TUTORIAL_SHOWN = "pref_remix_tutorial_shown";
    private static final String KEY_STREAM_LAST_GIFTS_TOOLTIP = "pref_stream_last_gifts_show_tooltip";
    /**
     * Counter compared against STORY_TOOLTIP_MAX_SHOWN_COUNT by shouldShowStoryTooltip.
     */
    private static final String KEY_STORY_TOOLTIP_SHOWN_COUNT = "pref_story_tooltip_shown_count";
    private static final String KEY_INSTANT_VIDEO_LIST_INFO = "pref_instant_video_list_info";
    private static final String KEY_UPLOAD_AVATAR_POPUP_CANCELLED = "pref_upload_avatar_popup_cancelled";
    private static final String KEY_ENABLE_NOTIFICATION_POPUP_CANCELLED = "pref_enable_notification_popup_cancelled";
    private static final String KEY_INSTAGRAM_POPUP_SHOWN = "pref_instagram_popup_shown";
    private static final String KEY_INSTAGRAM_POPUP_COUNT = "pref_instagram_popup_count";

    /** The story upload tooltip is shown on this many visits, then no more. */
    private static final int STORY_TOOLTIP_MAX_SHOWN_COUNT = 3;

    /**
     * Returned by getGenderPreference until a value is saved.
     */
    private static final String DEFAULT_GENDER_PREFERENCE = "both";
    private static final int DEFAULT_CONTINUE_CALL_CREDITS = 10;
    /**
     * 60_000 ms is one minute of call time.
     */
    private static final long DEFAULT_RANDOM_CALL_TIME_UNTIL_CREDIT_CHECK = 60_000L;
    /**
     * 10_000 ms is ten seconds.
     */
    private static final long DEFAULT_NSFW_DETECTION_DELAY = 10_000L;
    /**
     * Read as a float, so a stored value must be saved with putFloat under the same key.
     */
    private static final float DEFAULT_NSFW_DETECTION_CONFIDENCE = 0.7f;
    /**
     * One shared instance, returned whenever no resolution config is stored.
     */
    private static final CameraResolutionConfig DEFAULT_CAMERA_RESOLUTION =
            new CameraResolutionConfig(640, 480, 30);

    /**
     * Both this and gson are final and set once, so one provider can serve every getter and setter
     * for its lifetime.
     */
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    /**
     * Only the application context is used, so a provider built from an Activity does not hold on
     * to that Activity.
     */
    public PreferenceProvider(Context context) {
        Context appContext = context.getApplicationContext();
        // Package name plus "_preferences" is the file name Android uses for the default shared
        // preferences, so values written through the default preferences API are visible here too.
        preferences = appContext.getSharedPreferences(
                appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    // User and login

    @Nullable
    public LoginUser getUser() {
        // Null when no user is stored, including after deleteUser or setUser(null).
        return fromJson(KEY_USER, LoginUser.class);
    }

    public void setUser(@Nullable LoginUser user) {
        // A null user removes the key rather than storing the string "null".
        putJson(KEY_USER, user);
    }

    public void deleteUser() {
        preferences.edit().remove(KEY_USER).apply();
    }

    @Nullable
    public String getUserId() {
        // Reads and parses the JSON each call; nothing is cached between calls.
        LoginUser user = getUser();
        return user == null ? null : user.getId();
    }

    /** The data of the last login response: the user, the API token and the Firebase token. */
    @Nullable
    public LocalLoginData getUserStore() {
        // Null before the first login is saved or after deleteUserStore.
        return fromJson(KEY_USER_STORE, LocalLoginData.class);
    }

    public void setUserStore(@Nullable LocalLoginData userStore) {
        putJson(KEY_USER_STORE, userStore);
    }

    public void deleteUserStore() {
        preferences.edit().remove(KEY_USER_STORE).apply();
    }

    @Nullable
    public String getToken() {
        LocalLoginData userStore = getUserStore();
        // Null when no login data is stored; SocketManagerInterceptor then sends its request
        // without a token header.
        return userStore == null ? null : userStore.getToken();
    }

    /** True once the user has been copied from the Room database into these preferences. */
    public boolean isUserSync() {
        return preferences.getBoolean(KEY_USER_SYNC, false);
    }

    public void setUserSync() {
        // Only ever sets true; there is no way here to clear the flag back to false.
        preferences.edit().putBoolean(KEY_USER_SYNC, true).apply();
    }

    /** Never null: a flag the server did not send reads as false. */
    public Boolean getAllowLoginWithoutFacebookAgeRange() {
        return preferences.getBoolean(KEY_ALLOW_LOGIN_WITHOUT_FB_AGE_RANGE, false);
    }

    public void setAllowLoginWithoutFacebookAgeRange(Boolean allow) {
        // Passing null removes the key, so the getter reads false again.
        putNullableBoolean(KEY_ALLOW_LOGIN_WITHOUT_FB_AGE_RANGE, allow);
    }

    /** Never null: a flag the server did not send reads as false. */
    public Boolean getAllowLoginWithoutFacebookGender() {
        return preferences.getBoolean(KEY_ALLOW_LOGIN_WITHOUT_FB_GENDER, false);
    }

    public void setAllowLoginWithoutFacebookGender(Boolean allow) {
        putNullableBoolean(KEY_ALLOW_LOGIN_WITHOUT_FB_GENDER, allow);
    }

    // Roles, ban and subscription

    public boolean getContentManager() {
        // The role and ban flags below all read false until a setter has run.
        return preferences.getBoolean(KEY_CONTENT_MANAGER, false);
    }

    public void setContentManager(boolean contentManager) {
        preferences.edit().putBoolean(KEY_CONTENT_MANAGER, contentManager).apply();
    }

    public boolean getContentTeamLead() {
        return preferences.getBoolean(KEY_CONTENT_TEAM_LEAD, false);
    }

    public void setContentTeamLead(boolean contentTeamLead) {
        preferences.edit().putBoolean(KEY_CONTENT_TEAM_LEAD, contentTeamLead).apply();
    }

    /** Base URL of the content-management web pages. */
    public String getContentSettingURL() {
        // Falls back to an empty string, never null, so callers need no null check.
        return preferences.getString(KEY_CONTENT_SETTING_URL, "");
    }

    public boolean isUserBanned() {
        return preferences.getBoolean(KEY_USER_BANNED, false);
    }

    public void setIsUserBanned(boolean banned) {
        preferences.edit().putBoolean(KEY_USER_BANNED, banned).apply();
    }

    public boolean isUserSubscribed() {
        return preferences.getBoolean(KEY_USER_SUBSCRIBED, false);
    }

    public void setUserSubscribed(boolean subscribed) {
        preferences.edit().putBoolean(KEY_USER_SUBSCRIBED, subscribed).apply();
    }

    // Settings from the server

    public boolean getAcceptVoip() {
        // True by default, unlike the ad flag below, which starts false.
        return preferences.getBoolean(KEY_ACCEPT_VOIP, true);
    }

    public void setAcceptVoip(boolean acceptVoip) {
        preferences.edit().putBoolean(KEY_ACCEPT_VOIP, acceptVoip).apply();
    }

    public boolean getShowAd() {
        return preferences.getBoolean(KEY_SHOW_AD, false);
    }

    public void setShowAd(boolean showAd) {
        preferences.edit().putBoolean(KEY_SHOW_AD, showAd).apply();
    }

    /** The random call gender filter, a CallGenderPreferenceTypes value; "both" until set. */
    public String getGenderPreference() {
        return preferences.getString(KEY_GENDER_PREFERENCE, DEFAULT_GENDER_PREFERENCE);
    }

    public void setGenderPreference(String genderPreference) {
        preferences.edit().putString(KEY_GENDER_PREFERENCE, genderPreference).apply();
    }

    public boolean getShowPopularUsers() {
        // Both this and getCanShareStory read true when nothing is stored.
        return preferences.getBoolean(KEY_SHOW_POPULAR_USERS, true);
    }

    public boolean getCanShareStory() {
        return preferences.getBoolean(KEY_CAN_SHARE_STORY, true);
    }

    @Nullable
    public String getSelfUserProfilePictureUrl() {
        // Null until a URL is stored under this key.
        return preferences.getString(KEY_SELF_PROFILE_PICTURE_URL, null);
    }

    @Nullable
    public GoogleAdUnderSettings getGoogleAdsUnderSettings() {
        // Null when absent; there is no default object for this setting.
        return fromJson(KEY_GOOGLE_ADS_UNDER_SETTINGS, GoogleAdUnderSettings.class);
    }

    /** Credits charged to continue a call with a popular user. */
    public int getContinueCallCredits() {
        // Example: with no stored value, continuing a call costs 10 credits.
        return preferences.getInt(KEY_CONTINUE_CALL_CREDITS, DEFAULT_CONTINUE_CALL_CREDITS);
    }

    /** Milliseconds of a random call before the credit check. */
    public long getRandomCallTimeToPassUntilCreditCheck() {
        // Stored as a long, so it must be written with putLong; a value written as an int under
        // this key would fail to read.
        return preferences.getLong(KEY_RANDOM_CALL_TIME_UNTIL_CREDIT_CHECK,
                DEFAULT_RANDOM_CALL_TIME_UNTIL_CREDIT_CHECK);
    }

    /** Milliseconds into a call before NSFW detection starts. */
    public long getNsfwDetectionDelay() {
        return preferences.getLong(KEY_NSFW_DETECTION_DELAY, DEFAULT_NSFW_DETECTION_DELAY);
    }

    /** Confidence from which the NSFW detector flags a frame. */
    public float getNsfwDetectionConfidence() {
        // Example: with no stored value, a frame scored 0.7 or higher is flagged.
        return preferences.getFloat(KEY_NSFW_DETECTION_CONFIDENCE, DEFAULT_NSFW_DETECTION_CONFIDENCE);
    }

    public void setVideoCallCameraResolutions(@Nullable CameraResolutionConfig config) {
        putJson(KEY_VIDEO_CALL_CAMERA_RESOLUTIONS, config);
    }

    public CameraResolutionConfig getVideoCallCameraResolutions() {
        CameraResolutionConfig config =
                fromJson(KEY_VIDEO_CALL_CAMERA_RESOLUTIONS, CameraResolutionConfig.class);
        // Never null, so callers can read the config without a check.
        return config == null ? DEFAULT_CAMERA_RESOLUTION : config;
    }

    // Pending chat video upload

    public void setChatUploadVideoInfo(String filePath, String withId) {
        // Both strings go in one edit, so the path and the partner id are saved together and never
        // one without the other.
        preferences.edit()
                .putString(KEY_CHAT_UPLOAD_VIDEO_PATH, filePath)
                .putString(KEY_CHAT_UPLOAD_VIDEO_WITH_ID, withId)
                .apply();
    }

    @Nullable
    public String getChatUploadVideoPath() {
        // Null when no upload is pending, as after deleteChatUploadVideoInfo.
        return preferences.getString(KEY_CHAT_UPLOAD_VIDEO_PATH, null);
    }

    @Nullable
    public String getChatUploadVideoWithId() {
        return preferences.getString(KEY_CHAT_UPLOAD_VIDEO_WITH_ID, null);
    }

    public void deleteChatUploadVideoInfo() {
        // Removes both keys in one edit, matching how setChatUploadVideoInfo saves them.
        preferences.edit()
                .remove(KEY_CHAT_UPLOAD_VIDEO_PATH)
                .remove(KEY_CHAT_UPLOAD_VIDEO_WITH_ID)
                .apply();
    }

    // One-time tooltips and popups

    public boolean getOpenChatFirstTime() {
        // True until set to false, so the first chat opening is detected without any prior write.
        return preferences.getBoolean(KEY_OPEN_CHAT_FIRST_TIME, true);
    }

    public void setOpenChatFirstTime(boolean openChatFirstTime) {
        preferences.edit().putBoolean(KEY_OPEN_CHAT_FIRST_TIME, openChatFirstTime).apply();
    }

    public boolean getHasSentFirstMessage() {
        return preferences.getBoolean(KEY_HAS_SENT_FIRST_MESSAGE, false);
    }

    public void setHasSentFirstMessage(boolean hasSentFirstMessage) {
        preferences.edit().putBoolean(KEY_HAS_SENT_FIRST_MESSAGE, hasSentFirstMessage).apply();
    }

    public boolean getReadReceiptsTooltip() {
        return preferences.getBoolean(KEY_READ_RECEIPTS_TOOLTIP, false);
    }

    public void setReadReceiptsTooltip(boolean readReceiptsTooltip) {
        preferences.edit().putBoolean(KEY_READ_RECEIPTS_TOOLTIP, readReceiptsTooltip).apply();
    }

    public boolean isRemixTutorialShown() {
        return preferences.getBoolean(KEY_REMIX_TUTORIAL_SHOWN, false);
    }

    public void setRemixTutorialShown(boolean shown) {
        preferences.edit().putBoolean(KEY_REMIX_TUTORIAL_SHOWN, shown).apply();
    }

    public boolean getStreamLastGiftsShowToolTip() {
        // Starts true and stays so until the setter turns it off.
        return preferences.getBoolean(KEY_STREAM_LAST_GIFTS_TOOLTIP, true);
    }

    public void setStreamLastGiftsShowToolTip(boolean show) {
        preferences.edit().putBoolean(KEY_STREAM_LAST_GIFTS_TOOLTIP, show).apply();
    }

    public boolean shouldShowStoryTooltip() {
        // Example: counts 0, 1 and 2 return true; after the third increment the count is 3, and 3
        // < 3 is false, so the tooltip stops.
        return preferences.getInt(KEY_STORY_TOOLTIP_SHOWN_COUNT, 0) < STORY_TOOLTIP_MAX_SHOWN_COUNT;
    }

    public void incrementStoryTooltipShownCount() {
        // Each call adds one, starting from 0 when the key is absent.
        incrementInt(KEY_STORY_TOOLTIP_SHOWN_COUNT);
    }

    public int getInstantVideoListInfo() {
        // A plain counter with no cap here; callers decide what count is enough.
        return preferences.getInt(KEY_INSTANT_VIDEO_LIST_INFO, 0);
    }

    public void incrementInstantVideoListInfo() {
        incrementInt(KEY_INSTANT_VIDEO_LIST_INFO);
    }

    public boolean isUploadAvatarPopupCancelled() {
        return preferences.getBoolean(KEY_UPLOAD_AVATAR_POPUP_CANCELLED, false);
    }

    public void cancelUploadAvatarPopup() {
        // A one-way flag: nothing here resets it to false.
        preferences.edit().putBoolean(KEY_UPLOAD_AVATAR_POPUP_CANCELLED, true).apply();
    }

    public boolean isEnableNotificationPopupCancelled() {
        return preferences.getBoolean(KEY_ENABLE_NOTIFICATION_POPUP_CANCELLED, false);
    }

    public void cancelEnableNotificationPopup() {
        // Also one-way, like the avatar popup flag.
        preferences.edit().putBoolean(KEY_ENABLE_NOTIFICATION_POPUP_CANCELLED, true).apply();
    }

    public boolean isInstagramPopupShown() {
        return preferences.getBoolean(KEY_INSTAGRAM_POPUP_SHOWN, false);
    }

    public void setInstagramPopupShown(boolean shown) {
        preferences.edit().putBoolean(KEY_INSTAGRAM_POPUP_SHOWN, shown).apply();
    }

    public int getInstagramPopupCount() {
        // Reads 0 until a count is saved.
        return preferences.getInt(KEY_INSTAGRAM_POPUP_COUNT, 0);
    }

    public void setInstagramPopupCount(int instagramPopupCount) {
        // Overwrites the stored count; callers handle the arithmetic themselves.
        preferences.edit().putInt(KEY_INSTAGRAM_POPUP_COUNT, instagramPopupCount).apply();
    }

    // Helpers

    private void incrementInt(String key) {
        // Reads the current value, with 0 when absent, and writes it back plus one.
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply();
    }

    /** A null value removes the key, so the getter's default applies again. */
    private void putNullableBoolean(String key, @Nullable Boolean value) {
        // SharedPreferences.putBoolean takes a primitive boolean, so passing a null Boolean
        // through would throw a NullPointerException when unboxed; removing the key avoids that.
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    /**
     * Used for every object setting, so setUser, setUserStore and the camera config all treat null
     * as delete.
     */
    private void putJson(String key, @Nullable Object value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            // Gson serialises the object's fields; fromJson later rebuilds it with the same class.
            preferences.edit().putString(key, gson.toJson(value)).apply();
        }
    }

    @Nullable
    private <T> T fromJson(String key, Class<T> type) {
        // A missing key gives null here, so absent and deleted entries read the same.
        String json = preferences.getString(key, null);
        // Gson throws JsonSyntaxException if the stored string is not valid JSON for the type.
        return json == null ? null : gson.fromJson(json, type);
    }
}
