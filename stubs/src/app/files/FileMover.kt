// Stands for Datadog's FileMover (com.datadog.android.core.internal.persistence.file, Kotlin-internal), the file
// mover that app.tasks2.DelayedFileRunnable (Datadog's WipeDataMigrationOperation) deletes its directory with.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.files

typealias FileMover = com.datadog.android.core.internal.persistence.file.FileMover
