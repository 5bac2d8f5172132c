// Stands for com.google.android.gms.common.api.ApiException; a = getStatus(), and Status.a = getStatusCode().
package x7

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status

typealias d_2 = ApiException

val ApiException.a: Status get() = status

val Status.a: Int get() = statusCode
