// Stands for com.solraren.proto.norlavo.v1.SessionRecordingV1.GestureDirection (the session-replay protobuf enum,
// generated from stubs/proto/session_recording_v1.proto).
package gestures

typealias GestureDirection = com.solraren.proto.norlavo.v1.SessionRecordingV1.GestureDirection
