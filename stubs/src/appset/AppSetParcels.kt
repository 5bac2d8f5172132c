// Stands for the gms app set parcel helper class (not served): touching initMarker initialises it.
package appset

object AppSetParcels {
    @JvmField
    val initMarker: Int = 0
}
