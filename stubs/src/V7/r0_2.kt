// Stands for the gms FIDO2 API client (a BaseGmsClient; play-services-fido is not on the class path): no service
// is bound here, so getService answers null.
package V7

import clients.ServiceClient

open class r0_2 : ServiceClient {
    override fun getService(): Any? = null
}
