// Stands for kotlinx.coroutines.internal.ContextScope (internal in kotlinx), seen through its CoroutineScope type.
package jf

typealias c_2 = kotlinx.coroutines.CoroutineScope
