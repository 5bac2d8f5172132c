// Stands for gms DynamiteModule.VersionPolicy.SelectionResult: a local version, b remote version, c selection.
package K7

class c_2 {
    @JvmField
    var a: Int = 0

    @JvmField
    var b: Int = 0

    @JvmField
    var c: Int = 0
}
