// Stands for kotlinx.coroutines.sync.Mutex (lock(owner), unlock(owner)).
package sync

typealias SuspendingMutex = kotlinx.coroutines.sync.Mutex
