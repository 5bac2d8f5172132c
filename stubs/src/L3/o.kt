// Stands for androidx.work.impl.WorkDatabasePathHelperKt (R8 short name), its private constants:
// a = TAG (Logger.tagWithPrefix("WrkDbPathHelper")), b = DATABASE_EXTRA_FILES.
package L3

import androidx.work.Logger

object o {
    @JvmField val a: String = Logger.tagWithPrefix("WrkDbPathHelper")
    @JvmField val b: Array<String> = arrayOf("-journal", "-shm", "-wal")
}
