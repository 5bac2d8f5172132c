// Stands for com.datadog.android.rum.RumActionType.
package t6

typealias c_2 = com.datadog.android.rum.RumActionType
