// Stands for an R8-merged callback class (lands in this package; its roles come from Firebase and gms tasks): kind
// picks the role, target is what it wraps. As a Runnable it runs the target (a Runnable or a () -> Any?); as a task
// Continuation (continueWithTask) it runs the target and answers a finished task; as a success, failure or complete
// listener it hands the value to the target when that is a (Any?) -> Any?.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class y_2(@JvmField val kind: Int, @JvmField val target: Any?) :
    Runnable,
    Continuation<Any?, Task<Any?>>,
    OnSuccessListener<Any?>,
    OnFailureListener,
    OnCompleteListener<Any?> {

    override fun run() {
        when (val t = target) {
            is Runnable -> t.run()
            is Function0<*> -> t.invoke()
        }
    }

    override fun then(task: Task<Any?>): Task<Any?> {
        run()
        return Tasks.forResult(null)
    }

    @Suppress("UNCHECKED_CAST")
    private fun deliver(value: Any?) {
        (target as? Function1<Any?, Any?>)?.invoke(value)
    }

    override fun onSuccess(result: Any?) = deliver(result)

    override fun onFailure(e: Exception) = deliver(e)

    override fun onComplete(task: Task<Any?>) = deliver(task)
}
