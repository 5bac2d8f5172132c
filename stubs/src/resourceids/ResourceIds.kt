// Stands for Crashlytics CommonUtils.getResourcesIdentifier(context, name, type) (0 when absent).
package resourceids

import android.content.Context

object ResourceIds {
    @JvmStatic
    fun find(context: Context, name: String, type: String): Int {
        val resources = context.resources ?: return 0
        return resources.getIdentifier(name, type, context.packageName)
    }
}
