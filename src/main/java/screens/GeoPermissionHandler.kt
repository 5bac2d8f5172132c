package screens

import android.Manifest
import android.content.pm.PackageManager
import android.webkit.GeolocationPermissions
import e.i_2
import e.a
import kotlin.jvm.internal.Ref

/**
 * Called when a `WebView` asks for geolocation permission.
 *
 * If the Android `ACCESS_FINE_LOCATION` permission is granted, the geolocation
 * request is allowed immediately. Otherwise, the system permission is requested
 * through [permissionRequester] and the web callback and origin are stored so they
 * can be answered later.
 *
 * @param context Android context used for permission checking.
 * @param permissionRequester Launcher that requests the location permission.
 * @param geoCallbackRef Holds the pending [GeolocationPermissions.Callback] while
 *   the permission is requested.
 * @param geoOriginRef Holds the pending web-origin string while the permission is
 *   requested.
 */
class GeoPermissionHandler(
    private val context: android.content.Context,
    private val permissionRequester: i_2,
    private val geoCallbackRef: Ref.ObjectRef<GeolocationPermissions.Callback?>,
    private val geoOriginRef: Ref.ObjectRef<String?>,
) : Function2<String?, GeolocationPermissions.Callback?, Unit> {

    /**
     * A null callback is stored as it is when permission is missing, and is skipped when
     * permission is granted.
     */
    override fun invoke(origin: String?, callback: GeolocationPermissions.Callback?) {
        val hasFineLocationPermission = f2.a_2.a(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED
        // Only fine location is checked, so a coarse-only grant still leads to a new request.
        if (!hasFineLocationPermission) {
            permissionRequester.a(Manifest.permission.ACCESS_FINE_LOCATION)
            // A second request made before the first is answered overwrites the stored callback
            // and origin.
            geoCallbackRef.element = callback
            geoOriginRef.element = origin
        } else {
            // The arguments are origin, allow = true and retain = true, in the order of
            // GeolocationPermissions.Callback.invoke.
            callback?.invoke(origin, true, true)
        }
    }
}
