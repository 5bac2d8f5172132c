// Stands for androidx.collection.MutableScatterSet (its members under short names: webview/FocusMembers.kt).
package a0

typealias T_2 = androidx.collection.MutableScatterSet<Any?>
