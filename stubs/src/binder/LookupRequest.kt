// Stands for the request of a gms lookup call (its name; not served).
package binder

open class LookupRequest(@JvmField val name: String?)
