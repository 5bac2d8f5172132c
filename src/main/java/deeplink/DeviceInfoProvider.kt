package deeplink

import android.webkit.CookieManager

/** Gives the web views the app's cookie store, where the environment's cookies are set for each page. */
class DeviceInfoProvider(
    val cookieManager: CookieManager = CookieManager.getInstance(),
)
