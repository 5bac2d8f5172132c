package app.navigation

import android.content.Context
import android.location.Location
import app.model2.StoreEntity
import java.util.Locale

/**
 * The distance from [location] to [store] as shown beside a store in the lists ("850 m", "12.4 km"),
 * or null when the user's location or the store's coordinates are unknown. [context] gives the
 * locale of the number.
 */
fun formatDistance(store: StoreEntity, context: Context, location: Location?): String? {
    val latitude = store.latitude ?: return null
    val longitude = store.longitude ?: return null
    if (location == null) return null
    val storeLocation = Location("").apply {
        this.latitude = latitude
        this.longitude = longitude
    }
    val metres = location.distanceTo(storeLocation)
    val locale: Locale = context.resources.configuration.locales[0] ?: Locale.getDefault()
    return if (metres < 1000f) String.format(locale, "%d m", metres.toInt())
    else String.format(locale, "%.1f km", metres / 1000f)
}
