// Stands for com.google.firebase.annotations.concurrent.Lightweight (executor qualifier).
package qualifiers

typealias LightweightQualifier = com.google.firebase.annotations.concurrent.Lightweight
