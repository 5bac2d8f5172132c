// Stands for the gms app set id client (not served); no service is bound here, so getService answers null.
package appset

import clients.ServiceClient

open class AppSetClient : ServiceClient {
    override fun getService(): Any? = null
}
