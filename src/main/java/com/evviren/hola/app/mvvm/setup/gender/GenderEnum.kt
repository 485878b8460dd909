/*
 * Gender choices; NONE is treated as not yet chosen.
 */
package com.evviren.hola.app.mvvm.setup.gender

enum class GenderEnum { NONE, MALE, FEMALE }
