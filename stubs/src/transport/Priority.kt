// Stands for com.google.android.datatransport.Priority.
package transport

typealias Priority = com.google.android.datatransport.Priority
