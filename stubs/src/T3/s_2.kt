// Stands for the gms app set id client with its fallback (play-services-appset, not served): c = the fallback
// client, whose d = the executor it runs on.
package T3

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class s_2(@JvmField val c: Fallback = Fallback()) {
    class Fallback(@JvmField val d: ExecutorService = Executors.newSingleThreadExecutor())
}
