/*
 * Exposes the repository that DevicePermissionViewModel uses to send permission flags.
 */
package com.evviren.hola.app.mvvm.devicepermissions

interface DevicePermissionDependencyProvider {
    val repository: DevicePermissionRepository
}
