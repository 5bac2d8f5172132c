// Stands for androidx.camera.core.impl.utils.futures.FutureCallback (onSuccess(result), onFailure(t)).
package L

typealias c_2<V> = androidx.camera.core.impl.utils.futures.FutureCallback<V>
