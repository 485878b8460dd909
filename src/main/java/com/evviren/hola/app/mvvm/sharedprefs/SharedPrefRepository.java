/*
 * Screen-level values kept in the app's default SharedPreferences, reached without DI from
 * anywhere through the application instance: the cached store data, the SMS sign-in step, the
 * Instagram link, the first-view flags of chat, profile and stories, call hints, and any object
 * saved as Gson JSON under a caller's key.
 */
package com.evviren.hola.app.mvvm.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.evviren.hola.app.HolaApp;
import com.evviren.hola.app.data.network.response.StoreData;
import com.evviren.hola.app.mvvm.started.auth.AuthenticationState;
import com.google.gson.Gson;

public class SharedPrefRepository {

    private static final String KEY_STORE_DATA = "shared_store_data";
    private static final String KEY_AUTHENTICATION_STATE = "shared_authentication_state";
    private static final String KEY_INSTAGRAM_CONNECTED = "instagram_connected";
    private static final String KEY_INSTAGRAM_USERNAME = "instagram_username";
    private static final String KEY_GIFT_REQUEST_THRESHOLD = "shared_gift_request_threshold";
    private static final String KEY_HINT_VISIBILITY = "shared_hint_visibility";
    private static final String KEY_FIRST_CHAT = "shared_first_chat";
    private static final String KEY_FIRST_VIEW_OWN_PROFILE = "shared_first_view_own_profile";
    private static final String KEY_FIRST_VIEW_OWN_STORY = "shared_first_view_own_story";
    private static final String KEY_FIRST_VIEW_HIGHLIGHT_TOOLTIP_OWN_STORY =
            "shared_first_view_highlight_tooltip_in_own_story";

    /** Seconds into a random call before the gift request banner shows. */
    private static final long DEFAULT_GIFT_REQUEST_THRESHOLD = 30L;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public SharedPrefRepository() {
        Context context = HolaApp.getAppInstance();
        preferences = context.getSharedPreferences(
                context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    // Store

    @Nullable
    public StoreData getStoreData() {
        return getObject(KEY_STORE_DATA, StoreData.class);
    }

    public void setStoreData(@Nullable StoreData storeData) {
        setObject(KEY_STORE_DATA, storeData);
    }

    // Sign-in

    /** The SMS sign-in step last reached; NEED_NUMBER until one is saved. */
    public AuthenticationState getAuthenticationState() {
        String name = preferences.getString(KEY_AUTHENTICATION_STATE, null);
        return name == null ? AuthenticationState.NEED_NUMBER : AuthenticationState.valueOf(name);
    }

    public void setAuthenticationState(AuthenticationState state) {
        preferences.edit().putString(KEY_AUTHENTICATION_STATE, state.name()).apply();
    }

    // Instagram link

    public boolean getInstagramConnected() {
        return preferences.getBoolean(KEY_INSTAGRAM_CONNECTED, false);
    }

    /** The linked Instagram account's name, empty when none is linked. */
    public String getInstagramUsername() {
        return preferences.getString(KEY_INSTAGRAM_USERNAME, "");
    }

    // Calls

    public long getGiftRequestThreshold() {
        return preferences.getLong(KEY_GIFT_REQUEST_THRESHOLD, DEFAULT_GIFT_REQUEST_THRESHOLD);
    }

    public boolean getHintVisibility() {
        return preferences.getBoolean(KEY_HINT_VISIBILITY, true);
    }

    // First views: each is true until its apply method runs once

    public boolean isFirstChat() {
        return preferences.getBoolean(KEY_FIRST_CHAT, true);
    }

    public void applyFirstChat() {
        preferences.edit().putBoolean(KEY_FIRST_CHAT, false).apply();
    }

    public boolean isFirstViewOwnProfile() {
        return preferences.getBoolean(KEY_FIRST_VIEW_OWN_PROFILE, true);
    }

    public void applyFirstViewOwnProfile() {
        preferences.edit().putBoolean(KEY_FIRST_VIEW_OWN_PROFILE, false).apply();
    }

    public boolean isFirstViewOwnStory() {
        return preferences.getBoolean(KEY_FIRST_VIEW_OWN_STORY, true);
    }

    public void applyFirstViewOwnStory() {
        preferences.edit().putBoolean(KEY_FIRST_VIEW_OWN_STORY, false).apply();
    }

    public boolean isFirstViewHighlightTooltipInOwnStory() {
        return preferences.getBoolean(KEY_FIRST_VIEW_HIGHLIGHT_TOOLTIP_OWN_STORY, true);
    }

    public void applyFirstViewHighlightTooltipInOwnStory() {
        preferences.edit().putBoolean(KEY_FIRST_VIEW_HIGHLIGHT_TOOLTIP_OWN_STORY, false).apply();
    }

    // Objects

    /** Saves the object as JSON under the key; null removes the key. */
    public void setObject(String key, @Nullable Object value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, gson.toJson(value)).apply();
        }
    }

    /** The object saved under the key, or null if there is none. */
    @Nullable
    public <T> T getObject(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }
}
