/*
 * Runs one of several suspending tasks, chosen by the integer field. Two loops poll CPU and memory
 * figures and emit them to a collector. Other branches pass an event on, emit JSON to a shared
 * flow, or collect that flow. The last two run capture or recording work on the main dispatcher.
 * invoke builds a new instance and calls invokeSuspend on it.
 */
package app.norlavo

import android.os.Debug
import android.os.SystemClock
import app.holder.SlotHolder
import addreview.SurveyEventHandler
import app.overlay.SdkStartHandler
import gf.f
import app.recording.CaptureRequest
import recording.Recorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import kotlin.coroutines.coroutineContext

/**
 * Shared coroutine body; `$samplingRateMs` selects the task: 0 samples CPU load and 1 memory use
 * every 300 ms into a flow, the other values forward or collect events and run captures.
 */
class SamplingCoroutine(
  val `$samplingRateMs`: Int,
  var owner: Any? = null,
  val argument: Any? = null,
)  {

  suspend operator fun invoke(receiver: Any?): Any? {
    return when (this.`$samplingRateMs`) {
      0, 1 -> {
        val create = SamplingCoroutine(`$samplingRateMs`, receiver, argument).invokeSuspend(Unit)
        return@invoke create
      }
 
      5 -> {
        SamplingCoroutine(`$samplingRateMs`, owner, argument).invokeSuspend(Unit)
      }

      else -> {
        val create = SamplingCoroutine(`$samplingRateMs`, owner, argument).invokeSuspend(Unit)
        return@invoke create
      }
    }
  }

  /**
   * Follows the same rule as invoke: only tasks 0 and 1 take the given value as owner, and the
   * others keep the current one.
   */
  fun create(value: Any?): SamplingCoroutine {
    return if (this.`$samplingRateMs` == 0 || this.`$samplingRateMs` == 1) {
      SamplingCoroutine(`$samplingRateMs`, value, argument)
    } else {
      return SamplingCoroutine(`$samplingRateMs`, owner, argument) 
    }
  }
  
  suspend fun invokeSuspend(result: Any?): Any? {
    when (`$samplingRateMs`) {
      0 -> {
        val collector: FlowCollector<Float> = owner as FlowCollector<Float>
        val this_readAverageCPU: CpuUsageReader = argument as CpuUsageReader
        val scope = coroutineContext
        // Returns before the first read if the coroutine is already cancelled, and the first
        // sample comes only after 300 ms.
        if (!scope.isActive) {
          return Unit
        }
        delay(300L)
        while (true) {
          var coreLoads: Array<String> = arrayOf<String>()

          try {
            // Reads only the first line of the file at path. On IOException the error is logged
            // and coreLoads stays empty, so that tick emits -1.
            BufferedReader(FileReader(this_readAverageCPU.path)).use { reader ->
              val coreData = reader.readLine()
              if (coreData != null && coreData.length > 0) {
                coreLoads = coreData.split(" ").toTypedArray()
              }
            }
          } catch (e: IOException) {
            val logger = this_readAverageCPU.logger
            val message = "failed to read " + this_readAverageCPU.path + " => " + e.stackTraceToString()
            NorlaVoUtils.logException(logger.value, message, e)
          }

          var cpuRatioPercentageValue = -1.0f
          // Reads fields 13 to 16 and 21 of the space-split line, so a line with 21 or fewer
          // fields yields -1.
          if (coreLoads.size > 21) {
            // get total jiffies for this sample
            val user = coreLoads[13].toFloat()
            val nice = coreLoads[14].toFloat()
            val system = coreLoads[15].toFloat()
            val idle = coreLoads[16].toFloat()
            val startTime = coreLoads[21].toFloat()

            val numCPUs = this_readAverageCPU.clockTicks.value
            val totalCpu = (user + nice + system + idle)
            val totalJiffies = totalCpu / numCPUs
            val uptime = SystemClock.elapsedRealtime().toFloat() / 1000

            val cpuTime = uptime - (startTime / numCPUs)
            var sampleCpuLoad =
              ((totalJiffies - this_readAverageCPU.lastJiffies) / (cpuTime - this_readAverageCPU.lastCpuTime)) * 100
            sampleCpuLoad /= Runtime.getRuntime().availableProcessors()

            // remember the previous sample
            this_readAverageCPU.lastJiffies = totalJiffies
            this_readAverageCPU.lastCpuTime = cpuTime


            // store the average CPU percentage
            cpuRatioPercentageValue = sampleCpuLoad
          }

          collector.emit(cpuRatioPercentageValue)
          // Cancellation is checked after each emit, and delay also throws when the coroutine is
          // cancelled, so the loop ends within one tick.
          if (!scope.isActive) {
            break
          }
          delay(300L)
        }
        return Unit
      }
     
      1 -> {
        val this_readAverageMemory: FlowCollector<Float> = owner as FlowCollector<Float>
        val readAverageMemory: SlotHolder = argument as SlotHolder
        val scope = coroutineContext
        if (!scope.isActive) {
          return Unit
        }
        delay(300L)
        while (true) {
          // The same MemoryInfo object is refilled on every tick instead of being allocated again.
          val memoryInfo = readAverageMemory.primary as Debug.MemoryInfo
          Debug.getMemoryInfo(memoryInfo)
          // totalPss is in kilobytes, and integer division by 1000 drops the remainder, so 12345
          // becomes 12.0.
          val totalPss = (memoryInfo.totalPss / 1000).toFloat()
          this_readAverageMemory.emit(totalPss)
          if (!scope.isActive) {
            break
          }
          delay(300L)
        }
        return Unit
      }

      2 -> {
        val channel = (owner as EventSink).channel as gf.j
        channel.f(argument as EventBuilder)
        return Unit
      }

      3 -> {
        val flow = (owner as EventSink).events as MutableSharedFlow<JSONObject>
        flow.emit(argument as JSONObject)
        return Unit
      }

      4 -> {
        val overlayViewModel: OverlayViewModel = owner as OverlayViewModel
        val capture: CaptureRequest = argument as CaptureRequest
        
        // Switches to the main dispatcher to run the capture step and suspends until it finishes.
        withContext(Dispatchers.Main, CaptureCoroutine(overlayViewModel.verticalComposeLazyUseCase, capture))
        return Unit
      }

      5 -> {
        val get = (owner as EventSink).events as MutableSharedFlow<JSONObject>
        // collect on a shared flow never returns normally, so this branch suspends until it is
        // cancelled, and each JSON object goes to the handler.
        get.collect(SdkStartHandler(14, argument as SurveyEventHandler))
      }

      else -> {
        val type = (owner as OverlayViewModel)
        // Runs the recording start on the main dispatcher with the recorder and the view model's
        // scroll use case.
        withContext(Dispatchers.Main, RecordingStartCoroutine(argument as Recorder, type.composeScrollUseCase))
        return Unit
      }
    }
  }
}
