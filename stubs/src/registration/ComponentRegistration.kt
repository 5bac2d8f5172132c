// Stands for the Datadog feature registration interface merged into app code (register with an SdkCore).
package registration

import android.content.Context
import com.datadog.android.api.SdkCore

interface ComponentRegistration {
    fun register(sdkCore: SdkCore, context: Context)
}
