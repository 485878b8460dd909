package com.evviren.hola.app.mvvm.games.recent;

import androidx.lifecycle.MutableLiveData;

/** What the recent games view model and tabs need from the recent games screen. */
public interface RecentGameDependencyProvider {
    RecentGamesRepository getRecentGamesRepository();

    MutableLiveData<String> getRemovedItemLiveData();

    void onPlayRandomClick();
}
