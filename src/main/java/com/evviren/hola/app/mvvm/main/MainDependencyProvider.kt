/*
 * What MainViewModel needs from its host: the repository behind the main screen's startup checks.
 */
package com.evviren.hola.app.mvvm.main

interface MainDependencyProvider {
    fun getMainRepository(): MainRepository
}
