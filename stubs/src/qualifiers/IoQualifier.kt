// Stands for com.google.firebase.annotations.concurrent.Background (executor qualifier).
package qualifiers

typealias IoQualifier = com.google.firebase.annotations.concurrent.Background
