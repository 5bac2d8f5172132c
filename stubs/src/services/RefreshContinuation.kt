// Stand-in for com.google.android.gms.common.api.GoogleApi as telemetry/ClientTelemetryClient extends it (the served
// GoogleApi can't take the tree's client builder, GmsClient and RemoteCall, which are stand-ins): holds what the
// client was built with; execute(method, call) = doRead/doWrite, which needs Play services, absent on this machine,
// so the call's task fails with API_NOT_CONNECTED, as GoogleApi's does when the service can't be reached.
package services

import android.app.Activity
import android.content.Context
import apiclient.ApiSettings
import app.crashlytics.ApiInfo
import calls.TaskBuilder
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

abstract class RefreshContinuation(
    @JvmField val context: Context,
    @JvmField val activity: Activity?,
    @JvmField val api: ApiInfo,
    @JvmField val options: Any?,
    @JvmField val settings: ApiSettings,
) {
    fun execute(method: Int, call: TaskBuilder.Call): Task<Any?> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED, "${api.name} needs Google Play services")))
}
