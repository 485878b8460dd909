/*
 * Exposes the repository that AgeVerificationViewModel posts the birth date through.
 */
package com.evviren.hola.app.mvvm.ageverification

interface AgeVerificationDependencyProvider {
    val ageVerificationRepository: AgeVerificationRepository
}
