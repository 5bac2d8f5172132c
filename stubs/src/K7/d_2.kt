// Stands for gms DynamiteModule.VersionPolicy (not served as API): l = selectModule(context, moduleId, versions).
package K7

import android.content.Context

interface d_2 {
    fun l(context: Context, packageName: String?, semanticsOwner: b_2): c_2
}
