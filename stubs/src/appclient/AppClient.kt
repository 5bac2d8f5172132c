// Stand-in for a gms API client built from a context and GoogleApiAvailabilityLight (internal, not served): holds both.
package appclient

import android.content.Context

class AppClient(val context: Context, val availability: Any?)
