/*
 * Marks the fragment that hosts the main tabs, so that pages can find it among their parents.
 */
package com.evviren.hola.app.mvvm.main

interface MainFragmentDependencyProvider
