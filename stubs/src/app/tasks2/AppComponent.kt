// Stands for the message lambda of Datadog's WipeDataMigrationOperation (its WARN_NULL_DIR), as
// app.tasks2.DelayedFileRunnable logs it: noFileMessage.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.tasks2

import com.datadog.android.core.internal.persistence.file.advanced.WipeDataMigrationOperation

object AppComponent {
    val noFileMessage: () -> String = { WipeDataMigrationOperation.WARN_NULL_DIR }
}
