// Stands for java.lang.Runnable (a stored action run on success).
package actions

typealias Action = java.lang.Runnable
