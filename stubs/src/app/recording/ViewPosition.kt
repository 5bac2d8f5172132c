// Stand-in for the session-replay SDK's recording handle that an events batch is written for (not in the tree);
// the tree calls no member of it.
package app.recording

open class ViewPosition
