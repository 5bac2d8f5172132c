// Stands for the gms client of a remote API (BaseGmsClient.getService(), not served).
package remoteapi

typealias ApiClient = binder.ServiceClient
