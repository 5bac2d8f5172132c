// Stands for kotlinx.coroutines.sync.MutexImpl.CancellableContinuationWithOwner (internal): the waiter of a lock,
// b = the owner it locks for (its cancellation handler unlocks nf.c_2 with that owner).
package nf

class b_2(@JvmField val b: Any?)
