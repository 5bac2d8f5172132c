// Stands for com.solraren.proto.norlavo.v1.SessionRecordingV1.StartReason (the session-replay protobuf enum,
// generated from stubs/proto/session_recording_v1.proto).
package proto

typealias ProtoStartReason = com.solraren.proto.norlavo.v1.SessionRecordingV1.StartReason
