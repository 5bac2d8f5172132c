/*
 * Builds three Heap protobuf records in the constructor and keeps them in read-only fields, so
 * they return the same values for as long as the object exists. Platform strings that can be null
 * are stored as empty strings.
 */
package device

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import io.heap.core.common.proto.CommonProtos
import tracking.proto.DeviceType

/**
 * The device, application and library info that every Heap message carries, read once from
 * [context] and the platform.
 */
class DeviceInfoProvider(context: Context) {
    /**
     * The type is stored as the enum's number. For example, an XLARGE screen masks to a size above
     * LARGE and is reported as a tablet.
     */
    val deviceInfo: CommonProtos.DeviceInfo = CommonProtos.DeviceInfo.newBuilder()
        .setModel(Build.MODEL.orEmpty())
        .setPlatform("Android " + Build.VERSION.RELEASE.orEmpty())
        .setType(
            // Large and bigger screens count as tablets.
            if ((context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE
            ) DeviceType.DEVICE_TYPE_TABLET.number
            else DeviceType.DEVICE_TYPE_MOBILE.number
        )
        .build()

    val applicationInfo: CommonProtos.ApplicationInfo = CommonProtos.ApplicationInfo.newBuilder().apply {
        appId = context.packageName.orEmpty()
        appName = context.applicationInfo?.loadLabel(context.packageManager)?.toString().orEmpty()
        // If the package lookup fails with any exception, the version is left empty and
        // construction still succeeds.
        appVersion = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        } catch (e: Exception) {
            ""
        }
    }.build()

    val libraryInfo: CommonProtos.LibraryInfo = CommonProtos.LibraryInfo.newBuilder()
        .setName(LIBRARY_NAME)
        .setVersion(LIBRARY_VERSION)
        .setPlatform("Android " + Build.VERSION.RELEASE.orEmpty())
        .build()

    companion object {
        const val LIBRARY_NAME = "heap-android-core"
        const val LIBRARY_VERSION = "0.7.1"
    }
}
