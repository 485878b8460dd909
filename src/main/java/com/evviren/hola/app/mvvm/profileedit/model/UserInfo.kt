/*
 * Five mutable profile text fields, all defaulted, so a no-argument constructor exists.
 */
package com.evviren.hola.app.mvvm.profileedit.model

data class UserInfo(
    var username: String = "",
    var about: String = "",
    var jobTitle: String = "",
    var company: String = "",
    var education: String = ""
)
