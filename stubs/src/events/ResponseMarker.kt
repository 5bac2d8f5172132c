// Stands for coil3.request.NullRequestDataException (the failure of a request whose data is null).
package events

typealias ResponseMarker = coil3.request.NullRequestDataException
