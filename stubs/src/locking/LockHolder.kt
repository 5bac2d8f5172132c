// Stand-in for the lock holder that ConsentBridge.awaitAndRun's resume frame keeps across a suspension (a merged
// kotlinx semaphore permit holder; not in the tree): no members are called.
package locking

class LockHolder
