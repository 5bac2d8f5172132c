package norlavo

import api.ApiConfig
import app.instrumentation.ComponentHolder
import files.EventFileState
import logging.Logger2
import settings.SettingsStore
import versioning.FileStorageUtil
import java.io.File

/**
 * The stand-in for the session-replay SDK's flush job (missing from the decompiled tree): finalizes the finished events
 * files of directoryPath and reports success (onSuccess) or failure (onError). The stand-in uploads
 * nothing: the SDK's ApiConfig names no endpoint of this app.
 */
class FlushJob(
    private val fileState: EventFileState,
    private val apiConfig: ApiConfig,
    private val logger: Logger2,
    private val directoryPath: String,
    private val onSuccess: app.norlavo.Step,
    private val onError: app.norlavo.Step,
    private val eventsFactory: ComponentHolder,
    private val settingsStore: SettingsStore,
    private val uploadConditions: UploadConditions,
    private val clock: clock.ClockSource,
) : Runnable {
    /** The files this job finalized, oldest first. */
    val flushedFiles = mutableListOf<String>()

    override fun run() {
        try {
            val current = fileState.currentFilePath as String
            File(directoryPath).walkTopDown()
                .filter { it.isFile && it.path != current }
                .sortedBy { it.path }
                .forEach {
                    FileStorageUtil.finalizeFile(it.path)
                    flushedFiles.add(it.path)
                }
            logger.debug("Flushed ${flushedFiles.size} events files")
            onSuccess.run()
        } catch (e: Exception) {
            logger.error("Flush failed", e)
            onError.run()
        }
    }
}
