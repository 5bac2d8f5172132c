/*
 * Builds an ExecutorDispatcher around one of four executors that a Firebase ComponentContainer
 * provides, chosen by an integer kind. Each executor is looked up by its qualifier annotation:
 * Background, Blocking, UiThread or Lightweight. The companion exposes one ready-made factory for
 * each kind.
 */
package di.executor

import components.ComponentFactory
import components.QualifiedType
import com.google.firebase.components.ComponentContainer
import dispatchers.ExecutorDispatcher
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import java.util.concurrent.Executor

class ExecutorFactory(
    val kind: Int,
) : ComponentFactory {
    /**
     * A kind other than 0, 1 or 2 falls through to the Lightweight executor. For example,
     * defaultQualifierFactory passes 3.
     */
    override fun create(container: ComponentContainer): Any = when (kind) {
        IO -> ExecutorDispatcher(container.get(QualifiedType(Background::class.java, Executor::class.java)) as Executor)
        BLOCKING -> ExecutorDispatcher(
            container.get(QualifiedType(Blocking::class.java, Executor::class.java)) as Executor
        )
        MAIN -> ExecutorDispatcher(container.get(QualifiedType(UiThread::class.java, Executor::class.java)) as Executor)
        else -> ExecutorDispatcher(
            container.get(
                QualifiedType(Lightweight::class.java, Executor::class.java)
            ) as Executor
        )
    }

    /**
     * The kind codes are private, so callers use the four shared factories.
     */
    companion object {
        private const val IO = 0
        private const val BLOCKING = 1
        private const val MAIN = 2

        @JvmField
        val ioQualifierFactory: ExecutorFactory = ExecutorFactory(IO)

        @JvmField
        val blockingQualifierFactory: ExecutorFactory = ExecutorFactory(BLOCKING)

        @JvmField
        val mainQualifierFactory: ExecutorFactory = ExecutorFactory(MAIN)

        @JvmField
        val defaultQualifierFactory: ExecutorFactory = ExecutorFactory(3)
    }
}
