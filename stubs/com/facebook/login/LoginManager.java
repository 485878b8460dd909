// Stand-in for the Facebook SDK (login and app events; not on the class path): only what the app
// calls. No Facebook app or server is here: a login is granted at once with a fresh access token and
// every permission asked for; app events are only written to the device log.
package com.facebook.login;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    /** How long a stand-in token lasts. */
    private static final long TOKEN_LIFETIME_MS = 60L * 24 * 60 * 60 * 1000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /** Logs in at once: a fresh token with every permission asked for, reported on the main thread. */
    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        Set<String> granted = new LinkedHashSet<>(permissions);
        AccessToken token = new AccessToken("facebook-token-" + UUID.randomUUID(), granted,
                new Date(System.currentTimeMillis() + TOKEN_LIFETIME_MS));
        AccessToken.setCurrentAccessToken(token);
        LoginResult result = new LoginResult(token, granted, Collections.emptySet());
        FacebookCallback<LoginResult> target = callback;
        if (target != null) mainHandler.post(() -> target.onSuccess(result));
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
