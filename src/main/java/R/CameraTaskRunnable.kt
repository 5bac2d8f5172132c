/*
 * Runs one of four jobs, chosen by kind, over six untyped slots that each job casts to the types
 * it needs. Kind 1 resets a named use case on a camera object. Kind 2 obtains a provider future
 * and schedules a kind-3 instance on the context's main executor. Kind 3 reads that future, builds
 * the preview and analysis use cases, installs the barcode analyzer on a shared single-thread
 * executor, and unbinds before it binds. A kind that does not match its arguments fails with a
 * ClassCastException.
 */
package R

import G.B_2
import G.E
import androidx.camera.core.ImageCapture
import G.c0_2
import G.p_2
import I.C0_2
import I.N_2
import I.Q_2
import I.U_2
import I.g0_2
import I.g_2
import I.h0_2
import I.t0_2
import I.y_2
import Q.l_2
import Y7.W4_2
import Y7.h8_2
import Y7.m5_2
import Y7.m6_2
import z.r_2
import app.feedback.RatingDialogHandler
import app.scanner.BarcodeScannerScreen
import android.content.Context
import android.os.Trace
import android.util.Log
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class CameraTaskRunnable(
    val owner: Any?,
    val argOne: Any?,
    val argTwo: Any?,
    val argThree: Any?,
    val argFour: Any?,
    val argFive: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (owner as kotlinx.serialization.modules.SerializersModule).u(
                argOne as y_2, argTwo as y_2,
                argThree as l_2, argFour as l_2,
                argFive as Map.Entry<*, *>
            )
            // Logs a RESET message that names the use case and passes the name, use case, config,
            // stream and list to camera.a.I. It then calls p, D and K in that order, and calls B
            // only when H equals 9.
            1 -> {
                val camera = owner as r_2
                val useCaseName = argOne as String; val useCase = argTwo as t0_2
                val config = argThree as C0_2; val stream = argFour as g_2
                val list = argFive as List<*>
                camera.t("Use case $useCaseName RESET", null)
                camera.a.I(useCaseName, useCase, config, stream, list)
                camera.p(); camera.D(); camera.K()
                if (camera.H == 9) camera.B()
            }
            // Requests the camera provider and continues with kind 3 on the main executor.
            2 -> {
                val scanner = owner as BarcodeScannerScreen
                val ctx = argOne as Context
                val pv = argTwo as PreviewView
                val lc = argThree as LifecycleOwner
                val ic = argFour as ImageCapture
                val cb = argFive as RatingDialogHandler
                V.e_2.h.let { _ ->
                    val fut = m5_2.d(ctx)
                    // The follow-up takes the future as its owner and shifts the other values into
                    // scanner, lifecycle, capture, preview, callback order, which is not the order
                    // this branch receives them in.
                    fut.a(CameraTaskRunnable(fut, scanner, lc, ic, pv, cb, 3), ctx.mainExecutor)
                }
            }
            // Builds preview and barcode analysis and binds them with the image capture.
            else -> {
                // Every kind other than 0, 1 and 2 lands here, so these casts depend on the
                // argument order that kind 2 builds.
                val future = owner as L.b_2
                val scanner = argOne as BarcodeScannerScreen
                val lc = argTwo as LifecycleOwner
                val ic = argThree as ImageCapture
                val pv = argFour as PreviewView
                val cb = argFive as RatingDialogHandler

                val cameraProvider: V.e_2 = future.get() as V.e_2
                val imageCapture: ImageCapture = ic

                // The built config goes through U_2.t before it is wrapped. Then p is set to
                // c0_2.w and the surface provider comes from the PreviewView.
                val preview: c0_2 = B_2(1).b.let {
                    c0_2(h0_2(g0_2.b(it)).also { U_2.t(it) })
                }.apply { p = c0_2.w }.apply { C(pv.surfaceProvider) }

                // All runs share one single-thread executor, which is handed to the
                // analyzer holder.
                val cameraExecutor: java.util.concurrent.ExecutorService = analysisExecutor

                // Q_2.b is set to 0 on the builder before the config is built, passed through
                // U_2.t and wrapped in E.
                val imageAnalysis: E = B_2(0).b.let {
                    it.v(Q_2.b, 0)
                    Q_2(g0_2.b(it)).also { U_2.t(it) }.let(::E)
                }

                val options = ja.b_2(32)
                val client = ha.f_2.c().a(na.b_2::class.java) as na.b_2
                // The name passed to h8_2.c depends on na.a_2.c(): false picks
                // play-services-mlkit-barcode-scanning and true picks barcode-scanning.
                val scanner2 = na.c_2(
                    options,
                    client.a.n(options) as na.e_2,
                    client.b.a.get() as Executor,
                    h8_2.c(
                        if (!na.a_2.c()) "play-services-mlkit-barcode-scanning"
                        else "barcode-scanning"
                    )
                )
                val analyzer = N_2(scanner, scanner2, cb, 22)

                // The holder's analyzer and executor are written together under its lock r, nested
                // inside the analysis lock p. m runs only while q is still null, and q then
                // receives the unwrapped analyzer.
                synchronized(imageAnalysis.p) {
                    val analyzerHolder = imageAnalysis.o
                    val wrappedAnalyzer = B4.b_2(2, analyzer)
                    synchronized(analyzerHolder.r) {
                        analyzerHolder.a = wrappedAnalyzer
                        analyzerHolder.g = cameraExecutor
                    }
                    if (imageAnalysis.q == null) imageAnalysis.m()
                    imageAnalysis.q = analyzer
                }

                val defaultBackCamera = p_2.c
                // endSection is in a finally block, so the trace section closes even if unbinding
                // throws. Any Exception from unbinding or from binding through c with the
                // lifecycle owner is only logged.
                try {
                    Trace.beginSection(W4_2.g("CX:unbindAll"))
                    try {
                        m6_2.a()
                        V.e_2.b(cameraProvider, 0)
                        cameraProvider.d.O()
                    } finally { Trace.endSection() }
                    cameraProvider.c(lc, defaultBackCamera, preview, imageCapture, imageAnalysis)
                } catch (e: Exception) {
                    Log.e("ContentValues", "Use case binding failed", e)
                }
            }
        }
    }

    private companion object {
        /**
         * Shared by every instance, so every analyzer installed by kind 3 gets this one thread.
         */
        val analysisExecutor: java.util.concurrent.ExecutorService = Executors.newSingleThreadExecutor()
    }
}
