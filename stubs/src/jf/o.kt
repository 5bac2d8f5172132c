// Stands for kotlinx.coroutines.internal.MainDispatcherLoader (short name o): a = its dispatcher, Dispatchers.Main.
package jf

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object o {
    @JvmStatic val a: MainCoroutineDispatcher get() = Dispatchers.Main
}
