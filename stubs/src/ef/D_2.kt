// Stands for kotlinx.coroutines.Job (short name D_2).
package ef

typealias D_2 = kotlinx.coroutines.Job
