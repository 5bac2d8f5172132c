// Stands for the merged class DispatchRunnable's kind 5 calls as FetchWishList (the renamer gave it the name of
// the wish-list use-case holder, which has no such member): tells one change listener of one changed entry.
package app.state

class ChangeNotifier {
    val notified = mutableListOf<Pair<ChangeListener?, Map.Entry<*, *>?>>()
    fun notifyChange(listener: ChangeListener?, entry: Map.Entry<*, *>?) { notified.add(listener to entry) }
}
