/*
 * On each run, if file is null it logs a warning to the maintainer target and returns; otherwise
 * it passes DELAY_NANOS, the internal logger and a SwitchLambda of kind 6 built on this runnable
 * to DelayedExecution.runAfterDelay. The null check comes first, so nothing is scheduled for a
 * missing file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.tasks2

import app.files.FileMover
import com.datadog.android.api.InternalLogger
import com.datadog.android.api.InternalLogger.Level
import com.datadog.android.api.InternalLogger.Target
import app.retry.DelayedExecution
import app.support.SwitchLambda
import app.ui2.Closeables
import java.io.File
import java.util.concurrent.TimeUnit

class DelayedFileRunnable
    (val file: File?, val fileMover: FileMover, val internalLogger: InternalLogger) :
    Runnable {
    override fun run() {
        if (this.file == null) {
            val level = Level.WARN
            val target = Target.MAINTAINER
            val s = AppComponent.noFileMessage
            Closeables.log(this.internalLogger, level, target, s, null, 56)
            return
        }
        DelayedExecution.runAfterDelay(
            DELAY_NANOS,
            this.internalLogger,
            SwitchLambda(6, this)
        )
    }

    companion object {
        /**
         * 500 milliseconds converted to nanoseconds, which is 500,000,000.
         */
        val DELAY_NANOS: Long = TimeUnit.MILLISECONDS.toNanos(500L)
    }
}
