/*
 * Error message for an attempted overwrite that quotes the conflicting value; the no-argument
 * constructor instead supplies a LazyFactory value in PUBLICATION mode.
 */
package app.sdk

import errors.ErrorMessage
import app.support.SwitchLambda
import lazyinit.LazyFactory
import lazyinit.LazyMode
import sdkinfo.BuildSdkVersion

class OverwriteFailure(val conflicting: Any) : ErrorMessage {
    constructor() : this(LazyFactory.create(LazyMode.PUBLICATION, SwitchLambda(26, BuildSdkVersion.provider)))

    override fun message(): String {
        return "attempted to overwrite the existing value '" + this.conflicting + "'"
    }
}
