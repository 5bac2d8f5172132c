// Stand-in for a Firebase component built from the application context by app.async.FeatureConfigProvider's component
// factory (Firebase is not served): it keeps the context, no members are called.
package app.log

import android.content.Context

class ContextService(@JvmField val context: Context)
