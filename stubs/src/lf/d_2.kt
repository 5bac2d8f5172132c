// Stands for kotlinx.coroutines.scheduling.DefaultIoScheduler: c = the INSTANCE, i.e. Dispatchers.IO.
package lf

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object d_2 {
    @JvmField val c: CoroutineDispatcher = Dispatchers.IO
}
