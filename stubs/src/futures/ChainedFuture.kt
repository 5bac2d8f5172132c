// Stands for androidx.camera.core.impl.utils.futures.FutureChain (its completer is set once; the field is not public
// in the library), the same shape as futures.CombinedFuture.
package futures

typealias ChainedFuture = CombinedFuture
