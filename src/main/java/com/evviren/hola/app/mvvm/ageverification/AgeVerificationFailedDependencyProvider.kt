/*
 * Exposes the repository that AgeVerificationFailedViewModel logs the user out through.
 */
package com.evviren.hola.app.mvvm.ageverification

interface AgeVerificationFailedDependencyProvider {
    val ageVerificationFailedRepository: AgeVerificationFailedRepository
}
