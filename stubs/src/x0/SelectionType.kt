// Stands for androidx.compose.foundation.text.HandleState (internal to Compose foundation): the state of the
// text field's selection handles.
package x0

enum class SelectionType { None, Selection, Cursor }
