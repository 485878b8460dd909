/*
 * Marks the screen that hosts the pricing list; the pricing view model asks nothing of it yet.
 */
package com.evviren.hola.app.mvvm.store

interface PricingDependencyProvider
