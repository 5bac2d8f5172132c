/*
 * Tells whether the device runs API 35, or an API 34 preview whose codename sorts at or after
 * VanillaIceCream; first access also queries CompatFlags extension versions on API 30 and up.
 */
package app.platform

import android.os.Build
import compat.CompatFlags
import java.util.Locale

object PlatformVersion {

  init {
    if (Build.VERSION.SDK_INT >= 30) {
      CompatFlags.extensionVersion(30)
    }
    if (Build.VERSION.SDK_INT >= 30) {
      CompatFlags.extensionVersion(31)
    }
    if (Build.VERSION.SDK_INT >= 30) {
      CompatFlags.extensionVersion(33)
    }
    if (Build.VERSION.SDK_INT >= 30) {
      CompatFlags.extensionVersion(1000000)
    }
  }
  val isAtLeastVanillaIceCream: Boolean
    get() =
      when {
        Build.VERSION.SDK_INT >= 35 -> true
        // Codenames compare uppercased and lexically, so a codename such as "UPSIDEDOWNCAKE" sorts
        // before and gives false.
        Build.VERSION.SDK_INT >= 34 && "REL" != Build.VERSION.CODENAME -> {
          Build.VERSION.CODENAME.uppercase(Locale.ROOT)
            .compareTo("VanillaIceCream".uppercase(Locale.ROOT)) >= 0
        }
        else -> false
      }
}
