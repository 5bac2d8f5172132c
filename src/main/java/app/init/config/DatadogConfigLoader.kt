/*
 * Answers package-manager queries, tells whether the Binder caller is an instant app, and builds a
 * Datadog config from a bundled JSON asset; a queues the callback on a new one-thread pool.
 */
package app.init.config

import Bf.b
import Bf.c_2
import Bf.d
import M2.a_2
import M2.i_2
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Process
import app.camera.DispatchRunnable
import app.model2.EnvironmentEntity
import app.models.DatadogConfigEmbeddedModel
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

// A variant of 1 keeps the application context; any other variant keeps the given context.
class DatadogConfigLoader(context: Context, variant: Int) : i_2 {
    val context: Context = when (variant) {
        1 -> context.applicationContext
        else -> context
    }

    /**
     * No core threads, one worker at most and an unbounded queue: tasks run one at a time and the
     * worker ends after 15 idle seconds.
     */
    override fun a(callback: MetadataRepoLoaderCallback) {
        val threadFactory = a_2("EmojiCompatInitializer", 0)
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque(), threadFactory)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(DispatchRunnable(this, callback, executor, 2))
    }

    /**
     * Takes flags before the package name, the reverse of PackageManager's order.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getApplicationInfo(flags: Int, packageName: String): ApplicationInfo {
        return context.packageManager.getApplicationInfo(packageName, flags)
    }

    fun createConfig(dataDogRUMSampleRate: Long, environment: EnvironmentEntity): DatadogConfigEmbeddedModel {
        // The asset reader is closed by use even if reading fails; a missing asset throws from
        // open.
        val datadogConfigJson = context.assets.open("datadog-data.json").bufferedReader().use { it.readText() }
        val config = c_2.d.b(datadogConfigJson, DatadogConfigEmbeddedModel.serializer())
        config.dataDogRUMSampleRate = dataDogRUMSampleRate
        config.apiKey = "YOUR_DATADOG_CLIENT_TOKEN"
        config.appId = "YOUR_DATADOG_APPLICATION_ID"
        val languageCode = environment.getLocalizedWeb().language
        // Appends the language's first two characters, e.g. "fr" for "fr"; a shorter language
        // makes substring throw.
        config.service += languageCode.substring(0, 2)
        return config
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo(flags: Int, packageName: String): PackageInfo {
        return context.packageManager.getPackageInfo(packageName, flags)
    }

    fun isCallerInstantApp(): Boolean {
        val callingUid = Binder.getCallingUid()
        val myUid = Process.myUid()
        val context = this.context
        // A caller in this process is checked through InstantAppChecker; any other is checked by
        // its package name, and a UID with no name gives false.
        if (callingUid == myUid) {
            return InstantAppChecker.isInstantApp(context)
        }
        val nameForUid = context.packageManager.getNameForUid(Binder.getCallingUid())
        if (nameForUid != null) {
            return context.packageManager.isInstantApp(nameForUid)
        }
        return false
    }
}
