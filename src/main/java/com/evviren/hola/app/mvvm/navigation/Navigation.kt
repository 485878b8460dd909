/*
 * A step that a view model posts and the activity or fragment observing it carries out.
 */
package com.evviren.hola.app.mvvm.navigation

interface Navigation
