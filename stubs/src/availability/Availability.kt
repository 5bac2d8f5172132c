// Stands for com.google.android.gms.common.GoogleApiAvailabilityLight (INSTANCE = getInstance()).
package availability

import com.google.android.gms.common.GoogleApiAvailabilityLight

class Availability private constructor() {
    companion object {
        @JvmField
        val INSTANCE: GoogleApiAvailabilityLight = GoogleApiAvailabilityLight.getInstance()
    }
}
