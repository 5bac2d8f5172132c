/*
 * BridgeHandler is one class whose behaviour depends on how it was built: every constructor stores
 * an integer kind and a single delegate, and each method casts that delegate to the type it needs.
 * A method therefore only works on an instance built with the matching delegate; on any other
 * instance the cast throws ClassCastException. The methods cover camera lookup with exception
 * wrapping, a compare-and-set cached state, repository flows, enrichment of RUM event objects, a
 * WebView message listener that routes WebAuthn create and get requests, future callbacks,
 * parcel-based remote calls chosen by kind, and mapping of app set ID task failures. The instance
 * holds no state other than kind and delegate.
 */
package app.webauthn.bridge

import K0.O
import K0.P
import K0.d
import K0.f
import K0.g
import K0.h
import K0.i
import K0.j
import K0.m
import K0.q
import W0.f
import A3.b
import U9.a
import U9.e
import U9.f
import U9.j
import U9.o
import U9.q
import U9.r
import W1.a
import W1.b
import W6.a
import W6.b
import j8.a
import j8.h
import j8.k
import j8.m
import n9.a
import n9.b
import x7.a
import z7.t
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.util.Log
import android.webkit.WebView
import android.widget.TextView
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk
import androidx.work.impl.WorkDatabase
import scoring.UserRoomModel as UserUpdateRequest
import app.credentials.CreateCredentialJob
import app.credentials.GetCredentialJob
import app.sessions.repo.SessionErrorHandler as ErrorFallback
import app.webauthn.bridge.LiveStateFilter
import app.webauthn.bridge.MappedFlow
import Fc.I_2 as SuspendFlow
import app.image2.DelegatingWrapper
import app.model2.AuthProfileEntity as AuthProfile
import app.model2.UserEntity
import app.remote.AccountRepository
import app.remote.AppUpdateRepositoryImpl
import app.remote.AuthStoreManager as AuthRepository
import app.webauthn.bridge.CatalogLoader
import app.remote.EmitDoneSuspendLambda as CatalogStartAction
import app.remote.CategoriesRepository
import app.remote.FacetFiltersRepository
import app.remote.ProductCaches
import app.remote.RecentSearchRepository
import app.remote.ScoringRepository
import app.webauthn.bridge.SessionLoader
import app.remote.EmitDoneSuspendLambda as SessionStartAction
import app.remote.StoreRepository
import app.remote.UserModelSaver as UpdateProfileContinuation
import app.remote.UserRepository
import app.reply.ReplyChannel
import app.webauthn.bridge.LiveStateSelector
import app.webauthn.WebAuthnHandler
import com.google.android.gms.tasks.Task
import java.lang.reflect.InvocationHandler
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

/**
 * kind is stored as given and is read again only by x, where 18 selects the hand-built parcel
 * path. delegate is typed Any? and is cast at each use, so its runtime type must match the method
 * being called.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
open class BridgeHandler(
  val kind: Int,
  var delegate: Any?
) : WebMessageListenerBoundaryInterface,
  L.c_2<Any?>,
  y7.l_2<Any?, Any?>,
  j8.a_2<Any?, Any?> {

  // ---- Secondary Constructors (All converge to Primary) ----

  constructor(kind: Int, flag: Boolean) : this(kind, null)

  /**
   * client is not stored. Only api becomes the delegate, and the caller's kind later decides which
   * branch x takes, so api must have the type that branch casts to.
   */
  constructor(client: x7.f_2, api: com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable, kind: Int) : this(
    kind = kind,
    delegate = api
  )

  /**
   * The TextView itself is not kept; the delegate is the object built from it.
   */
  constructor(view: TextView) : this(
    kind = 19,
    delegate = O2.g_2(view)
  )

  /**
   * This constructor gives a kind-15 instance holding a fresh AtomicBoolean seeded with flag.
   */
  constructor(flag: Boolean) : this(
    kind = 15,
    delegate = AtomicBoolean(flag)
  )

  constructor(session: CameraCaptureSession) : this(
    kind = 1,
    delegate = K9.c_2(session, null)
  )

  /**
   * threadConfig is unused. The delegate is the CAMERA_SERVICE system service, which may be null,
   * and getCameraCharacteristics and openCamera cast it back, so they work only on instances from
   * this constructor.
   */
  constructor(context: Context, threadConfig: androidx.camera.core.impl.CameraThreadConfig) : this(
    kind = 2,
    delegate = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager?
  )

  /**
   * Each repository constructor from here on pairs a fixed kind with the repository as delegate.
   * The repository-flow methods below cast delegate back to exactly these types.
   */
  constructor(accountRepository: AccountRepository) : this(
    kind = 9,
    delegate = accountRepository
  )

  constructor(appLiveStateRepository: AppUpdateRepositoryImpl) : this(
    kind = 10,
    delegate = appLiveStateRepository
  )

  constructor(authRepository: AuthRepository) : this(
    kind = 12,
    delegate = authRepository
  )

  constructor(catalogRepository: CategoriesRepository) : this(
    kind = 14,
    delegate = catalogRepository
  )

  constructor(filtersRepository: FacetFiltersRepository) : this(
    kind = 17,
    delegate = filtersRepository
  )

  constructor(productsRepository: ProductCaches) : this(
    kind = 20,
    delegate = productsRepository
  )

  constructor(recentSearchRepository: RecentSearchRepository) : this(
    kind = 22,
    delegate = recentSearchRepository
  )

  constructor(scoringRepository: ScoringRepository) : this(
    kind = 24,
    delegate = scoringRepository
  )

  constructor(storeRepository: StoreRepository) : this(
    kind = 25,
    delegate = storeRepository
  )

  constructor(userRepository: UserRepository) : this(
    kind = 27,
    delegate = userRepository
  )

  constructor(workDatabase: WorkDatabase) : this(
    kind = 28,
    delegate = workDatabase
  )

  constructor(nativeRumViewsCache: W6.a_2) : this(
    kind = 29,
    delegate = nativeRumViewsCache
  )

  /**
   * Kinds 6 and 7 look up optional quirk instances, which may be null. Kind 11 creates the state
   * flow used by currentState and tryUpdate, starting at G2.b0_2.b. Every other kind gets the
   * value of K0.b_2.t(false).
   */
  constructor(kind: Int) : this(
    kind = kind,
    delegate = when (kind) {
      6 -> C.b_2.a.g(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk?
      7 -> C.b_2.a.g(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
      11 -> MutableStateFlow<G2.a0_2>(G2.b0_2.b)
      else -> K0.b_2.t(false)
    }
  )

  // ---- Camera ----

  @Throws(A.a_2::class)
  fun getCameraCharacteristics(cameraId: String): CameraCharacteristics {
    // CameraAccessException is always wrapped in A.a_2. Any other RuntimeException is wrapped only
    // when isShutterSoundException matches it; otherwise it is rethrown unchanged.
    return try {
      (delegate as CameraManager).getCameraCharacteristics(cameraId)
    } catch (e: CameraAccessException) {
      throw A.a_2(e)
    } catch (e: RuntimeException) {
      if (isShutterSoundException(e)) throw A.a_2(e) else throw e
    }
  }

  @Throws(A.a_2::class)
  fun getConcurrentCameraIds(): Set<*> {
    // Reports no concurrent camera sets and never reads the delegate.
    return Collections.emptySet<Any>()
  }

  @Throws(A.a_2::class)
  fun openCamera(
    cameraId: String,
    executor: K.i_2,
    callback: CameraDevice.StateCallback
  ) {
    // Catch order matters here. IllegalArgumentException and SecurityException are both
    // RuntimeExceptions, but they are caught first and rethrown as they are, so the generic branch
    // below can never wrap them.
    try {
      (delegate as CameraManager).openCamera(cameraId, executor, callback)
    } catch (e: CameraAccessException) {
      throw A.a_2(e)
    } catch (e: IllegalArgumentException) {
      throw e
    } catch (e: SecurityException) {
      throw e
    } catch (e: RuntimeException) {
      if (isShutterSoundException(e)) throw A.a_2(e) else throw e
    }
  }

  // ---- Cached state ----

  fun currentState(): G2.a0_2 {
    // Valid only on a kind-11 instance, where delegate is the MutableStateFlow.
    return (delegate as MutableStateFlow<G2.a0_2>).value
  }

  /**
   * Replaces the cached state unless it is final; a data state is only replaced by a newer version.
   */
  fun tryUpdate(newState: G2.a0_2) {
    do {
      val state = delegate as MutableStateFlow<G2.a0_2>
      val cached = state.value
      // The flow is re-read on every pass, and compareAndSet retries the loop if another thread
      // changed the value in between. For example, with a cached G2.d_2 whose a is 3, a new state
      // with a equal to 3 keeps the cached one, while a new state with a equal to 4 replaces it.
      // The initial G2.b0_2.b and any G2.T_2 are always replaced.
      val updated = when (cached) {
        is G2.T_2, G2.b0_2.b -> newState
        is G2.d_2 -> if (newState.a > cached.a) newState else cached
        is G2.P_2 -> cached
        else -> throw NoWhenBranchMatchedException()
      }
    } while (!state.compareAndSet(cached, updated))
  }

  fun isEmpty(): Boolean {
    // The nullable cast lets a null delegate through, giving true. A non-null delegate of any
    // other type makes the cast throw instead of returning false.
    return (delegate as androidx.lifecycle.viewmodel.CreationExtras?) == null
  }

  // ---- Repository flows ----

  fun observeLiveState(): MappedFlow {
    // Both wrappers use kind 25. The filter is applied to the output of the selector, not to the
    // raw appRulesState.
    val liveState = (delegate as AppUpdateRepositoryImpl).store.appRulesState
    val selected = MappedFlow(25, liveState, LiveStateSelector(25))
    return MappedFlow(25, selected, LiveStateFilter(5))
  }

  fun observeSession(authProfile: AuthProfile): Flow<*> {
    val repository = delegate as AuthRepository
    // The wrapping order is loader, then start action, then error fallback. flowOn(Dispatchers.IO)
    // moves all of this upstream work, including the loader, onto the IO dispatcher.
    val loadFlow = SuspendFlow(SessionLoader(null, repository, authProfile))
    val started = hf.v_2(loadFlow, SessionStartAction(2, null))
    val guarded = hf.v_2(started, ErrorFallback(3, 9, null))
    return guarded.flowOn(Dispatchers.IO)
  }

  fun observeCatalog(): hf.v_2<Any?> {
    val repository = delegate as CategoriesRepository
    // Same wrapping order as observeSession but with a different fallback code. No flowOn is
    // added, so the chain runs in the collector's context.
    val loadFlow = SuspendFlow(CatalogLoader(null, repository))
    val started = hf.v_2(loadFlow, CatalogStartAction(2, null))
    return hf.v_2(started, ErrorFallback(3, 17, null))
  }

  suspend fun updateUser(user: UserEntity?) {
    val repository = delegate as UserRepository
    // For a non-null user, a request keyed by userId runs on Dispatchers.IO and userCache is left
    // as it is. For null, only userCache is cleared and no IO work starts.
    if (user != null) {
      val request = UserUpdateRequest(user.userId)
      withContext(Dispatchers.IO, UpdateProfileContinuation(repository, request))
      return
    }
    repository.userCache = null
  }

  // ---- RUM events ----

  /**
   * Adds the container info (with the view id cached for the event date), shifts the date by
   * [timeOffset] and sets the application and session ids; replay fields are removed when
   * [hasReplay] is false.
   */
  fun enrichEvent(event: U9.s_2, sessionIds: W6.b_2, timeOffset: Long, hasReplay: Boolean) {
    val container = U9.s_2()
    container.q("source", "android")
    val date = event.r("date")
    if (date != null) {
      val timestamp = date.f()
      // The view id is looked up with the unshifted timestamp, and only then is the shifted date
      // written back. For example, a date of 1000 with timeOffset 50 looks up the view at 1000 and
      // stores 1050. An event without a date gets no view entry and no shift, but still receives
      // the container.
      val viewId = (delegate as W6.a_2).r(timestamp)
      if (viewId != null) {
        val view = U9.s_2()
        view.q("id", viewId)
        container.j("view", view)
      }
      event.o(timestamp + timeOffset, "date")
    }
    event.j("container", container)
    // When _dd is present, its session member is written back from the value e() returns on it, or
    // as a new empty object if there is none.
    val dd = event.r("_dd")?.e()
    if (dd != null) {
      dd.j("session", dd.r("session")?.e() ?: U9.s_2())
      if (!hasReplay) {
        dd.a.remove("replay_stats")
      }
    }
    // The members map is read directly, so a present application or session member of another type
    // makes the cast throw. Missing members start as empty objects, and their ids are always
    // overwritten from sessionIds.
    val members = event.a
    val application = (members["application"] as U9.s_2?)?.e() ?: U9.s_2()
    val session = (members["session"] as U9.s_2?)?.e() ?: U9.s_2()
    application.q("id", sessionIds.a)
    session.q("id", sessionIds.b)
    if (!hasReplay) {
      session.a.remove("has_replay")
    }
    event.j("application", application)
    event.j("session", session)
  }

  // ---- Web messages ----

  override fun getSupportedFeatures(): Array<String> {
    return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
  }

  @Throws(JSONException::class)
  override fun onPostMessage(
    view: WebView,
    message: InvocationHandler,
    sourceOrigin: Uri,
    isMainFrame: Boolean,
    replyProxy: InvocationHandler
  ) {
    // Each incoming port gets its own DelegatingWrapper of kind 2, and the array matches the port
    // count one to one.
    val boundaryMessage =
      Vf.b_2.a(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface
    val boundaryPorts = boundaryMessage.ports
    val wrappedPorts = arrayOfNulls<DelegatingWrapper>(boundaryPorts.size)
    for (index in boundaryPorts.indices) {
      val handler = boundaryPorts[index]
      val port = DelegatingWrapper(2, false)
      port.delegate =
        Vf.b_2.a(WebMessagePortBoundaryInterface::class.java, handler) as WebMessagePortBoundaryInterface
      wrappedPorts[index] = port
    }
    val webMessage: n9.a_2?
    if (A3.l_2.d.b()) {
      val payload = Vf.b_2.a(
        WebMessagePayloadBoundaryInterface::class.java,
        boundaryMessage.messagePayload
      ) as WebMessagePayloadBoundaryInterface
      webMessage = when (payload.type) {
        0 -> n9.a_2(payload.asString)
        1 -> n9.a_2(payload.asArrayBuffer)
        else -> null
      }
    } else {
      webMessage = n9.a_2(boundaryMessage.data)
    }

    // A message of unknown payload type is dropped without a reply.
    if (webMessage == null) return

    val proxy: IsomorphicObjectBoundaryInterface =
      Vf.b_2.a(JsReplyProxyBoundaryInterface::class.java, replyProxy) as JsReplyProxyBoundaryInterface
    val peer = proxy.getOrCreatePeer(A3.f_2(0, proxy)) as androidx.webkit.internal.JavaScriptReplyProxyImpl
    val handler = delegate as WebAuthnHandler
    // Only string messages (type 0) go on. Any other type, such as an ArrayBuffer, throws
    // IllegalStateException to the caller instead of sending a reply.
    val type = webMessage.b
    if (type != 0) {
      val typeName = when (type) {
        0 -> "String"
        1 -> "ArrayBuffer"
        else -> "Unknown"
      }
      throw IllegalStateException("Wrong data accessor type detected. $typeName expected, but got String")
    }
    val payloadText: String = webMessage.a ?: return

    val reply = ReplyChannel()
    reply.replyProxy = peer
    val requestType: String
    val requestBody: String
    // Both "type" and "request" must be string members. If either is missing, getString throws,
    // and the message is only logged with no reply; for example, {"type":"get"} alone stops here.
    try {
      val request = JSONObject(payloadText)
      requestType = request.getString("type")
      requestBody = request.getString("request")
    } catch (e: JSONException) {
      Log.i("Reach5", "Incorrect request json")
      return
    }
    // This check runs before the new channel is stored, so the in-flight request keeps its channel
    // and the busy error goes out on the new one.
    if (handler.requestInProgress) {
      WebAuthnHandler.sendError(reply, "The request already in progress", requestType)
      return
    }
    // The channel is stored before the frame and origin checks, so it replaces the earlier one
    // even when the request is then rejected.
    handler.replyChannel = reply
    if (!isMainFrame) {
      handler.rejectRequest("Requests form subframes are not supported", requestType)
      return
    }
    val scheme = sourceOrigin.scheme
    // The scheme is lowercased with Locale.ROOT, so "HTTPS" also passes. Any other scheme, or none
    // at all, falls through to the rejection at the end.
    if (scheme != null && scheme.lowercase(Locale.ROOT) == "https") {
      // The origin host is checked against the host of the configured origin.
      var originAllowed = false
      val configured = Uri.parse(handler.origin as String?)
      if (configured != null) {
        val allowedHost = configured.host
        if (allowedHost != null) {
          val originHost = sourceOrigin.host
          val matches: Boolean? = if (originHost != null) {
            // The hosts must match exactly, letter case included; subdomains do not match, and
            // port and path are ignored. If either host is missing, originAllowed stays false.
            originHost.equals(allowedHost, ignoreCase = false)
          } else {
            null
          }
          if (matches != null) {
            originAllowed = matches
          }
        }
      }
      if (!originAllowed) {
        handler.rejectRequest("URL incompatible with WebAuthn configuration", requestType)
        return
      }
      // The flag is set before the type is checked. The create and get jobs are launched on
      // handler.scope with the stored channel.
      handler.requestInProgress = true
      val channel = handler.replyChannel as ReplyChannel?
      if (channel == null) {
        Log.i("Reach5", "The reply channel was null, cannot continue")
        return
      }
      // Type names are compared exactly, so "Create" or "GET" reach the fallback below.
      val isCreate = requestType == "create"
      val scope = handler.scope as androidx.lifecycle.q_2
      if (isCreate) {
        scope.launch(block = CreateCredentialJob(handler, requestBody, channel, null))
        return
      }
      if (requestType == "get") {
        scope.launch(block = GetCredentialJob(handler, requestBody, channel, null))
        return
      }
      // Any other type clears the flag again and only logs; no reply is sent.
      handler.requestInProgress = false
      Log.i("Reach5", "Incorrect request json")
      return
    }
    handler.rejectRequest("WebAuthn not permitted for current URL", requestType)
  }

  // ---- Future callbacks ----

  override fun onSuccess(result: Any?) {
    // If the completer throws while taking the result, that throwable is passed to b on the same
    // completer.
    val completer = delegate as W1.h_2
    try {
      completer.a(result)
    } catch (e: Throwable) {
      completer.b(e)
    }
  }

  override fun onFailure(throwable: Throwable) {
    (delegate as W1.h_2).b(throwable)
  }

  // ---- Remote calls ----

  override fun x(client: Any?, completionSource: Any?) {
    // For kind 18 the parcel is built by hand: interface token, callback binder, the int 1 that
    // marks a non-null parcelable, then the parcelable itself. It is sent as transaction 1, and
    // readException rethrows any error reported back. The finally block recycles both parcels,
    // even when the call fails.
    when (kind) {
      18 -> {
        val remoteClient: z7.e_2 = client as V7.r0_2
        val source = completionSource as j8.g_2<Any?>
        val callback = N7.b_2(source, 0)
        val service = remoteClient.t() as V7.s0_2
        val data = Parcel.obtain()
        data.writeInterfaceToken(service.f)
        data.writeStrongBinder(callback)
        val parcelable = delegate as O7.w_2
        data.writeInt(1)
        parcelable.writeToParcel(data, 0)
        val result = Parcel.obtain()
        try {
          service.e.transact(1, data, result, 0)
          result.readException()
        } finally {
          data.recycle()
          result.recycle()
        }
      }
      else -> {
        // Every kind other than 18 takes this path, so delegate must be an s7.g_2 here.
        val remoteClient: z7.e_2 = client as R7.e_2
        val source = completionSource as j8.g_2<Any?>
        val callback = R7.b_2(source, 2)
        val service: R7.a_2 = remoteClient.t() as R7.m_2
        val parcelable = delegate as s7.g_2
        val data = service.g()
        data.writeStrongBinder(callback)
        R7.h_2.c(data, parcelable)
        service.O(data, 3)
      }
    }
  }

  /**
   * Failed app set ID tasks with status 43001-43003 or 17 are handed to the fallback executor;
   * 43000 and 15 are replaced by failed tasks with a readable message.
   */
  override fun y(task: Task<Any?>): Any? {
    var result: Task<*> = task
    // When neither m() nor k() is true and the error is an x7.d_2, its status code decides the
    // outcome. Any other error type, and any status not listed in the doc comment, returns the
    // original task unchanged.
    if (!task.m() && !task.k()) {
      val error = task.h()
      if (error is x7.d_2) {
        val status = error.a.a
        if (status != 43001 && status != 43002 && status != 43003 && status != 17) {
          if (status == 43000) {
            result = Z7.X2_2.d(Exception("Failed to get app set ID due to an internal error. Please try again later."))
          } else if (status == 15) {
            result = Z7.X2_2.d(Exception("The operation to get app set ID timed out. Please try again later."))
          }
        } else {
          val fallback = (delegate as T3.s_2).c
          val source = j8.g_2<Any?>()
          val runnable = P8.p_2(3, fallback, source)
          (fallback.d as ExecutorService).execute(runnable)
          result = source.a
        }
      }
    }
    return result
  }

  companion object {
    /**
     * True for the plain RuntimeException that API 28 throws from `_enableShutterSound`.
     */
    @JvmStatic
    fun isShutterSoundException(exception: RuntimeException): Boolean {
      // Only API 28 is checked. The exact-class test excludes RuntimeException subclasses, and
      // only the top stack frame's method name is compared.
      if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
        return false
      }
      val stackTrace: Array<StackTraceElement>? = exception.stackTrace
      return exception.javaClass == RuntimeException::class.java && stackTrace != null &&
        stackTrace.isNotEmpty() && "_enableShutterSound" == stackTrace[0].methodName
    }
  }
}
