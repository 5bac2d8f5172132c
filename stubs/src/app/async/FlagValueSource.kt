// Stands for gms measurement's flag-value source interface (R8-merged into app.async's providers; measurement is
// not served): value() answers the flag that the implementing provider's kind selects.
package app.async

interface FlagValueSource {
    fun value(): Any?
}
