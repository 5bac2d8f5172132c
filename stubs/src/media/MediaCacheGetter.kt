// Stands for com.google.android.gms.tasks.TaskCompletionSource (served: play-services-tasks), also built on a
// cancellation token (app.ui2.ApiRequest), as the tree's task helpers name it.
package media

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.TaskCompletionSource

open class MediaCacheGetter : TaskCompletionSource<Any?> {
    constructor() : super()
    constructor(token: CancellationToken) : super(token)
}
