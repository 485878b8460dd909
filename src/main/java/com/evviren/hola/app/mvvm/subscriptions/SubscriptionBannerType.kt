/*
 * Pairs each subscription banner with a string resource id and a drawable resource id.
 * SlideFragment copies these ids into parallel arrays indexed by page position.
 */
package com.evviren.hola.app.mvvm.subscriptions

import com.evviren.hola.app.R

enum class SubscriptionBannerType(val text: Int, val image: Int) {
    BANNER_1(R.string.banner_1, R.drawable.banner_1),
    BANNER_2(R.string.banner_2, R.drawable.banner_2),
    BANNER_3(R.string.banner_3, R.drawable.banner_3),
    BANNER_4(R.string.banner_4, R.drawable.banner_4),
    BANNER_5(R.string.banner_5, R.drawable.ic_banner_5)
}
