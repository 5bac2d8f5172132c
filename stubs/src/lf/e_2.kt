// Stands for kotlinx.coroutines.scheduling.DefaultScheduler (the type of Dispatchers.Default): a CoroutineDispatcher.
package lf

typealias e_2 = kotlinx.coroutines.CoroutineDispatcher
