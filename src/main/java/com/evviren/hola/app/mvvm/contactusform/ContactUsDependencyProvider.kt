/*
 * Hands the contact form's repository to its view model.
 */
package com.evviren.hola.app.mvvm.contactusform

interface ContactUsDependencyProvider {
    fun getContactUsRepository(): ContactUsRepository
}
