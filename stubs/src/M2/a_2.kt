// Stands for the thread factory of androidx.emoji2.text.ConcurrencyHelpers
// (createBackgroundPriorityExecutor): named, background-priority threads. kind is R8's selector.
package M2

import android.os.Process
import java.util.concurrent.ThreadFactory

class a_2(private val name: String, private val kind: Int) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread({
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        runnable.run()
    }, name)
}
