// ViewDebouncer's fields (a first-commit class) under the names its scroll callers give them: the observed view's
// current (start) scroll offsets are errorCount and skipCount, the last offsets seen frameCount and retryCount, the
// first scroll's time lastTimestamp (R8 gave the fields one set of names; the decompiled callers another).
package app.norlavo

var ViewDebouncer.currentScrollX: Int
    get() = errorCount
    set(value) { errorCount = value }

var ViewDebouncer.currentScrollY: Int
    get() = skipCount
    set(value) { skipCount = value }
