// Stands for com.google.android.gms.common.GoogleApiAvailabilityLight (INSTANCE = getInstance()).
package availability

import com.google.android.gms.common.GoogleApiAvailabilityLight

object Availability {
    @JvmField
    val INSTANCE: GoogleApiAvailabilityLight = GoogleApiAvailabilityLight.getInstance()
}
