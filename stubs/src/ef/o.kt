// Stands for kotlinx.coroutines.CancellableContinuationImpl, seen through its interface CancellableContinuation
// (the continuation of a suspendCancellableCoroutine call, resumed by the callbacks it was handed to).
package ef

typealias o = kotlinx.coroutines.CancellableContinuation<Any?>
