// Stands for com.google.android.datatransport.Priority.
package app.priority

typealias EventPriority = com.google.android.datatransport.Priority
