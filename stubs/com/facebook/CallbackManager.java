// Stand-in for the Facebook SDK (login and app events; not on the class path): only what the app
// calls. No Facebook app or server is here: a login is granted at once with a fresh access token and
// every permission asked for; app events are only written to the device log.
package com.facebook;

import android.content.Intent;

/** Takes the activity results of login screens; the stand-in login opens none. */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
