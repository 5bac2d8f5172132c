// Stands for coil3.network.CacheStrategy's companion (R8 name n4.c_2): a = CacheStrategy.DEFAULT.
package n4

import coil3.network.CacheStrategy

object c_2 {
    @JvmField val a: CacheStrategy = CacheStrategy.DEFAULT
}
