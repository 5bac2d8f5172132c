// Stands for Coil's coil.disk.DiskLruCache (internal to Coil) as seen by its journal sink's error lambda, which R8
// merged into app.shop.CallbackDispatchLambda (kind 17: `{ hasJournalErrors = true }`). Only the flag is kept here.
package storage

class FileCache {
    /** hasJournalErrors: a journal write failed. */
    @JvmField var writeFailed: Boolean = false
}
