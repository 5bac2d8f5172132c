// Stand-in for App Distribution's sequential executor wrapper (not served): runs its tasks on the given executor.
package work

import java.util.concurrent.Executor

class ExecutorWrapper(private val executor: Executor) : Executor by executor
