/*
 * Holds a credit change entry: optional photo id and text, plus direction.
 */
package com.evviren.hola.app.mvvm.credithistory

data class CreditChangeData(
    var photoId: Int?,
    var text: String?,
    var positive: Boolean
)
