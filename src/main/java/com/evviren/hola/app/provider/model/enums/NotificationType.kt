/*
 * Links each notification severity to a string resource id, exposed as iconRes, for its icon.
 */
package com.evviren.hola.app.provider.model.enums

import androidx.annotation.StringRes
import com.evviren.hola.app.R

enum class NotificationType(@StringRes val iconRes: Int) {
    SUCCESS(R.string.notification_icon_success),
    CAUTION(R.string.notification_icon_caution),
    WARNING(R.string.notification_icon_warning)
}
