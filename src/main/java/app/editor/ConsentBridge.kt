/*
 * Holds one untyped object in updateCallback and implements several unrelated interfaces on top of
 * it. Each method casts that object to the type it needs: measureTime expects app.async.E,
 * readSessionId a PreferencesStore, createOutline a Path, consentUpdated a PrivacyRepository,
 * awaitAndRun an nf.c_2, the write methods a Parcel, and updateSelection an x0.Y_2. The
 * constructor chosen therefore decides which methods can succeed. Calling any other method makes
 * its cast fail. Apart from that one field, the methods share no state.
 */
package app.editor

import android.content.Context
import android.os.Parcel
import android.webkit.WebView
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.model2.ConsentFlag
import app.model2.ConsentEntity2
import app.norlavo.ModeActionFactory
import app.norlavo.PreferencesStore
import app.norlavo.WebViewMeasurer
import app.remote.PrivacyRepository
import com.tagcommander.lib.consent.TCConsentAPI
import com.tagcommander.lib.consent.TCPrivacyCallbacks
import java.util.concurrent.atomic.AtomicBoolean
import logging.Logger2
import storage.SharedPreferencesHolder
import x0.SelectionType

class ConsentBridge : androidx.compose.ui.graphics.Shape, TCPrivacyCallbacks, WebViewMeasurer {

    /**
     * The single object that every method casts. It is public through JvmField, so code outside
     * the class can replace it after construction.
     */
    @JvmField
    var updateCallback: Any? = null

    constructor(target: Any?) {
        updateCallback = target
    }

    // The kind selects which object is wrapped
    constructor(kind: Int) {
        // Only kinds 5 to 8 pick specific objects. Every other value, including zero and
        // negatives, falls through to app.async.E(17).
        when (kind) {
            5 -> updateCallback = AtomicBoolean()
            6 -> updateCallback = nf.c_2(false)
            7 -> updateCallback = Logger2("BitmapCompressorReusable")
            8 -> updateCallback = ModeActionFactory(8, 8)
            else -> updateCallback = app.async.E(17)
        }
    }

    /**
     * This constructor leaves updateCallback null, so every method that casts it fails until the
     * field is assigned.
     */
    constructor()

    override fun measureTime(webView: WebView): Long {
        // The cast only checks the type. The result is the identity hash code of the WebView
        // widened to Long, so the same WebView instance always gives the same value.
        updateCallback as app.async.E
        return System.identityHashCode(webView).toLong()
    }

    fun readSessionId(): Int {
        val preferencesStore: SharedPreferencesHolder = updateCallback as PreferencesStore
        val currentId = preferencesStore.g("sid")
        // When g reports false for "sid", 1 is stored under that key first, so the final read of
        // "sid" always follows a write or an existing entry.
        if (!currentId) {
            preferencesStore.j(1, "sid")
        }
        return preferencesStore.f(1, "sid")
    }

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // Size, layout direction and density are ignored, so every call returns an outline of the
        // same held Path.
        return Outline.Generic(updateCallback as Path)
    }

    /**
     * Of the privacy callbacks, only consentUpdated reacts; this one, consentOutdated and
     * significantChangesInPrivacy have empty bodies.
     */
    override fun consentCategoryChanged() {}

    override fun consentOutdated() {}

    override fun consentUpdated(map: Map<String, String>?) {
        val personalizedAds = ConsentFlag(1, false)
        val performance = ConsentFlag(2, false)
        val customerRelationship = ConsentFlag(3, false)
        val socialNetworks = ConsentFlag(4, false)
        val personalization = ConsentFlag(5, false)
        val functional = ConsentFlag(6, true)

        val repository = updateCallback as PrivacyRepository
        val consentState = repository.consentState
        val context: Context = repository.context
        // Categories 1 to 5 are read from TCConsentAPI using the repository's context, while
        // category 6 is always set to true. The map argument is not read.
        val newConsent = ConsentEntity2(
            ConsentFlag(1, TCConsentAPI.isCategoryAccepted(1, context)),
            ConsentFlag(2, TCConsentAPI.isCategoryAccepted(2, context)),
            ConsentFlag(3, TCConsentAPI.isCategoryAccepted(3, context)),
            ConsentFlag(4, TCConsentAPI.isCategoryAccepted(4, context)),
            ConsentFlag(5, TCConsentAPI.isCategoryAccepted(5, context)),
            ConsentFlag(6, true)
        )
        // Assigning value replaces the whole entity in the repository's consentState, rather than
        // changing individual flags inside it.
        consentState.value = newConsent
    }

    suspend fun awaitAndRun(function: kotlin.jvm.functions.Function0<Unit>) {
        val acquiredCount = updateCallback as nf.c_2
        // If d returns false, the method returns without running function or calling e and g.
        if (!acquiredCount.d()) {
            return
        }
        // The steps run in a fixed order: function, then e(null), then g(null). An exception from
        // function propagates before e or g is called.
        function.invoke()
        acquiredCount.e(null)
        try {
            Unit
        } finally {
            acquiredCount.g(null)
        }
    }

    fun writeByte2(b: Byte) {
        (updateCallback as Parcel).writeByte(b)
    }

    fun writeFloat2(f: Float) {
        (updateCallback as Parcel).writeFloat(f)
    }

    /**
     * Writes a tag byte, followed by a float only when typeBits is nonzero. For example, typeBits
     * 4294967296 (1 shl 32) gives tag 1 and typeBits 8589934592 (2 shl 32) gives tag 2. Zero gives
     * tag 0 and no float. Any other nonzero value gives tag 0 but still writes the float.
     */
    fun writeTextUnit(value: Long) {
        var rawType = 0
        val typeBits = R1.o.b(value)
        if (!R1.p_2.a(typeBits, 0L)) {
            if (R1.p_2.a(typeBits, 4294967296L)) {
                rawType = 1
            } else if (R1.p_2.a(typeBits, 8589934592L)) {
                rawType = 2
            }
        }
        writeByte2(rawType.toByte())
        if (!R1.p_2.a(R1.o.b(value), 0L)) {
            writeFloat2(R1.o.c(value))
        }
    }

    fun resetState() {}

    fun updateSelection(value: K1.y_2, position: Long, isStart: Boolean, adjustment: x0.q_2) {
        val state = x0.Y_2.a(updateCallback as x0.Y_2, value, position, isStart, false, adjustment, false)
        // Cursor is chosen when F1.W_2.b reports true for the state returned by x0.Y_2.a;
        // otherwise Selection is chosen. The result is then passed to o on the same held object.
        val selectionType = if (!F1.W_2.b(state)) SelectionType.Selection else SelectionType.Cursor
        (updateCallback as x0.Y_2).o(selectionType)
    }

    override fun significantChangesInPrivacy() {}
}
