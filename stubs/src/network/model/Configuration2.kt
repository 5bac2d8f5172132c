// Stands for com.datadog.android.rum.model.ViewEvent.Configuration (Datadog RUM event model: the
// sample rates, parsed by app.ui.screens.parseConfiguration). Configuration2(...) is its constructor
// under the argument names the parser uses (norlaVo = session replay).
package network.model

typealias Configuration2 = com.datadog.android.rum.model.ViewEvent.Configuration

fun Configuration2(
    sessionSampleRate: Number,
    norlaVoSampleRate: Number?,
    startNorlaVoRecordingManually: Boolean?
): Configuration2 = com.datadog.android.rum.model.ViewEvent.Configuration(
    sessionSampleRate = sessionSampleRate,
    sessionReplaySampleRate = norlaVoSampleRate,
    startSessionReplayRecordingManually = startNorlaVoRecordingManually
)
