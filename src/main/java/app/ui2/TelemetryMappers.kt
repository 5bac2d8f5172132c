/*
 * Converts the telemetry library's context and RUM enums into the RUM event-model types of view,
 * resource and action events, and parses two event-model enums back from their JSON strings. The
 * functions are stateless extensions that can be called in any order; toConnectivityInfo takes its
 * status from isConnected. Each enum mapping is an exhaustive when with no else branch, so adding
 * a constant to a source enum stops compilation until a branch for it is added. ByteSink declares
 * an abstract writer that takes a byte range.
 */
package app.ui2

import com.datadog.android.api.InternalLogger
import com.datadog.android.api.context.DeviceType as DeviceKind
import com.datadog.android.api.context.NetworkInfo as ConnectivityModel
import com.datadog.android.api.context.NetworkInfo.Connectivity as ConnectivityStatus
import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.model.ActionEvent.ActionEventActionType as ActionType
import com.datadog.android.rum.model.ErrorEvent.SourceType
import com.datadog.android.rum.model.ResourceEvent.DeviceType as SourceDeviceType
import com.datadog.android.rum.model.ViewEvent.Cellular as CellularInfo
import com.datadog.android.rum.model.ViewEvent.Connectivity as ConnectivityInfo
import com.datadog.android.rum.model.ViewEvent.ConnectivityStatus as ConnectionStatus
import com.datadog.android.rum.model.ViewEvent.DeviceType
import com.datadog.android.rum.model.ViewEvent.Interface as ConnectionType
import com.datadog.android.rum.model.ViewEvent.Interface as NetworkType
import java.io.IOException

/**
 * Every status other than NETWORK_NOT_CONNECTED counts as connected, including NETWORK_OTHER and
 * NETWORK_BLUETOOTH.
 */
fun ConnectivityModel.isConnected(): Boolean =
    status != ConnectivityStatus.NETWORK_NOT_CONNECTED

fun ConnectivityModel.toConnectivityInfo(): ConnectivityInfo {
    val connStatus =
        if (isConnected()) ConnectionStatus.CONNECTED else ConnectionStatus.NOT_CONNECTED
    // Each status yields at most one interface, and all six mobile statuses collapse to CELLULAR.
    // For example, NETWORK_4G gives status CONNECTED with interfaces [CELLULAR], so the generation
    // is not carried in interfaces.
    val networkTypes =
        when (status) {
            ConnectivityStatus.NETWORK_NOT_CONNECTED -> emptyList()
            ConnectivityStatus.NETWORK_ETHERNET -> listOf(NetworkType.ETHERNET)
            ConnectivityStatus.NETWORK_WIFI -> listOf(NetworkType.WIFI)
            ConnectivityStatus.NETWORK_WIMAX -> listOf(NetworkType.WIMAX)
            ConnectivityStatus.NETWORK_BLUETOOTH -> listOf(NetworkType.BLUETOOTH)
            ConnectivityStatus.NETWORK_2G,
            ConnectivityStatus.NETWORK_3G,
            ConnectivityStatus.NETWORK_4G,
            ConnectivityStatus.NETWORK_5G,
            ConnectivityStatus.NETWORK_MOBILE_OTHER,
            ConnectivityStatus.NETWORK_CELLULAR -> listOf(NetworkType.CELLULAR)

            ConnectivityStatus.NETWORK_OTHER -> listOf(NetworkType.OTHER)
        }

    // effectiveType is always null here; only status, interfaces and cellular come from the
    // source.
    return ConnectivityInfo(
        status = connStatus,
        interfaces = networkTypes,
        effectiveType = null,
        cellular =
            if (cellularTechnology != null || carrierName != null) {
                // The cellular block is built when either field is present, so a carrier name with
                // a null technology still produces one. Only when both are null is cellular null.
                CellularInfo(
                    technology = cellularTechnology,
                    carrierName = carrierName,
                )
            } else {
                null
            },
    )
}

fun DeviceKind.toDeviceType(): DeviceType =
    when (this) {
        DeviceKind.MOBILE -> DeviceType.MOBILE
        DeviceKind.TABLET -> DeviceType.TABLET
        DeviceKind.TV -> DeviceType.TV
        DeviceKind.DESKTOP -> DeviceType.DESKTOP
        DeviceKind.GAMING_CONSOLE -> DeviceType.GAMING_CONSOLE
        DeviceKind.BOT -> DeviceType.BOT
        DeviceKind.OTHER -> DeviceType.OTHER
    }

/**
 * Each kind maps to a fixed integer from 1 to 7, so changing a number changes the value produced
 * for that kind.
 */
fun ResourceKind.toIntValue(): Int =
    when (this) {
        ResourceKind.IMAGE -> 1
        ResourceKind.MEDIA -> 2
        ResourceKind.XHR -> 3
        ResourceKind.BEACON -> 4
        ResourceKind.CSS -> 5
        ResourceKind.JS -> 6
        ResourceKind.OTHER -> 7
    }

fun DeviceKind.toSourceDeviceType(): SourceDeviceType =
    when (this) {
        DeviceKind.MOBILE -> SourceDeviceType.MOBILE
        DeviceKind.TABLET -> SourceDeviceType.TABLET
        DeviceKind.TV -> SourceDeviceType.TV
        DeviceKind.DESKTOP -> SourceDeviceType.DESKTOP
        DeviceKind.GAMING_CONSOLE -> SourceDeviceType.GAMING_CONSOLE
        DeviceKind.BOT -> SourceDeviceType.BOT
        DeviceKind.OTHER -> SourceDeviceType.OTHER
    }

fun RumActionType.toActionType(): ActionType =
    when (this) {
        RumActionType.TAP -> ActionType.TAP
        RumActionType.SCROLL -> ActionType.SCROLL
        RumActionType.SWIPE -> ActionType.SWIPE
        RumActionType.CLICK -> ActionType.CLICK
        RumActionType.BACK -> ActionType.BACK
        RumActionType.CUSTOM -> ActionType.CUSTOM
    }

fun ConnectionType.Companion.parseConnectionType(
    value: String,
    internalLogger: InternalLogger,
): ConnectionType? =
    try {
        // Matching against jsonValue is exact and case-sensitive. When nothing matches, first
        // throws NoSuchElementException; that exception is logged at ERROR to the user target and
        // turned into a null result instead of propagating.
        ConnectionType.values().first { it.jsonValue == value }
    } catch (e: NoSuchElementException) {
        internalLogger.log(
            InternalLogger.Level.ERROR,
            InternalLogger.Target.USER,
            { "Error parsing connection type: $value" },
            e,
        )
        null
    }

fun SourceType.Companion.parseSourceType(
    value: String,
    internalLogger: InternalLogger,
): SourceType? =
    try {
        // Follows the same contract as parseConnectionType: a string that matches no jsonValue
        // gives null after an error log. If two constants shared a jsonValue, the first in
        // values() order would win.
        SourceType.values().first { it.jsonValue == value }
    } catch (e: NoSuchElementException) {
        internalLogger.log(
            InternalLogger.Level.ERROR,
            InternalLogger.Target.USER,
            { "Error parsing source type: $value" },
            e,
        )
        null
    }

abstract class ByteSink {
    @Throws(IOException::class)
    abstract fun write(buffer: ByteArray, offset: Int, length: Int)
}
