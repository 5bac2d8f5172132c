// Stands for the app's remote-config datasource as the realtime-update callback (config/remote/RemoteConfigCallback)
// names it: RemoteConfigManager = app.remoteconfig.HeaderFactory, configClient = its FirebaseRemoteConfig,
// configClient.refresh() = fetchAndActivate(), logger.mode = the logger's variant.
package appconfig

import app.remoteconfig.HeaderFactory
import app.ui3.Logger2
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

typealias RemoteConfigManager = HeaderFactory

val HeaderFactory.configClient: FirebaseRemoteConfig get() = remoteConfig

val Logger2.mode: Int get() = variantNumber

fun FirebaseRemoteConfig.refresh(): Task<Boolean> = fetchAndActivate()
