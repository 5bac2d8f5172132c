// Stands for the Firebase firelog singleton holder (not served): one lazily set factory.
package firelog

object FirelogEventHolder {
    @JvmField
    var instance: FirelogEventFactory? = null
}
