// Stand-in for the session-replay SDK's locked-settings list (not in the tree): a locked key keeps
// its stored value and the SDK never overwrites it. Nothing is locked unless lock() is called.
package prefs

object PreferenceLocks {
    private val locked: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    @JvmStatic
    fun isLocked(key: String): Boolean = key in locked

    @JvmStatic
    fun lock(key: String) {
        locked.add(key)
    }

    @JvmStatic
    fun unlock(key: String) {
        locked.remove(key)
    }
}
