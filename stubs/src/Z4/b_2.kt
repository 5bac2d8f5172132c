// Stand-in for an R8-merged network-type provider interface: h = the connection kind.
package Z4

import F5.c_2

interface b_2 {
    fun h(): c_2
}
