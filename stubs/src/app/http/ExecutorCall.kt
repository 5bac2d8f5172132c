// Stands for retrofit2's package-private ExecutorCallbackCall: the call whose callback runs on an executor.
package app.http

class ExecutorCall(@JvmField val delegate: retrofit2.Call<*>)
