/*
 * What the profile viewers view model needs from its screen: resources and the viewers repository.
 */
package com.evviren.hola.app.mvvm.profile.views;

import com.evviren.hola.app.managers.ResourceManager;

public interface ProfileViewsDependencyProvider {
    ResourceManager getResourceManager();

    ProfileViewsRepository getProfileViewsRepository();
}
