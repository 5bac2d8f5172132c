package app.norlavo

import com.solraren.android.ComposeModule

/** Holds the session-replay Compose module, made on first use and shared after. */
internal object ComposeHolder {
    @JvmField
    val lazyModule: Lazy<ComposeModule> = lazy { ComposeModule() }
    val composeModule: Lazy<ComposeModule> get() = lazyModule
}
