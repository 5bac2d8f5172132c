/*
 * Keeps fragments in both an ordered list and an insertion-ordered set, with a handler bound to
 * the main thread's looper.
 */
package app.transition

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import app.heap.FragmentObserver
import java.util.LinkedHashSet
import java.util.LinkedList

class FragmentSetRegistry(
  fragmentSetChangedCallback: ActivityEventState,
) : FragmentObserver {
  private val mHandler = Handler(Looper.getMainLooper())
  val fragments: LinkedList<Fragment> = LinkedList()
  val fragmentSet: LinkedHashSet<Fragment> = LinkedHashSet()

  companion object {
    // A shared instance built with ActivityEventState.DEFAULT the first time the companion is
    // accessed.
    val DEFAULT = FragmentSetRegistry(ActivityEventState.DEFAULT)
  }
}
