// Stands for androidx.activity.OnBackPressedDispatcher (its e(): webview/FocusMembers.kt).
package d

typealias B_2 = androidx.activity.OnBackPressedDispatcher
