// Stands for the gms client of a lookup service (BaseGmsClient.getService(), not served).
package binder

typealias LookupClient = ServiceClient
