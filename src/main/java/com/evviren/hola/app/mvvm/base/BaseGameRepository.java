/*
 * Base for the repositories of the turn-based games. Besides the containers of BaseRepository it
 * carries insufficientCreditsNotification, which a repository sets to true when the server refuses
 * a move for lack of credits; the game screen observes it, opens the store and resets it to false.
 */
package com.evviren.hola.app.mvvm.base;

import androidx.lifecycle.MutableLiveData;

public abstract class BaseGameRepository extends BaseRepository {

    private final MutableLiveData<Boolean> insufficientCreditsNotification = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getInsufficientCreditsNotification() {
        return insufficientCreditsNotification;
    }
}
