// Stand-in for the exception app/camera/SemverRange.create throws (not in the tree under any name): it carries the
// version pattern as its message.
package app.data

class InvalidationTracker(pattern: String) : IllegalStateException(pattern)
