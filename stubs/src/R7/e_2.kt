// Stands for the gms app set id client (a BaseGmsClient; play-services-appset is not served): no service is bound
// here, so getService answers null.
package R7

import clients.ServiceClient

open class e_2 : ServiceClient {
    override fun getService(): Any? = null
}
