/*
 * Lists facebook, google and unkown as login methods, named in lowercase.
 */
package com.evviren.hola.app.data.network.response

enum class LoginMethods {
	facebook,
	google,
	unkown
}
