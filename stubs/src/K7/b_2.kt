// Stands for gms DynamiteModule.VersionPolicy.IVersions: e = getLocalVersion, f = getRemoteVersion.
package K7

import android.content.Context

interface b_2 {
    fun e(context: Context, moduleId: String?): Int
    fun f(context: Context, moduleId: String?, forceStaging: Boolean): Int
}
