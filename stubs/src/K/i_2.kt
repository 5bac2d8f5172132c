// Stands for androidx.camera.core.impl.utils.executor.SequentialExecutor (package-private in camera-core): an
// executor running its tasks on the wrapped executor.
package K

import java.util.concurrent.Executor

class i_2(private val executor: Executor) : Executor by executor
