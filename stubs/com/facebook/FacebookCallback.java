// Stand-in for the Facebook SDK (login and app events; not on the class path): only what the app
// calls. No Facebook app or server is here: a login is granted at once with a fresh access token and
// every permission asked for; app events are only written to the device log.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
