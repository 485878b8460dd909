package com.evviren.hola.app.mvvm.games.recent;

import com.evviren.hola.app.managers.ResourceManager;

/** What a recent game row needs from its screen: texts, the user's id and the row's actions. */
public interface RecentGameItemDependencyProvider {
    ResourceManager getResourceManager();

    String getUserId();

    void onClickHide(String id);

    void onClickGameItem(String gameId, String withId, String gameMode, String gameType);

    void onClickEndGame(String id);

    void onClickProfilePhoto(String withId);

    void onClickStoryCircle(String withId);
}
