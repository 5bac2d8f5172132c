// Stand for coil3.compose.AsyncImagePainter.State and its Loading and Error states under readable names
// (EventState, ActionEvent(painter), ActionEventSession(painter, result)).
package imagestate

typealias EventState = coil3.compose.AsyncImagePainter.State

typealias ActionEvent = coil3.compose.AsyncImagePainter.State.Loading

typealias ActionEventSession = coil3.compose.AsyncImagePainter.State.Error
