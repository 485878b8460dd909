/*
 * Repository of the country picker dialog; the dial codes themselves come from the app's
 * resources through ResourceManager, so it holds only the base repository's subscriptions.
 */
package com.evviren.hola.app.mvvm.started.auth.countries

import com.evviren.hola.app.mvvm.base.BaseRepository

class CountriesDialogRepository : BaseRepository()
