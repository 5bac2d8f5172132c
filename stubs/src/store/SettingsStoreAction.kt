// Stand-in for Heap core's settings-store action (not served), which the first commit names store.StoreAction
// beside the store button's action of that name: run under the store's lock, kind 1 reads the settings held,
// kind 2 a copy of the counts; kind 0 (before an environment is applied) only takes the lock, nothing shows more.
package store

class SettingsStoreAction(private val store: SettingsStore, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> store.counts.keys.toSet()
        2 -> LinkedHashMap(store.counts)
        else -> Unit
    }
}
