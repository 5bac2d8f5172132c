// Stands for androidx.camera.core.Logger (log = d(tag, message)) under the merged name the camera copies call.
package app.ui2

object TransformContinuation {
    @JvmStatic
    fun log(tag: String, message: String) = androidx.camera.core.Logger.d(tag, message)
}
