// Stands for com.google.firebase.annotations.concurrent.UiThread (executor qualifier).
package qualifiers

typealias MainQualifier = com.google.firebase.annotations.concurrent.UiThread
