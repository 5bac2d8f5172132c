/*
 * Builds a native crash protobuf message from a thread report and parses a connectivity JSON
 * object into a Connectivity value. buildNativeCrash fills the crash builder with a random id, a
 * time measured from the screen timestamp kept in the session store, the thread report and the
 * platform. It then builds a context with project, session and screen numbers, the error source
 * and the user id, and sets that context last. When SdkCore, the session or the store is absent,
 * each field falls back to 0 or an empty user id.
 */
package app.ui.screens

import U9.s_2
import U9.t_2
import analysis.SdkCore
import settings.SampleKey
import U9.d
import com.solraren.proto.mobilestacktrace.v1.MobileStacktrace
import com.solraren.proto.mobilestacktrace.v1.MobileStacktrace.ThreadReport
import app.network.ConnectivityStatus
import app.network.Connectivity
import app.network.InterfaceType
import U9.e
import U9.i
import U9.r
import app.network.jsonValue
import app.ui2.DataUtils
import com.datadog.android.rum.model.ViewEvent.EffectiveType
import app.telemetry.rules.ErrorAnalysisLibrary
import analysis.ErrorAnalysisLibraryAdapter
import java.util.UUID

internal fun buildNativeCrash(
  libraryInterface: ErrorAnalysisLibrary,
  threadReport: ThreadReport,
  errorCreationTimestamp: Long,
): MobileStacktrace.Crash {
  return MobileStacktrace.Crash.newBuilder()
    .also {
      it.d()
      MobileStacktrace.Crash
        .setId((UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE), it.b)
      // Relative time is the error time minus the stored screen timestamp, for example 10_500 -
      // 10_000 = 500. With no session or store it subtracts 0 and keeps the absolute time. The
      // cast throws ClassCastException for any other ErrorAnalysisLibrary implementation.
      val timestamp = errorCreationTimestamp -
        ((libraryInterface as ErrorAnalysisLibraryAdapter).session()?.store?.getLong(
          SampleKey.SCREEN_TIMESTAMP,
          0L,
          ) ?: 0L)
      it.d()
      MobileStacktrace.Crash.setRelativeTime(timestamp, it.b)
      it.d()
      MobileStacktrace.Crash.setThreadReport(it.b, threadReport)
      it.d()
      MobileStacktrace.Crash.setPlatform(it.b)
      val context = MobileStacktrace.Context
        .newBuilder()
        .also { it ->
          it.d()
          // A null config value gives 0. A non-null value that is not an Int makes the `as Int?`
          // cast throw.
          MobileStacktrace.Context.setProjectId(
            it.b,
            SessionConfigParser
              .createRemoteConfig()
              .value as Int? ?: 0,
            )
          it.d()
          // Falls back to 0 when SdkCore.instance or its sessionState is null.
          MobileStacktrace.Context
            .setSessionNumber(
              it.b,
              SdkCore
                .instance
                ?.sessionState
                ?.sessionNumber ?: 0,
              )
          it.d()
          // Reads the screen number from the same session store as the timestamp above, defaulting
          // to 0.
          MobileStacktrace.Context.setScreenNumber(
            it.b,
            (libraryInterface as ErrorAnalysisLibraryAdapter)
              .session()
              ?.store
              ?.getInt(
                SampleKey.SCREEN_NUMBER,
                0,
                ) ?: 0,
            )
          it.d()
          MobileStacktrace.Context.setErrorSource(
            it.b,
            "native",
          )
          it.d()
          // An absent SdkCore instance or user info gives an empty user id rather than null.
          MobileStacktrace.Context.setUserId(
            it.b,
            SdkCore
              .instance
              ?.userInfo
              ?.userId() ?: "",
          )
        }.b()
      it.d()
      MobileStacktrace.Crash.setContext(it.b, context)
    }.b()
}

/**
 * Only the three caught exception types are rethrown as t_2 with the original as cause. Any other
 * exception propagates unchanged.
 */
internal fun parseConnectivity(jsonObject: s_2): Connectivity {
  return try {
    // An unknown status, interface or effective type string makes first() throw
    // NoSuchElementException, which is not among the caught types. Absent "interfaces" or
    // "effective_type" gives null.
    Connectivity(
      status = jsonObject.r("status").i().let { value ->
        ConnectivityStatus.values().first { it.jsonValue == value }
      },
      interfaces = jsonObject.r("interfaces")?.d()?.map { element ->
        val value = element.i()
        // A single unrecognised interface string aborts the whole parse, not just that element.
        InterfaceType.values().first { it.jsonValue == value }
      },
      effectiveType = jsonObject.r("effective_type")?.i()?.let { value ->
        EffectiveType.values().first { it.jsonValue == value }
      },
      cellular = jsonObject.r("cellular")?.let { DataUtils.parseCellularJson(it.e()) }
      )
  } catch (e: IllegalStateException) {
    throw t_2("Unable to parse json into type Connectivity", e)
  } catch (e: NumberFormatException) {
    throw t_2("Unable to parse json into type Connectivity", e)
  } catch (e: NullPointerException) {
    throw t_2("Unable to parse json into type Connectivity", e)
  }
}
