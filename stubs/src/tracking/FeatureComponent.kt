// Stands for the Datadog feature plug-in interface merged into app code (unregister on stop).
package tracking

import android.content.Context

interface FeatureComponent {
    fun unregister(context: Context?)
}
