// Stands for a gms measurement flag accessor interface (not served): d0 = the flag's value.
package W9

interface p_2 {
    fun d0(): Any
}
