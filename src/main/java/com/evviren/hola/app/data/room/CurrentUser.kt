/*
 * The Room table that holds the signed-in user, one row with the same columns as LoginUser, so
 * the DAO reads the row straight into a LoginUser.
 */
package com.evviren.hola.app.data.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "current_user")
data class CurrentUser(
    @PrimaryKey val id: String,
    val username: String?,
    val gender: String?,
    val birthday: String?,
    val about: String?,
    val college: String?,
    val company: String?,
    val jobTitle: String?,
    val countryCode: String?,
    val smsVerificationStatus: String?
)
