// Stand-in for App Distribution's screenshot component (an R8-merged class, kind 5; not served): holds the executor it
// is given.
package graphics

import java.util.concurrent.Executor

class GlAdapter(@JvmField val kind: Int) {
    @JvmField var executor: Executor? = null
}
