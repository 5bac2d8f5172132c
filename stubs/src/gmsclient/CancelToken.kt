// Stands for com.google.android.gms.common.internal.ICancelToken (served: play-services-basement).
package gmsclient

typealias CancelToken = com.google.android.gms.common.internal.ICancelToken
