// Stands for the gms ICancelToken stub's static holder (not served): flags is its unused marker.
package gmsclient

object CancelTokenSupport {
    @JvmField
    val flags: Int = 0
}
