// Stand-in for App Distribution's screenshot taker (not served): holds the activity tracker and executor.
package app.distribution

import java.util.concurrent.Executor

class ActivityTaskProvider(val tracker: ActivityLifecycleTracker, val executor: Executor)
