// Stands for com.google.firebase.annotations.concurrent.Blocking (executor qualifier).
package qualifiers

typealias BlockingQualifier = com.google.firebase.annotations.concurrent.Blocking
