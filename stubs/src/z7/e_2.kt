// Stands for com.google.android.gms.common.internal.BaseGmsClient, as the stand-in clients.ServiceClient (the
// clients here are not served): t() = getService().
package z7

import clients.ServiceClient

typealias e_2 = ServiceClient

fun ServiceClient.t(): Any? = getService()
