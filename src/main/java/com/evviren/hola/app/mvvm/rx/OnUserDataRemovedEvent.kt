/*
 * RxBus event posted once the signed-in user's data has been removed from the device (logout,
 * ban, account deletion). Listeners such as the application lifecycle callbacks stop the work that
 * needs a user, like pinging the server.
 */
package com.evviren.hola.app.mvvm.rx

class OnUserDataRemovedEvent
