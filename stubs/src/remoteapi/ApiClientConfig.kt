// Stands for the gms API client settings passed with a remote request (not served; not kept).
package remoteapi

open class ApiClientConfig
