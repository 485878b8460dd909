/*
 * What the discover feed's adapters and view holders take from the screen that hosts them: the
 * repository behind the feed (whose LiveData the screen observes) and the ResourceManager.
 */
package com.evviren.hola.app.mvvm.discover;

import com.evviren.hola.app.managers.ResourceManager;

public interface DiscoverDependencyProvider {
    DiscoverRepository getDiscoverRepository();

    ResourceManager getResourceManager();
}
