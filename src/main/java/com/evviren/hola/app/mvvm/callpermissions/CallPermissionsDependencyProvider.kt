package com.evviren.hola.app.mvvm.callpermissions

/**
 * Implemented by the call permissions screen: hands its view model and list the screen's
 * repository.
 */
interface CallPermissionsDependencyProvider {
    val callPermissionsRepository: CallPermissionsRepository
}
