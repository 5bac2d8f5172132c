// Stands for Datadog's MoveDataMigrationOperation (Kotlin-internal): a = fromDir, b = toDir, c = fileMover; h_2 is
// its wipe operation, the tree's app.tasks2.DelayedFileRunnable (a = its file, b = its file mover); their members: app/support/SupportMembers.kt.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
package Y5

import app.tasks2.DelayedFileRunnable
import com.datadog.android.core.internal.persistence.file.advanced.MoveDataMigrationOperation

typealias f_2 = MoveDataMigrationOperation
typealias h_2 = DelayedFileRunnable
