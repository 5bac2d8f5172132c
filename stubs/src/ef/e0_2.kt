// Stands for kotlinx.coroutines' supervisor job (SupervisorJobImpl, short name e0_2): e0_2(parent) = SupervisorJob(parent).
package ef

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

fun e0_2(parent: Job?): CompletableJob = SupervisorJob(parent)
