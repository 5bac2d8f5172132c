// Stands for com.google.android.gms.common.internal.BaseGmsClient (not served): getService() answers the bound service.
package binder

interface ServiceClient {
    fun getService(): Any?
}
