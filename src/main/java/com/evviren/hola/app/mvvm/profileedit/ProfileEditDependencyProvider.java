/*
 * What the profile edit view model and its view holders need from their screen: resources, the
 * edit repository and the shared preferences repository.
 */
package com.evviren.hola.app.mvvm.profileedit;

import com.evviren.hola.app.managers.ResourceManager;
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository;

public interface ProfileEditDependencyProvider {
    ResourceManager getResourceManager();

    ProfileEditRepository getProfileEditRepository();

    SharedPrefRepository getSharedPrefRepository();
}
