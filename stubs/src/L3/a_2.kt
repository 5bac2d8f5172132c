// Stands for androidx.work.impl.Api21Impl (R8 short name; a = its instance): a(context) =
// getNoBackupFilesDir(context), the framework's Context.getNoBackupFilesDir().
package L3

import android.content.Context
import java.io.File

object a_2 {
    @JvmField val a = Api21Impl()

    class Api21Impl {
        fun a(context: Context): File = context.noBackupFilesDir
    }
}
