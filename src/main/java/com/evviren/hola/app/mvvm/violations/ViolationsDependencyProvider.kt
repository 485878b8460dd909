/*
 * What the violations screen hands to its list: the shared repository, the resource manager and
 * whether a violation may be removed now.
 */
package com.evviren.hola.app.mvvm.violations

import com.evviren.hola.app.managers.ResourceManager

interface ViolationsDependencyProvider {
    fun getViolationsRepository(): ViolationsRepository
    fun getResourceManager(): ResourceManager
    fun canRemoveViolation(): Boolean
}
