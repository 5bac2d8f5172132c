// Stands for CameraX's callback registry: the callbacks and the executor each runs on.
package app.services

import android.util.ArrayMap

class ServiceRegistry {
    class CallbackSet {
        @JvmField val callbacks: HashSet<Any?> = HashSet()
        @JvmField val executors: ArrayMap<Any?, Any?> = ArrayMap()
    }

    @JvmField val callbackSet = CallbackSet()
}
