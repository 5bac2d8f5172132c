/*
 * Packs many zero-argument callbacks into one FunctionReferenceImpl subclass and chooses the
 * behaviour by caseIndex. A caller builds an instance with a case number, or with a receiver for
 * case 0, and later calls invoke(). invoke() casts the stored receiver to the type that case
 * expects and runs one action. Cases 0–6, 10, 11, 13 and 15 return Unit, 7–9 return a Boolean
 * about the current thread, and 12, 14, 16, 17 and the fallback return a value. For 12, 16 and the
 * fallback that value may be null. Cases 7–9, 16, 17 and the fallback ignore the receiver and read
 * static state instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package webview

import androidx.compose.ui.Modifier.Node
import a0.T_2
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.ui.platform.AndroidComposeView
import assets.WebViewAssetsProcessor
import b1.e_2
import b1.h_2
import b1.m_2
import b1.v_2
import b1.y_2
import com.solraren.android.ComposeModule
import com.solraren.android.internal.features.initialize.SolrarenModule
import config.AssetsConfig
import app.norlavo.ComposeHolder
import core.CssManager
import app.norlavo.NorlaVoUtils
import core.WebViewAssetTransformerMode
import core.WebViewAssetsProvider
import androidx.activity.OnBackPressedDispatcher
import kotlin.jvm.internal.FunctionReferenceImpl
import geolocation.LocationTracker
import media.MediaResourceCacheHandler
import app.privacy.PrivacyConsentViewModel
import runtime.SdkRuntime
import app.sizing.OptimalSizeViewModel
import u1.M_2
import u1.f0_2
import u1.o

/**
 * caseIndex selects the branch taken by invoke(); every other argument goes to
 * FunctionReferenceImpl unchanged, and arity is 0 to match Function0.
 */
internal class DelegatingFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    final val caseIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {

    /**
     * Builds a case-numbered reference with flags 0. Cases 16 and 17 are bound to the
     * WebViewAssetsProvider object, and all others to j9.e_2.d with j9.d_2 as owner. Name and
     * signature follow the case only for 8, 9, 16 and 17; every other number, including 7, gets
     * the isBackgroundThread name and signature.
     */
    internal constructor(caseIndex: Int) : this(
      0,
      when (caseIndex) {
          16, 17 -> WebViewAssetsProvider
          else -> j9.e_2.d
      },
      when (caseIndex) {
          16, 17 -> WebViewAssetsProvider::class.java
          else -> j9.d_2::class.java
      },
      when (caseIndex) {
          8 -> "isBlockingThread"
          9 -> "isNotMainThread"
          16 -> "buildWebViewAssetProcessor"
          17 -> "getCurrentTransformerMode"
          else -> "isBackgroundThread"
      },
      when (caseIndex) {
          8 -> "isBlockingThread()Z"
          9 -> "isNotMainThread()Z"
          16 -> "buildWebViewAssetProcessor()Lcom/solraren/android/internal/features/webviewbridge/assets/WebViewAssetsProcessor;"
          17 -> "getCurrentTransformerMode()Lcom/solraren/android/internal/features/webviewbridge/WebViewAssetTransformerMode;"
          else -> "isBackgroundThread()Z"
      },
      0,
      caseIndex
    )

    /**
     * Binds case 0 to the given receiver, which invoke() casts to Category before calling
     * logTagNotAvailable on it; ProxyWebViewClient.onPageFinished passes its tagInjector here.
     */
    internal constructor(receiver: Any?) : this(
      0,
      receiver,
      Category::class.java,
      "logTagNotAvailable",
      "logTagNotAvailable\$library_release()V",
      0,
      0
    )

    override fun invoke(): Any? {
        // Stays null unless case 12 or 16 assigns it, so those cases and the fallback return null
        // when their conditions fail.
        var result: Any? = null
        when (this.caseIndex) {
            0 -> run {
                (this.receiver as Category).logTagNotAvailable()
                return Unit
            }
            // Reads a node from holder.c. When it is null, every filled entry of holder.e is set
            // to v_2.Inactive. When it is present and its n_2 flag is true, its ancestors are
            // updated and the remaining entries are then set to Inactive. When n_2 is false,
            // neither sweep runs.
            1 -> run {
                val holder: h_2 = this.receiver as h_2
                val targetNode: y_2? = holder.c.invoke() as y_2?
                val invalidNodes: T_2 = holder.d
                val layoutNodes: T_2 = holder.e
                if (targetNode == null) {
                    val content: Array<Any?> = layoutNodes.b
                    val metadata: LongArray = layoutNodes.a
                    // Each metadata long covers up to eight slots, one byte per slot, so byte bit
                    // of word index maps to content[index * 8 + bit].
                    val lastIndex: Int = metadata.size - 2
                    if (0 <= lastIndex) {
                        loop@ for (index: Int in 0..lastIndex) {
                            var slot: Long = metadata[index]
                            // Words whose mask test equals the constant are skipped whole; every
                            // other word is scanned byte by byte.
                            if ((slot.inv() shl 7 and slot and -9187201950435737472L) !=
                              -9187201950435737472L
                            ) {
                                // Gives 8 for every word before lastIndex and 7 at lastIndex. With
                                // lastIndex 3, index 1 gives (-2).inv() = 1 and 1 ushr 31 = 0, so
                                // the count is 8. Index 3 gives 0.inv() = -1 and ushr 31 = 1, so
                                // the count is 7.
                                val bitCount: Int = 8 - ((index - lastIndex).inv() ushr 31)
                                for (bit in 0 until bitCount) {
                                    // A low byte below 128 marks a filled slot, whose e_2 is set
                                    // to Inactive; the word then shifts right to expose the next
                                    // byte.
                                    if (((slot and 0xFFL) < 128L)) {
                                        val localFocusState: e_2 = content[(index shl 3) + bit] as
                                          e_2
                                        localFocusState.Q(v_2.Inactive)
                                    }
                                    slot = (slot shr 8)
                                }
                                // Only the word at lastIndex yields a count other than 8, so the
                                // scan ends after that word.
                                if (bitCount != 8) {
                                    break@loop
                                }
                            }
                            if (index == lastIndex) {
                                break@loop
                            }
                        }
                    }
                } else if (targetNode.n_2) {
                    // Q0 runs on the node only when holder.d.a accepts it, and always before P0
                    // reads the state that is copied to ancestors.
                    if (invalidNodes.a(targetNode)) {
                        targetNode.Q0()
                    }
                    val focusState: v_2 = targetNode.P0()
                    // Only reports through r1.a_2.b; the ancestor walk below still runs.
                    if (!targetNode.a.n_2) {
                        r1.a_2.b("visitAncestors called on an unattached node")
                    }
                    var node: Node? = targetNode.a
                    var layoutNode: M_2? = o.g(targetNode)
                    var visitChildren: Int = 0
                    // Climbs layout nodes through u() until null. Each node chain is followed
                    // through .e links, but only for layout nodes whose G.e.d shares a bit with
                    // 0x1400.
                    while (layoutNode != null) {
                        if (((layoutNode.G.e.d and 0x1400) != 0)) {
                            while (node != null) {
                                val aNodeKind: Int = node.c
                                if (((aNodeKind and 0x1400) != 0)) {
                                    if (((aNodeKind and 0x400) != 0)) {
                                        visitChildren++
                                    }
                                    if (node is e_2 && layoutNodes.a
                                      (node)
                                    ) {
                                        // The count includes the current node. If the node itself
                                        // has kind 0x400 and a later ancestor also does, the
                                        // counts are 1 and 2: the first gets focusState and the
                                        // second gets v_2.ActiveParent.
                                        if (visitChildren <= 1) {
                                            (node as e_2).Q(focusState)
                                        } else {
                                            (node as
                                              e_2)
                                              .Q(
                                                v_2
                                                  .ActiveParent
                                              )
                                        }
                                        // Each node given a state here is passed to holder.e's l()
                                        // before the final sweep over holder.e below.
                                        layoutNodes.l(node)
                                    }
                                }
                                node = node.e
                            }
                        }
                        layoutNode = layoutNode.u()
                        if (layoutNode != null) {
                            // The next chain starts at the parent's G.d. If there is no parent, or
                            // its G is null, node becomes null and that layout node's inner walk
                            // does nothing.
                            val chain: f0_2? = layoutNode.G
                            if (chain != null) {
                                node = chain.d
                                continue
                            }
                        }
                        node = null
                    }
                    // Same sweep as in the null-node branch, but it runs after the ancestor walk.
                    val content: Array<Any?> = layoutNodes.b
                    val metadata: LongArray = layoutNodes.a
                    val lastIndex: Int = metadata.size - 2
                    if (0 <= lastIndex) {
                        loop@ for (index: Int in 0..lastIndex) {
                            var slot: Long = metadata[index]
                            if ((slot.inv() shl 7 and slot and -9187201950435737472L) !=
                              -9187201950435737472L
                            ) {
                                val bitCount: Int = 8 - ((index - lastIndex).inv() ushr 31)
                                for (bit: Int in 0 until bitCount) {
                                    if (((slot and 0xFFL) < 128L)) {
                                        val localFocusState: e_2 =
                                          content[(index shl 3) + bit] as e_2
                                        localFocusState.Q(v_2.Inactive)
                                    }
                                    slot = (slot shr 8)
                                }
                                if (bitCount != 8) {
                                    break@loop
                                }
                            }
                            if (index == lastIndex) {
                                break@loop
                            }
                        }
                    }
                }
                // Runs for every outcome of case 1, including when targetNode.n_2 is false.
                holder.b.invoke()
                invalidNodes.e()
                layoutNodes.e()
                holder.f = false
                return Unit
            }
            2 -> run {
                val holder: m_2 = this.receiver as m_2
                // holder.c runs when holder.l is null or holder.f reports v_2.Inactive through P0;
                // otherwise nothing happens.
                if (holder.l == null ||
                  holder.f.P0() == v_2.Inactive
                ) {
                    holder.c.invoke()
                }
                return Unit
            }
            // Cases 3 and 4 make the same call, as do cases 5 and 6.
            3 -> run {
                (this.receiver as OnBackPressedDispatcher).e()
                return Unit
            }
            4 -> run {
                (this.receiver as OnBackPressedDispatcher).e()
                return Unit
            }
            5 -> run {
                (this.receiver as OptimalSizeViewModel).submitOptimalSize()
                return Unit
            }
            6 -> run {
                (this.receiver as OptimalSizeViewModel).submitOptimalSize()
                return Unit
            }
            7 -> run {
                // Returns true only when the current thread's name starts with this prefix.
                return Thread.currentThread().getName().startsWith("Firebase Background Thread #")
            }
            8 -> run {
                return Thread.currentThread().getName().startsWith("Firebase Blocking Thread #")
            }
            9 -> run {
                // Returns true on any thread other than the one that owns the main Looper.
                return !Looper.getMainLooper().isCurrentThread
            }
            10 -> run {
                (this.receiver as PrivacyConsentViewModel).openModal()
                return Unit
            }
            11 -> run {
                (this.receiver as PrivacyConsentViewModel).closeModal()
                return Unit
            }
            12 -> run {
                val view = this.receiver as View
                val sdkInt = Build.VERSION.SDK_INT
                // On API 30 and above J.d_2.i runs and then the API 29 branch runs too; below 29
                // the result stays null.
                if (sdkInt >= 30) {
                    J.d_2.i(view)
                }
                if (sdkInt >= 29) {
                    // The result is set only when h2.b_2.a returns a session.
                    val session: ContentCaptureSession? = h2.b_2.a(view)
                    if (session != null) {
                        result = y1.a_2(session, view)
                    }
                }
                return result
            }
            13 -> run {
                val composeView = this.receiver as AndroidComposeView
                // A focused view simply clears its own focus. When a descendant holds focus, that
                // descendant is cleared first and then the view; with no focus in the tree,
                // nothing happens.
                if (!composeView.isFocused) {
                    if (composeView.hasFocus()) {
                        composeView.findFocus()?.clearFocus()
                        composeView.clearFocus()
                    }
                } else {
                    composeView.clearFocus()
                }
                return Unit
            }
            14 -> run {
                return (this.receiver as AndroidComposeView).A()
            }
            15 -> run {
                (this.receiver as LocationTracker).retryCount = 1
                return Unit
            }
            16 -> run {
                // Takes the config from WebViewAssetsProvider.assetsConfig and falls back to
                // SdkRuntime.instance.assetsConfig. A config found there is written back to the
                // provider, so later calls find it set.
                var assetsConfig: AssetsConfig? = WebViewAssetsProvider.assetsConfig
                if (assetsConfig == null) {
                    val sdkRuntime: SdkRuntime? = SdkRuntime.instance
                    if (sdkRuntime != null) {
                        val config: AssetsConfig? = sdkRuntime.assetsConfig
                        if (config != null) {
                            WebViewAssetsProvider.assetsConfig = config
                        }
                    }
                    assetsConfig = WebViewAssetsProvider.assetsConfig
                }
                if (assetsConfig != null) {
                    // A processor is built only when a config and the runtime's
                    // mediaResourceCacheHandler both exist; otherwise the result stays null.
                    if (SdkRuntime.instance?.mediaResourceCacheHandler != null) {
                        val mediaResourceCacheHandler: MediaResourceCacheHandler =
                          SdkRuntime.instance?.mediaResourceCacheHandler!!
                        // Repeats the same provider-then-runtime config lookup before building the
                        // processor.
                        var currentConfig: AssetsConfig? = WebViewAssetsProvider.assetsConfig
                        if (currentConfig == null) {
                            val sdkRuntime: SdkRuntime? = SdkRuntime.instance
                            if (sdkRuntime != null) {
                                val config: AssetsConfig? = sdkRuntime.assetsConfig
                                if (config != null) {
                                    WebViewAssetsProvider.assetsConfig = config
                                }
                            }
                            currentConfig = WebViewAssetsProvider.assetsConfig
                        }
                        val requiredConfig: AssetsConfig = currentConfig!!
                        val cssManager: CssManager = WebViewAssetsProvider.cssManager.value as CssManager
                        result = WebViewAssetsProcessor(mediaResourceCacheHandler, requiredConfig, cssManager)
                    }
                }
                return result
            }
            17 -> run {
                return if (WebViewAssetsProvider.onlyLocalAssets) WebViewAssetTransformerMode.ONLY_LOCAL_ASSETS else
                    WebViewAssetTransformerMode.NONE
            }
            else -> run {
                // Returns the Compose module only when SolrarenModule.b is set and
                // "snapshot_jetpack_compose" is enabled for it; otherwise null.
                return if (SolrarenModule.b != null &&
                  NorlaVoUtils.isFeatureEnabled(
                    SolrarenModule.b!!,
                    "snapshot_jetpack_compose"
                  )
                ) {
                    ComposeHolder.composeModule.value as ComposeModule
                } else {
                    result
                }
            }
        }
    }
}
