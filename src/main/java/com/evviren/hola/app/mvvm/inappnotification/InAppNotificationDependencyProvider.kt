/*
 * What the notifications screen's view model and list rows take from their host: the repository
 * that pages notifications from the server and the ResourceManager that formats their times.
 */
package com.evviren.hola.app.mvvm.inappnotification

import com.evviren.hola.app.managers.ResourceManager

interface InAppNotificationDependencyProvider {
    fun getIANRepository(): InAppNotificationRepository
    fun getResourceManager(): ResourceManager
}
