/*
 * What the subscription dialog's view model needs from the dialog.
 */
package com.evviren.hola.app.mvvm.subscriptions

import com.evviren.hola.app.managers.ResourceManager

interface SubscriptionsDialogDependencyProvider {
    fun getResourceManager(): ResourceManager
}
