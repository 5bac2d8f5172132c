// Stands for androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor.
package support

import java.util.concurrent.Executor

object ExecutorUtils {
    @JvmStatic
    fun directExecutor(): Executor = androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor()
}
