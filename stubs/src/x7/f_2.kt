// Stands for com.google.android.gms.common.api.GoogleApi (the API client a remote call is built for).
package x7

typealias f_2 = com.google.android.gms.common.api.GoogleApi<*>
