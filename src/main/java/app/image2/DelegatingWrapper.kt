/*
 * Wraps one delegate object, whose type is fixed by the integer kind chosen at construction, and
 * exposes it through several unrelated interfaces: an image reader, a client call, a result
 * callback and a completer resolver. Most methods cast delegate straight to the single type they
 * need, so each method works only on a wrapper built with a matching constructor; otherwise the
 * Kotlin cast throws ClassCastException. sendCallback, onSuccess and onFailure branch on kind,
 * while the image-reader methods forward to the wrapped reader and rewrap every acquired image
 * through wrapImageProxy. Other helpers build a layered flow from an auth store, replace an old
 * scoring entry, and read a stack of scope values held in an ArrayDeque.
 */
package app.image2

import android.content.Context
import android.media.Image
import android.os.Parcel
import android.util.Size
import android.view.Surface

import androidx.camera.camera2.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk

import app.core.repo.MultiRoleHolder
import app.crashlytics.CrashlyticsBridge
import app.crashlytics.TypedHolder
import app.model2.ScoringEntity
import app.prefs.PreferencesFlowMapper
import app.remote.AccountRepository
import app.remote.AuthErrorHandler
import app.remote.AuthSessionMapper
import app.remote.AuthStoreManager
import app.remote.CartRepository
import app.remote.CountryRepository
import app.remote.RecentSearchRepository
import app.remote.ReviewsRepository
import app.remote.ScoringRepository
import app.remote.UserRepository
import app.remote.WishListRepository
import app.sessions.repo.SessionErrorHandler
import app.tasks.DelayedAction
import app.ui.screens.Checks

import binder.BinderSupport
import binder.LookupCallback
import binder.LookupClient
import binder.LookupRequest
import binder.LookupService
import binder.ParcelHelper

import combinators.TransformFlow

import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.measurement.I
import com.google.android.gms.internal.measurement.J
import com.google.android.gms.internal.measurement.a
import com.google.android.gms.internal.measurement.e
import com.google.android.gms.internal.measurement.f
import com.google.android.gms.internal.measurement.g
import com.google.android.gms.internal.measurement.h
import com.google.android.gms.internal.measurement.i
import com.google.android.gms.internal.measurement.j
import com.google.android.gms.location.LocationRequest

import concurrent.CompleterResolver
import concurrent.ResultCompleter

import entries.EntryCollection

import com.google.android.gms.common.Feature

import flow.CartFlow
import flow.FlowUtils

import flowops.MappedFlow

import flowwrap.WrappedFlow

import fontstate.FixedBoolState
import fontstate.LoadStateCallback

import futures.ChainedFuture
import futures.ResultCallback

import gmscalls.ClientCall
import gmscalls.ListenerToken

import gmsclient.ArgumentChecks
import com.google.android.gms.common.internal.ICancelToken
import gmsclient.CancelTokenSupport
import com.google.android.gms.common.internal.TelemetryData

import androidx.camera.core.ImageProxy
import image.ImageResource
import androidx.camera.core.SettableImageProxy

import imageinfo.ImageInfoSnapshot

import imagemeta.ImageInfoHolder

import lazyinit.LazyFactory

import location.CallbackBridge
import location.ListenerTransport
import location.UpdateListener
import location.LocationClient
import location.LocationReceiver
import location.LocationRequestInternal
import location.LocationRequestUpdate
import location.LocationService
import location.ParcelCodec
import location.RegistrationCallback
import location.StatusCallback

import locreq.CurrentLocationParams
import locreq.RequestBuilder

import quirks.CameraQuirkRegistry

import androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
import androidx.camera.core.impl.ImageReaderProxy
import reader.ImageTags

import relay.ListenerRelay

import remoteapi.ApiClient
import remoteapi.ApiClientConfig
import remoteapi.ApiRequest
import remoteapi.ApiService
import remoteapi.ResultCallbackStub

import state.ComposerUtils
import state.ValueState

import support.FontSupport
import support.ListenerRegistration

import tasks.CompletionSource

import telemetry.TelemetryServiceClient
import telemetry.TelemetryServiceProxy

import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.TimeoutException

/**
 * kind selects the branch in sendCallback, onSuccess and onFailure and records which constructor
 * built the wrapper; delegate is mutable and its runtime type must match the methods that will be
 * called.
 */
class DelegatingWrapper(
    @JvmField val kind: Int,
    @JvmField var delegate: Any?
) : ClientCall, ResultCallback, ImageReaderProxy, CompleterResolver {

    companion object {
        /**
         * Returns null for a null input; otherwise the result reports the same width and height as
         * the source proxy.
         */
        @JvmStatic
        fun wrapImageProxy(imageProxy: ImageProxy?): SettableImageProxy? {
            if (imageProxy == null) return null
            val tagBundle = ImageTags.EMPTY
            val size = Size(imageProxy.getWidth(), imageProxy.getHeight())
            // The new image info keeps only the timestamp of the original proxy's info, paired
            // with ImageTags.EMPTY as its tag bundle, so any other tags on the source image are
            // not carried over.
            return SettableImageProxy(
                imageProxy,
                size,
                ImageInfoHolder(ImageInfoSnapshot(null, tagBundle, imageProxy.getImageInfo().getTimestamp()))
            )
        }
    }

    /**
     * The Boolean is only used to pick this overload; the delegate starts out null.
     */
    constructor(kind: Int, ignored: Boolean) : this(kind, null)

    /**
     * Stores the request as the delegate under kind 6, the branch of sendCallback that writes an
     * ApiRequest into a parcel.
     */
    constructor(config: ApiClientConfig, request: ApiRequest) : this(kind = 6, delegate = request)

    /**
     * Every binding is stored under the same key, ImageConverter::class.java, so a later binding
     * replaces an earlier one's source and the map holds at most one entry; an empty set gives an
     * empty map.
     */
    constructor(bindings: Set<ConverterBinding>) : this(
        kind = 0,
        delegate = HashMap<Any, Any?>().apply {
            for (binding in bindings) {
                put(ImageConverter::class.java, binding.source)
            }
        }
    )

    /**
     * Each repository constructor below simply stores its argument as the delegate with its own
     * kind value; for the two-argument user overload, only the user repository is kept.
     */
    constructor(authRepository: AuthStoreManager) : this(kind = 11, delegate = authRepository)

    constructor(cartRepository: CartRepository) : this(kind = 14, delegate = cartRepository)

    constructor(reviewRepository: ReviewsRepository) : this(kind = 21, delegate = reviewRepository)

    constructor(userRepository: UserRepository, wishListRepository: WishListRepository) : this(kind = 26, delegate = userRepository)

    constructor(recentSearchRepository: RecentSearchRepository) : this(kind = 23, delegate = recentSearchRepository)

    constructor(accountRepository: AccountRepository) : this(kind = 7, delegate = accountRepository)

    constructor(scoringRepository: ScoringRepository) : this(kind = 25, delegate = scoringRepository)

    constructor(countryRepository: CountryRepository) : this(kind = 17, delegate = countryRepository)

    constructor(getProducts: CrashlyticsBridge) : this(kind = 22, delegate = getProducts)

    /**
     * The delegate is whatever LazyFactory.create returns for a DelayedAction built with this
     * context and delay, under kind 3.
     */
    constructor(context: Context, delayMs: Long) : this(
        kind = 3,
        delegate = LazyFactory.create(DelayedAction(context, delayMs, 0))
    )

    /**
     * Kinds 8, 15 and 27 get a fresh empty container; kind 27's ArrayDeque is the scope stack read
     * by checkStackEmpty and currentScope. Any other kind looks up a camera quirk and may store
     * null.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            8 -> EntryCollection()
            15 -> LinkedHashSet<Any?>()
            27 -> ArrayDeque<Any?>(16)
            else -> CameraQuirkRegistry.quirks.get(ExtraSupportedSurfaceCombinationsQuirk::class.java) as ExtraSupportedSurfaceCombinationsQuirk?
        }
    )

    /**
     * The image-reader methods from here on forward to the delegate and need it to be of type
     * N1_2.
     */
    override fun getHeight(): Int = (delegate as N1_2).I()

    override fun getWidth(): Int = (delegate as N1_2).J()

    override fun getSurface(): Surface? = (delegate as N1_2).a()

    /**
     * Links a ChainedFuture delegate to its completer and returns a label for it, such as
     * "FutureChain[" followed by the chain's toString and "]".
     */
    override fun attachCompleter(completer: ResultCompleter): Any? {
        val chain = delegate as ChainedFuture
        // The check requires that no completer is attached yet, so attaching to the same chain
        // twice is rejected and an existing completer is never overwritten.
        Checks.checkState("The result can only set once!", chain.completer == null)
        chain.completer = completer
        return "FutureChain[$chain]"
    }

    override fun close() {
        (delegate as N1_2).close()
    }

    /**
     * getBuffer2, getPixelStride2 and getRowStride2 need an Image.Plane delegate instead of the
     * reader.
     */
    fun getBuffer2(): ByteBuffer = (delegate as Image.Plane).getBuffer()

    /**
     * Both acquire methods pass the delegate's image through wrapImageProxy, so a null image from
     * the delegate comes back as null.
     */
    override fun acquireLatestImage(): ImageProxy? =
        wrapImageProxy((delegate as N1_2).e())

    override fun getImageFormat(): Int = (delegate as N1_2).f()

    override fun clearOnImageAvailableListener() {
        (delegate as N1_2).g()
    }

    /**
     * The delegate is given a ListenerRelay that holds this wrapper and the caller's listener,
     * rather than the listener itself, and it runs on the supplied executor.
     */
    override fun setOnImageAvailableListener(listener: OnImageAvailableListener, executor: Executor) {
        val relay = ListenerRelay(4, this, listener)
        (delegate as N1_2).h(relay, executor)
    }

    override fun getMaxImages(): Int = (delegate as N1_2).i()

    override fun acquireNextImage(): ImageProxy? =
        wrapImageProxy((delegate as N1_2).j())

    /**
     * Uses no delegate; it reads the shared FontSupport instance to build a boolean state.
     */
    fun resolveAsync(): ValueState {
        val snapshot = FontSupport.getInstance()
        // When the load state is 1 the answer is already known, so a fixed true state is returned
        // and no callback is registered.
        return if (snapshot.getLoadState() == 1) {
            FixedBoolState(true)
        } else {
            // In every other load state the returned state starts as false, and a
            // LoadStateCallback holding that same state object and this wrapper is registered with
            // the instance.
            val state = ComposerUtils.stateOf(false)
            snapshot.registerInitCallback(LoadStateCallback(state, this))
            state
        }
    }

    fun getPixelStride2(): Int = (delegate as Image.Plane).getPixelStride()

    fun getRowStride2(): Int = (delegate as Image.Plane).getRowStride()

    /**
     * Serializes a request for the given client and completion source; kind picks the service, the
     * delegate type and the call made, and the else branch handles every kind other than 4, 6 and
     * 24.
     */
    override fun sendCallback(client: Any?, completion: Any?) {
        when (kind) {
            // Kind 4 sends the TelemetryData delegate with transaction code 1, a null reply parcel
            // and flags 1.
            4 -> {
                val telemetryClient = client as TelemetryServiceClient
                val taskSource = completion as CompletionSource
                val service = telemetryClient.getService() as TelemetryServiceProxy
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.descriptor)
                ParcelHelper.writeParcelable(parcel, delegate as TelemetryData)
                // The parcel is recycled in the finally block even if transact throws; in that
                // case the task source is not completed here.
                try {
                    service.remote.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                // Success is reported only after transact has returned.
                taskSource.setResult(null)
            }

            // Kind 6 needs an ApiRequest delegate; the stub that wraps the task source is written
            // before the request, and that write order is the layout the parcel is built in.
            6 -> {
                val apiClient = client as ApiClient
                val taskSource = completion as CompletionSource
                val callback = ResultCallbackStub(taskSource, 0)
                val service = apiClient.getService() as ApiService
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.descriptor)
                ParcelHelper.writeBinder(parcel, callback)
                ParcelHelper.writeParcelable(parcel, delegate as ApiRequest)
                service.send(parcel, 1)
            }

            // Kind 24 needs a LookupRequest delegate and writes only the callback binder and the
            // request name into the service-provided parcel.
            24 -> {
                val lookupClient = client as LookupClient
                val taskSource = completion as CompletionSource
                val request = delegate as LookupRequest
                val callback = LookupCallback(taskSource)
                val service = lookupClient.getService() as LookupService
                val parcel = service.obtainData()
                val loadedMarker = BinderSupport.loaded
                parcel.writeStrongBinder(callback)
                parcel.writeString(request.name)
                service.dispatch(parcel, 2)
            }

            else -> {
                // The location branch needs a CurrentLocationParams delegate and tries three ways
                // in order: a combined call when the callback feature is new enough, then a
                // current-location call, then a listener registration built from the params.
                val taskSource = completion as CompletionSource
                val locationClient = client as LocationClient
                val params = delegate as CurrentLocationParams

                // A null feature list skips this path; otherwise the first feature named
                // "location_updates_with_callback" is found.
                val availableFeatures = locationClient.getAvailableFeatures()
                if (availableFeatures != null) {
                    var callbackFeature: Feature? = null
                    for (candidate in availableFeatures) {
                        if ("location_updates_with_callback" == candidate.name) {
                            callbackFeature = candidate
                            break
                        }
                    }
                    // Version 1 or higher is needed. For example, a version 0 entry fails here and
                    // falls through to the get_current_location check.
                    if (callbackFeature != null && callbackFeature.getVersion() >= 1L) {
                        val service = locationClient.getService() as LocationService
                        val statusCallback = StatusCallback(taskSource)
                        val receiver = LocationReceiver(4, null, statusCallback, null, null)
                        val parcel = Parcel.obtain()
                        parcel.writeInterfaceToken(service.descriptor)
                        ParcelCodec.write(parcel, params)
                        ParcelCodec.write(parcel, receiver)
                        // Code 92 sends the params and a receiver that wraps the status callback;
                        // the reply carries an optional binder, and the reply is recycled before
                        // returning.
                        val reply = service.call(parcel, 92)
                        val tokenBinder = reply.readStrongBinder()
                        val tokenFlags = CancelTokenSupport.flags
                        if (tokenBinder != null) {
                            val localInterface = tokenBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken")
                            if (localInterface is ICancelToken) {
                                val cancelToken = localInterface
                            }
                        }
                        reply.recycle()
                        return
                    }
                }

                // The feature list is read again. For example, a "get_current_location" feature at
                // version 2 passes, while version 1 falls through to the listener registration.
                val currentLocationFeatures = locationClient.getAvailableFeatures()
                if (currentLocationFeatures != null) {
                    var currentLocationFeature: Feature? = null
                    for (candidate in currentLocationFeatures) {
                        if ("get_current_location" == candidate.name) {
                            currentLocationFeature = candidate
                            break
                        }
                    }
                    // Code 87 sends the params followed by the status callback binder directly,
                    // without a receiver object.
                    if (currentLocationFeature != null && currentLocationFeature.getVersion() >= 2L) {
                        val service = locationClient.getService() as LocationService
                        val statusCallback = StatusCallback(taskSource)
                        val parcel = Parcel.obtain()
                        parcel.writeInterfaceToken(service.descriptor)
                        ParcelCodec.write(parcel, params)
                        parcel.writeStrongBinder(statusCallback)
                        val reply = service.call(parcel, 87)
                        val tokenBinder = reply.readStrongBinder()
                        val tokenFlags = CancelTokenSupport.flags
                        if (tokenBinder != null) {
                            val localInterface = tokenBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken")
                            if (localInterface is ICancelToken) {
                                val cancelToken = localInterface
                            }
                        }
                        reply.recycle()
                        return
                    }
                }

                // The fallback registers a listener keyed by the registration's ListenerToken; the
                // holder pairs that registration with the caller's task source.
                val wishListLookup = UpdateListener(locationClient, false, taskSource, 9)
                val registration = ListenerRegistration(wishListLookup)
                Objects.requireNonNull(registration.key as ListenerToken?)
                val holder = TypedHolder(kind = 9, first = registration, second = taskSource)

                val resultSource = CompletionSource()

                // The request copies priority, duration, age, mode, bypass, throttle behaviour and
                // source from the params, with a minimum interval of 0 and immediate set to true.
                val builder = RequestBuilder(params.priority, 0L)
                builder.minIntervalMillis = 0L
                val durationMillis = params.durationMillis
                // A duration of 0 or below fails the argument check, so the request is never
                // built.
                ArgumentChecks.checkArgument("durationMillis must be greater than 0", durationMillis > 0L)
                builder.durationMillis = durationMillis
                builder.setAgeMillis(params.ageMillis)
                builder.setMode(params.mode)
                builder.bypass = params.bypass
                val throttleBehavior = params.throttleBehavior
                // Only 0, 1 and 2 are accepted; for example, 3 fails with the message formatted as
                // "throttle behavior 3 must be ...".
                ArgumentChecks.checkArgumentFormatted(
                    throttleBehavior == 0 || throttleBehavior == 1 || throttleBehavior == 2,
                    "throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant",
                    throttleBehavior
                )
                builder.throttleBehavior = throttleBehavior
                builder.immediate = true
                builder.source = params.source

                val request: LocationRequest = builder.build()
                val key = registration.key as ListenerToken?

                Objects.requireNonNull(key)
                // Decides which transaction the registration below uses, by the same name and
                // version rule as the first attempt.
                val callbackFeatures = locationClient.getAvailableFeatures()
                val hasCallbackFeature = if (callbackFeatures != null) {
                    var item: Feature? = null
                    for (element in callbackFeatures) {
                        if ("location_updates_with_callback" == element.name) {
                            item = element
                            break
                        }
                    }
                    item != null && item.getVersion() >= 1L
                } else {
                    false
                }

                // Reading and replacing the entry for this key both happen under the listeners
                // lock, so two registrations for one key cannot interleave.
                synchronized(locationClient.listeners) {
                    // An existing transport for the key is accepted only when the callback feature
                    // is present; without it, the branch throws IllegalStateException before
                    // anything is put into the map.
                    val existing = locationClient.listeners.get(key) as ListenerTransport?
                    if (existing != null && !hasCallbackFeature) {
                        Objects.requireNonNull(existing.listener)
                        throw IllegalStateException()
                    }
                    // A new transport always replaces any previous one in the map; on the callback
                    // path, the previous one is still passed to the receiver.
                    val transport = ListenerTransport(holder)
                    locationClient.listeners.put(key, transport)
                    if (hasCallbackFeature) {
                        val service = locationClient.getService() as LocationService
                        // The tag joins the listener type and the listener's identity hash; for
                        // example, type "LocationCallback" and hash 42 give "LocationCallback@42".
                        val identityHashCode = System.identityHashCode(key!!.listener)
                        val tag = key.listenerType + "@" + identityHashCode
                        val receiver = LocationReceiver(2, existing, transport, null, tag)
                        val registrationCallback = RegistrationCallback(null, resultSource)
                        val parcel = Parcel.obtain()
                        parcel.writeInterfaceToken(service.descriptor)
                        ParcelCodec.write(parcel, receiver)
                        ParcelCodec.write(parcel, request)
                        parcel.writeStrongBinder(registrationCallback)
                        service.execute(parcel, 88)
                    } else {
                        // Without the callback feature, the request is wrapped in a
                        // LocationRequestInternal with a Long.MAX_VALUE limit and sent as an
                        // update with code 59 instead of 88.
                        val service = locationClient.getService() as LocationService
                        val internalRequest = LocationRequestInternal(request, null, false, false, false, false, Long.MAX_VALUE)
                        val bridge = CallbackBridge(resultSource, transport)
                        val identityHashCode = System.identityHashCode(key!!.listener)
                        val tag = key.listenerType + "@" + identityHashCode
                        val update = LocationRequestUpdate(1, internalRequest, null, transport, null, bridge, tag)
                        val parcel = Parcel.obtain()
                        parcel.writeInterfaceToken(service.descriptor)
                        ParcelCodec.write(parcel, update)
                        service.execute(parcel, 59)
                    }
                }

                // Completion of resultSource, which each registration path hands to its callback,
                // is forwarded to a MultiRoleHolder built with the caller's task source.
                resultSource.task.addOnCompleteListener(MultiRoleHolder(26, taskSource))
            }
        }
    }

    /**
     * Kind 10 takes the result and does nothing with it; every other kind needs a ResultCompleter
     * delegate and a List result.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            10 -> {
                val v = result as Void?
            }

            else -> {
                // Copying into a new ArrayList means the completer's list is not affected by later
                // changes to the list passed in.
                val list = result as List<*>
                val orderedItems = ArrayList(list)
                (delegate as ResultCompleter).set(orderedItems)
            }
        }
    }

    /**
     * Kind 10 closes an ImageResource delegate; every other kind completes a ResultCompleter
     * delegate.
     */
    override fun onFailure(e: Throwable?) {
        when (kind) {
            10 -> {
                (delegate as ImageResource).close()
            }

            else -> {
                // Only a TimeoutException becomes an exceptional result; any other error,
                // including a null throwable, completes with an empty list.
                if (e is TimeoutException) {
                    (delegate as ResultCompleter).setException(e)
                } else {
                    (delegate as ResultCompleter).set(Collections.emptyList<Any?>())
                }
            }
        }
    }

    /**
     * Needs an AuthStoreManager delegate. Each stage wraps the previous one, starting from the
     * preferences data store's data.
     */
    fun createFlow(): CartFlow {
        val authRepository = delegate as AuthStoreManager
        val preferences = authRepository.preferences
        val data = preferences.dataStore.data
        // Mapped preference values pass through distinctValues, so an emission equal to the
        // previous one is not passed downstream.
        val distinct = FlowUtils.distinctValues(PreferencesFlowMapper(data, preferences, 2))
        val mapped = MappedFlow(distinct, 6)
        val sessionMapper = AuthSessionMapper(authRepository, null)
        val transformed = TransformFlow(12, mapped, sessionMapper)
        val wrapped = WrappedFlow(transformed, 2)
        val errorHandler = AuthErrorHandler(2, null)
        // Two error-handling layers are stacked, with the SessionErrorHandler layer outermost
        // around the AuthErrorHandler one.
        val caught = CartFlow(wrapped, errorHandler)
        val sessionErrorHandler = SessionErrorHandler(3, 7, null)
        return CartFlow(caught, sessionErrorHandler)
    }

    /**
     * Needs a ScoringRepository delegate and uses only the first emitted entity. For example, a
     * startDate 16 days old is 1,382,400,000 ms ago, which is above the 1,296,000,000 ms limit, so
     * the entry is replaced.
     */
    suspend fun refreshIfStale() {
        val targetRef = FlowUtils.firstValue((delegate as ScoringRepository).observeScoring()) as ScoringEntity?
        // 1296000 seconds = 15 days
        if (targetRef != null && System.currentTimeMillis() - targetRef.startDate > 1296000 * 1000L) {
            // The replacement resets the start date to now and keeps `alreadyShown`. When no entity
            // exists, nothing is saved.
            val entity = ScoringEntity(System.currentTimeMillis(), 0, targetRef.alreadyShown, 5)
            (delegate as ScoringRepository).saveScoring(entity)
        }
    }

    /**
     * Needs the ArrayDeque delegate from kind 27. A non-empty stack throws with its size and head
     * value; for example, a deque holding only 7 reports "stackSize: 1 scope: 7".
     */
    @Throws(IOException::class)
    fun checkStackEmpty() {
        val scriptStack = delegate as ArrayDeque<Long>
        if (!scriptStack.isEmpty()) {
            throw IOException("data item not completed, stackSize: ${scriptStack.size} scope: ${currentScope()}")
        }
    }

    /**
     * Returns when the current scope equals the expected one, or when it is any value other than
     * -1 or -2. For example, current 5 with expected 3 returns silently, while current -1 with
     * expected 3 throws "... but found -1".
     */
    @Throws(IOException::class)
    fun expectScope(scope: Long) {
        val current = currentScope()
        if (current == scope) return
        val state = when (current) {
            -1L, -2L -> current
            else -> return
        }
        throw IOException("expected non-string scope or scope $scope but found $state")
    }

    /**
     * Reads the head of the deque without removing it, and returns 0 when the deque is empty; with
     * an empty stack, expectScope(0) therefore passes.
     */
    fun currentScope(): Long {
        val scriptStack = delegate as ArrayDeque<Long>
        return if (scriptStack.isEmpty()) 0L else scriptStack.peek()
    }
}
