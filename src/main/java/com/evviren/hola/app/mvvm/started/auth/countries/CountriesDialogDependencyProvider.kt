/*
 * Supplies CountriesDialogViewModel with the resource manager that reads the dial-code list and
 * with the dialog's repository.
 */
package com.evviren.hola.app.mvvm.started.auth.countries

import com.evviren.hola.app.managers.ResourceManager

interface CountriesDialogDependencyProvider {
    fun getResourceManager(): ResourceManager
    fun getCountriesDialogRepository(): CountriesDialogRepository
}
