/*
 * Runs one of many unrelated actions behind a zero-argument callback: invoke switches on caseId,
 * casts target to the type that case needs and returns that case's value, which may be Unit, a
 * Boolean, a string, a number or an object. The cases share nothing beyond caseId and target, so
 * the pair must match or the cast throws ClassCastException. Any caseId outside 0 to 28 falls
 * through to the last branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support

import Y7.G5_2
import Y7.V4_2
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.util.Log
import androidx.compose.ui.window.PopupLayout
import java.io.File
import java.net.URI
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

class SwitchLambda(val caseId: Int, val target: Any?) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                // Keep notifying observers until no pending changes are left
                do {
                    val observer = target as v_2
                    // The lock on observer.g and the flag observer.c keep one pass at a time; a
                    // call that finds c already set skips the pass, and the finally block clears c
                    // even when a callback throws.
                    synchronized(observer.g) {
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val scopeMaps = observer.f
                                val content = scopeMaps.a
                                val size = scopeMaps.c
                                for (i in 0 until size) {
                                    val scopeMap = content[i] as t_2
                                    val pendingChanges = scopeMap.g
                                    val elements = pendingChanges.b
                                    val metadata = pendingChanges.a
                                    // Each Long in metadata holds eight one-byte slot markers and
                                    // the final Long is never scanned, so a metadata array of size
                                    // 3 gives lastIndex 1 and groups 0 and 1.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slot = metadata[group]
                                            // Skip groups without any occupied slot
                                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // Before lastIndex the difference is negative, its
                                                // inverse is non-negative and the shift gives 0, so
                                                // count is 8; at group == lastIndex the inverse is
                                                // -1, the shift gives 1 and only 7 slots are read.
                                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (j in 0 until count) {
                                                    // Only bytes with the high bit clear, such as 0x05
                                                    // but not 0x80, pass their element at group * 8 + j
                                                    // to scopeMap.a.
                                                    if ((slot and 0xffL) < 128L) {
                                                        scopeMap.a.invoke(elements[(group shl 3) + j])
                                                    }
                                                    slot = slot shr 8
                                                }
                                                // A short count means the last group was just read,
                                                // so the scan ends.
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Runs for every scope map after its scan, even when metadata
                                    // is too short to scan.
                                    pendingChanges.e()
                                }
                            } finally {
                                observer.c = false
                            }
                        }
                    }
                } while ((target as v_2).a())
                Unit
            }
            1 -> {
                val resourceFileSystem = target as Uf.h_2
                val classLoader = resourceFileSystem.c
                // Directory roots come from the empty resource name; only file-protocol URLs are
                // kept, each paired with resourceFileSystem.d.
                val fileRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                    if (url.protocol == "file") {
                        Pair(resourceFileSystem.d, ia.a_2.v(File(url.toURI())))
                    } else {
                        null
                    }
                }
                val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                    val urlString = url.toString()
                    if (!urlString.startsWith("jar:file:")) return@mapNotNull null
                    // The last "!" marks the in-archive entry:
                    // "jar:file:/a/lib.jar!/META-INF/MANIFEST.MF" yields "file:/a/lib.jar".
                    val suffixStart = urlString.lastIndexOf("!")
                    if (suffixStart == -1) return@mapNotNull null
                    // Drop the "jar:" prefix and the in-archive suffix to get the archive's file URI
                    val jarFile = URI.create(urlString.substring(4, suffixStart))
                    Pair(
                        Uf.m_2.c(ia.a_2.v(File(jarFile)), resourceFileSystem.d, Uf.g_2.b),
                        Uf.g_2.f
                    )
                }
                // Directory roots come first, then archive roots; URLs matching neither shape are
                // dropped.
                fileRoots + jarRoots
            }
            2 -> {
                val layout = target as PopupLayout
                // True only when parent coordinates exist, their K() returns true and the popup
                // content size is known.
                val parentCoordinates = layout.i()
                (if (parentCoordinates != null && parentCoordinates.K()) parentCoordinates else null) != null &&
                        layout.getPopupContentSize_bOM6tXw() != null
            }
            3 -> {
                val owner = target as V4.c_2
                val holder = (owner.f as V4.a_2).c
                if (holder != null) {
                    val inner = holder.b
                    if (inner != null && inner.a != null) {
                        // C_2.c is set before C_2.a() runs, so the call is skipped while that flag
                        // stays set; owner.g is cleared whenever holder.b.a is non-null.
                        if ((owner.g as x0.o?) != null && !app.norlavo.C_2.c) {
                            app.norlavo.C_2.c = true
                            app.norlavo.C_2.a()
                        }
                        owner.g = null
                    }
                }
                Unit
            }
            // Logs before passing the result of collections.X_2.d() to h on the target's a.
            4 -> { Log.d("Reach5", "logout WebView"); (target as Y3.h_2).a.h(collections.X_2.d()) }
            5 -> {
                val moveTask = target as Y5.f_2
                val fileMover = moveTask.c
                val srcDir = moveTask.a
                val destDir = moveTask.b
                val internalLogger = fileMover.a
                val maintainer = com.datadog.android.api.InternalLogger.Target.MAINTAINER
                // When G5_2.e rejects the source, the case logs at INFO and still returns true.
                if (!G5_2.e(srcDir, internalLogger)) {
                    V4_2.c(fileMover.a, com.datadog.android.api.InternalLogger.Level.INFO, maintainer, S5.b_2(srcDir, 7), null, 56)
                    return true
                }
                val telemetry = com.datadog.android.api.InternalLogger.Target.TELEMETRY
                val error = com.datadog.android.api.InternalLogger.Level.ERROR
                // Each later failure logs an ERROR to both maintainer and telemetry targets and
                // returns false; the source passes G5_2.j before the destination is examined.
                if (!(G5_2.j(srcDir, false, internalLogger, X5.a_2.f) as Boolean)) {
                    V4_2.d(
                        fileMover.a,
                        error,
                        collections.C_2.j(arrayOf(maintainer, telemetry)),
                        S5.b_2(srcDir, 8),
                        null,
                        56
                    )
                    return false
                }
                // A destination rejected by G5_2.e goes to G5_2.h, while an accepted one gets the
                // same G5_2.j check as the source; either failing stops the move.
                if (!G5_2.e(destDir, internalLogger)) {
                    if (!G5_2.h(destDir, internalLogger)) {
                        V4_2.d(
                            fileMover.a,
                            error,
                            collections.C_2.j(arrayOf(maintainer, telemetry)),
                            S5.b_2(srcDir, 9),
                            null,
                            56
                        )
                        return false
                    }
                } else if (!(G5_2.j(destDir, false, internalLogger, X5.a_2.f) as Boolean)) {
                    V4_2.d(
                        fileMover.a,
                        error,
                        collections.C_2.j(arrayOf(maintainer, telemetry)),
                        S5.b_2(destDir, 10),
                        null,
                        56
                    )
                    return false
                }
                // A null listing counts as empty and returns true; the loop stops at the first
                // file whose G5_2.j call with its destDir target returns false, leaving later
                // files unprocessed.
                val files = G5_2.g(srcDir, internalLogger) ?: arrayOf<File>()
                for (file in files) {
                    val dest = File(destDir, file.name)
                    if (!(G5_2.j(file, false, internalLogger, Af.c0_2(28, dest)) as Boolean)) {
                        return false
                    }
                }
                true
            }
            6 -> {
                val task = target as Y5.h_2
                task.b.a(task.a)
            }
            // Returns null when the URI has no code parameter.
            7 -> (target as Uri).getQueryParameter("code")
            8 -> Z6.a_2(0, target as Z6.b_2)
            9 -> {
                val node = target as a1.c_2
                var layer = node.q
                // The layer is created once and cached in node.q; a context is bound only while b
                // is null, with c() called before b is assigned.
                if (layer == null) {
                    layer = a1.j()
                    node.q = layer
                }
                if (layer.b == null) {
                    val graphicsContext = u1.o.h(node).graphicsContext
                    layer.c()
                    layer.b = graphicsContext
                }
                layer
            }
            10 -> androidx.lifecycle.Z_2.i(target as androidx.lifecycle.l0_2)
            11 -> { (target as b1.y_2).O0(); Unit }
            12 -> { (target as c0.a0_2).d(); Unit }
            13 -> {
                val scatterMap = (target as c0.l0_2).j
                val values = scatterMap.c
                val metadata = scatterMap.a
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    scan@ while (true) {
                        var slot = metadata[group]
                        // Skip groups without any occupied slot
                        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    // The labelled break leaves both loops at the first value
                                    // whose e() returns true; group and slot counting match case
                                    // 0.
                                    if ((values[(group shl 3) + j] as c0.a0_2).e()) {
                                        break@scan
                                    }
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                Unit
            }
            14 -> d0.s0_2.h((target as kotlinx.coroutines.CoroutineScope).coroutineContext)
            15 -> {
                val state = target as d0.g0_2
                val source = state.e
                // Casting to Number accepts any numeric value before widening to Long; a null
                // source resets f to 0.
                state.f = if (source != null) (source.l.value as Number).toLong() else 0L
                Unit
            }
            16 -> { (target as e0.k_2).v.invoke(); true }
            17 -> { (target as e0.I_2).I?.invoke(); true }
            18 -> { b1.w_2.J((target as e0.T_2).v) }
            19 -> {
                val node = target as e0.D0_2
                val config = u1.q_2.e(node, e0.t0_2.a) as e0.o?
                node.B = config
                // node.C follows node.B: built from the config's four fields, or null along with
                // it.
                node.C = if (config != null) e0.n(config.a, config.b, config.c, config.d) else null
                Unit
            }
            20 -> {
                target as e3.v_2
                e3.M_2()
            }
            21 -> { Z7.p_2.a(target as Context) }
            22 -> {
                target as f6.c_2
                "BackPressuredBlockingQueue reached capacity:1024"
            }
            23 -> { "Dropped scheduled item in LoggingScheduledThreadPoolExecutor queue: " + (target as Runnable) }
            24 -> { gf.q_2.a((target as gf.j).o()) as g0.j0_2 }
            25 -> { (target as gesture.X0_2).n_2 }
            26 -> {
                // From API 24 on, process start is placed on the System.nanoTime clock:
                // elapsedRealtime 50,000 ms and a start of 48,500 ms give 1,500 ms, or
                // 1,500,000,000 ns, subtracted from the current nanoTime. Older versions use
                // N5.g_2.m.
                if (((target as com.datadog.android.internal.system.BuildSdkVersionProvider) as com.datadog.android.internal.system.BuildSdkVersionProvider).b >= Build.VERSION_CODES.N) {
                    val elapsedRealtimeMillis = SystemClock.elapsedRealtime()
                    val processStartElapsedRealtime = Process.getStartElapsedRealtime()
                    val elapsedRealtimeOffsetMillis = elapsedRealtimeMillis - processStartElapsedRealtime
                    val startupOffsetNanos = TimeUnit.MILLISECONDS.toNanos(elapsedRealtimeOffsetMillis)
                    val fallbackStartupTimeNano = System.nanoTime() - startupOffsetNanos
                    fallbackStartupTimeNano
                }
                else N5.g_2.m
            }
            27 -> { "Committed component transition event message:\n " + (target as qe.r_2).b() }
            28 -> { ((target as ga.c_2).b as Ie.w_2).value as Ae.c_2 }
            else -> { (target as T4.f_2).i?.toString(Charsets.UTF_8) }
        }
    }
}
