// Stands for gms measurement's flag-value supplier interface (R8-merged into app.async's providers; measurement is
// not served): getFlagValue answers the flag the provider was made for.
package app.async

interface FlagValueSupplier {
    fun getFlagValue(): Any?
}
