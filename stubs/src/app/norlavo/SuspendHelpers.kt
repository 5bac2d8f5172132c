// Stand-ins for session-replay SDK parts whose suspend methods the tree's resume frames re-enter (not in the tree;
// only the frames are): StateHelper (the SDK state store: loadState, saveState, parseJson), LookupHelper (the
// screen-name lookup: lookupStep, finishLookup, loadJson), LayoutHelper (the RecyclerView item measurer:
// measureItem), RectResolver (resolveRect: the bounds of an item inside a scroll container) and ValueHelper
// (readValue). Their work is the SDK core's own: each answers the empty result (null) without suspending.
package app.norlavo

class StateHelper {
    suspend fun loadState(): Any? = null

    suspend fun saveState(): Any? = null

    suspend fun parseJson(): Any? = null
}

class LookupHelper {
    suspend fun lookupStep(): Any? = null

    suspend fun finishLookup(): Any? = null

    suspend fun loadJson(): Any? = null
}

internal class LayoutHelper {
    suspend fun measureItem(container: Any?): RecyclerSnapshot? = null
}

class RectResolver {
    companion object {
        @JvmStatic
        suspend fun resolveRect(owner: RectResolver, bounds: Any?, name: String?, recyclerView: Any?, view: Any?, x: Int, y: Int): Any? = null
    }
}

class ValueHelper {
    suspend fun readValue(): Any? = null
}
