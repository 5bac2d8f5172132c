// Stands for com.solraren.proto.norlavo.v1.SessionRecordingV1.AppStateTransition (the session-replay protobuf
// enum, generated from stubs/proto/session_recording_v1.proto).
package app.proto

typealias AppStateTransition = com.solraren.proto.norlavo.v1.SessionRecordingV1.AppStateTransition
