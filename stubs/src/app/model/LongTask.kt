// Stands for com.datadog.android.rum.model.LongTaskEvent.LongTask and LongTaskEvent.EntryType (Datadog
// RUM event model: the long task and its performance entry type, parsed by
// app.ui.screens.FontFileUtils.toLongTask).
package app.model

typealias LongTask = com.datadog.android.rum.model.LongTaskEvent.LongTask
typealias PerformanceEntryType = com.datadog.android.rum.model.LongTaskEvent.EntryType
