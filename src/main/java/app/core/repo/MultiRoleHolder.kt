/*
 * Wraps one value and an integer kind, both chosen by whichever constructor runs, so that a single
 * class can act as a result callback, a resolver, a remote call, a task listener, an instance
 * factory, a response adapter, and a set of repository-backed flow builders. Each method casts
 * value to the type its role expects, so calling a method that does not match the constructor used
 * throws at the cast. Most constructors store their main argument unchanged, but a few build the
 * value themselves: a lower-cased host map, a thread pool, or a per-kind default. The onFailure
 * and onSuccess methods also branch on kind.
 */
package app.core.repo

import android.hardware.camera2.CameraCaptureSession
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import api.RemoteCall
import binder.ClientApi
import binder.ParcelCodec
import binder.ResultBinder
import binder.ServiceClient
import binder.ServiceProxy
import bridge.FutureCallbackBridge
import callbacks.ScheduleCallback
import calls.ApiCall
import calls.CallFuture
import calls.ResponseAdapter
import camera.ClosableSession
import camera.SessionCallbacks
import checks.Preconditions
import app.webview.ChannelFlowCollector
import collect.CurrentColorImages
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import completion.CompletionSource
import concurrent.Completer
import concurrent.Resolver
import datastore.DataStoreFileReader
import java.util.concurrent.ExecutorService
import factory.InstanceFactory
import flow.CartFlow
import flow.FlowUtils
import futures.CombinedFuture
import futures.ResultCallback
import inject.LazyProvider
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import collections.D_2
import collections.O
import collections.P_2
import collections.W_2
import com.datadog.android.api.InternalLogger
import app.model2.ProductEntity
import model.ScoreIncrement
import app.model2.ScoringEntity
import app.model2.StoreEntity
import parcels.Category
import quirks.QuirkRegistry
import reflect.ReflectionUtils
import app.remote.AppUpdateRepositoryImpl as AppLiveStateRepository
import app.remote.AuthStoreManager as AuthRepository
import app.remote.CatchFlowErrors
import app.remote.CategoriesRepository
import app.remote.EmitDoneSuspendLambda
import app.remote.FacetFiltersRepository
import app.remote.FindProductSuspendLambda
import app.remote.ProductCaches
import app.remote.ReviewsRepository
import app.remote.ScoringRepository
import app.remote.StoreClearEmitter
import app.remote.StoreRepository
import requests.ProductRequest
import runtime.TransportFactoryImpl
import runtime.getTransport
import app.sessions.repo.SessionErrorHandler
import sessions.SessionEvent
import app.shop.SearchSuspendLambda
import state.StateStore
import storage.DatastoreFileWriter
import java.util.concurrent.ThreadFactory
import transformers.EventTransformer
import java.lang.Runnable
import transport.Encoding
import com.google.android.datatransport.Priority
import transport.TransportEvent
import transport.TransportFactory

class MultiRoleHolder : ResultCallback, Resolver, RemoteCall, OnCompleteListener<Any?>, InstanceFactory, ResponseAdapter {
    /**
     * Shared by every role; constructors set it, and only the hosts constructor derives it from
     * its argument instead of storing that argument.
     */
    var value: Any? = null
    // Selects which role this instance plays.
    val kind: Int
    companion object {
        /**
         * Volatile, so a write from one thread is seen by readers on other threads without extra
         * locking.
         */
        @Volatile
        @JvmField
        var instance: MultiRoleHolder? = null
    }
    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }
    constructor(api: ClientApi?, category: Category?) {
        kind = 20
        value = category
    }
    constructor(authRepository: AuthRepository) {
        kind = 10
        value = authRepository
    }
    constructor(filtersRepository: FacetFiltersRepository) {
        kind = 15
        value = filtersRepository
    }
    constructor(appLiveStateRepository: AppLiveStateRepository) {
        kind = 7
        value = appLiveStateRepository
    }
    constructor(scoringRepository: ScoringRepository) {
        kind = 21
        value = scoringRepository
    }
    constructor(catalogRepository: CategoriesRepository) {
        kind = 13
        value = catalogRepository
    }
    constructor(productsRepository: ProductCaches) {
        kind = 18
        value = productsRepository
    }
    constructor(storeRepository: StoreRepository) {
        kind = 22
        value = storeRepository
    }
    constructor(reviewRepository: ReviewsRepository) {
        kind = 17
        value = reviewRepository
    }
    /**
     * Only the executor is kept; value holds the ExecutorService, so a later cast to it recovers
     * the executor.
     */
    constructor(
        executorService: ExecutorService,
        internalLogger: InternalLogger,
        dataStoreFileReader: DataStoreFileReader,
        datastoreFileWriter: DatastoreFileWriter
    ) {
        kind = 25
        value = executorService
    }
    // Builds a map keyed by lower-cased host names.
    constructor(hosts: O) {
        kind = 23
        @Suppress("UNCHECKED_CAST")
        val entries = hosts.entries as Iterable<Map.Entry<*, *>>
        val size = W_2.a(D_2.p(entries, 10))
        // The computed size never drops below 16, so the map starts with at least that capacity
        // even for very few entries.
        val capacity = if (size < 16) 16 else size
        val map = LinkedHashMap<Any?, Any?>(capacity)
        for (entry in entries) {
            val key = entry.key as String
            // Locale.US keeps lower-casing independent of the device locale. For example,
            // "Example.COM" becomes "example.com". Keys that differ only in case collapse into one
            // entry, and the later value wins because put overwrites.
            map.put(key.lowercase(Locale.US), entry.value)
        }
        value = map
    }
    constructor(loader: ClassLoader) {
        kind = 4
        value = loader
    }
    /**
     * Picks a default value from the kind code. Kind 6 leaves value null, and any code not listed
     * gets an empty HashSet.
     */
    constructor(i: Int) {
        kind = i
        when (i) {
            5 -> {
                // Looks up the quirk from the registry; the nullable cast lets value be null when
                // the registry returns no such quirk.
                val quirk = QuirkRegistry.instance.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
                value = quirk
            }
            6 -> {
            }
            12 -> {
                value = AtomicBoolean(false)
            }
            29 -> {
                value = StateStore()
            }
            else -> {
                value = HashSet<Any?>()
            }
        }
    }
    constructor(session: CameraCaptureSession, callbacks: SessionCallbacks?) {
        kind = 1
        value = session
    }
    constructor(transportFactoryProvider: LazyProvider) {
        kind = 19
        value = transportFactoryProvider
    }
    constructor(threadFactory: ThreadFactory) {
        kind = 11
        // With zero core threads and a SynchronousQueue, each task is handed straight to an idle
        // thread or a new one, up to Int.MAX_VALUE threads. Threads idle for 60 seconds are ended,
        // so an unused pool holds none.
        value = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    }
    private fun handleError(throwable: Throwable) {
    }
    fun getStoreData(): ChannelFlowCollector {
        val repository = value as StoreRepository
        val stores = repository.observeCachedStores()
        val mode = 18
        // Wraps the cached-store flow without transforming it; the second argument passes through
        // as the collector's mode.
        val collector = ChannelFlowCollector(stores, mode)
        return collector
    }
    fun getCategoryProducts(categoryId: String): CartFlow {
        val repository = value as CategoriesRepository
        // Builds the flow in layers: a product lookup by category, then a done emitter, then an
        // error handler, each wrapping the previous flow.
        val products = CurrentColorImages(FindProductSuspendLambda(null, repository, categoryId))
        val emitDone = EmitDoneSuspendLambda(2, null)
        val withDone = CartFlow(products, emitDone)
        val errorHandler = SessionErrorHandler(3, 18, null)
        val handled = CartFlow(withDone, errorHandler)
        return handled
    }
    override fun setResult(completer: Completer?): Any {
        val future = value as CombinedFuture
        // The check passes only while the future's completer is still null, so a second call fails
        // instead of replacing the first completer.
        Preconditions.checkState("The result can only set once!", future.completer == null)
        future.completer = completer
        return "ListFuture[$this]"
    }
    fun filterByFacets(facetFilters: List<*>): CartFlow {
        val repository = value as FacetFiltersRepository
        val filtered = repository.observeFacetFilters(facetFilters)
        return filtered
    }
    fun getProductAvailability(product: ProductEntity, store: StoreEntity): CartFlow {
        val codeRef = product.codeRef
        val caches = value as ProductCaches
        val colorId = product.colorId
        // The availability request combines the product's code reference and colour with the store
        // id, and the store cache is observed for that request.
        val request = ProductRequest(codeRef, colorId, store.id)
        val cached = caches.storeCache.observe(request)
        val search = SearchSuspendLambda(23, cached, store)
        val clearEmitter = StoreClearEmitter(2, null)
        val withClear = CartFlow(search, clearEmitter)
        val catchErrors = CatchFlowErrors(3, 3, null)
        // Errors are caught in the outermost layer, so they also cover failures from the search
        // and clear-emitter stages.
        val availability = CartFlow(withClear, catchErrors)
        return availability
    }
    suspend fun refreshSettings(increment: ScoreIncrement) {
        val points = increment.points
        val scoringRepository = value as ScoringRepository
        val scores = scoringRepository.observeScoring()
        // Takes only the first emitted scoring record, or null if the flow has none, and then
        // builds a replacement from it.
        val current = FlowUtils.firstOrNull(scores) as ScoringEntity?
        val timestamp = if (current != null) current.startDate else System.currentTimeMillis()
        // With a stored score of 5 and an increment of 3, the new score is 8, and the start date
        // and shown flag are kept. With no stored record, the score is just the increment, the
        // timestamp is now, and the flag is false.
        val count = if (current != null) current.score + points else points
        val completed = if (current != null) current.alreadyShown else false
        val updated = ScoringEntity(timestamp, count, completed, 1)
        val repository = value as ScoringRepository
        repository.saveScoring(updated)
        return
    }
    fun logSessionEvent(sessionEvent: SessionEvent) {
        val provider = value as LazyProvider
        // The provider is resolved on every call, and its result must be a TransportFactoryImpl or
        // the cast below throws.
        val factory = provider.get() as TransportFactory
        val encoding = Encoding("json")
        // Passes this holder into the transformer, which is used when encoding the event as JSON.
        val transformer = EventTransformer(10, this)
        val transport = (factory as TransportFactoryImpl).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
        val event = TransportEvent(sessionEvent, Priority.DEFAULT, null)
        val callback = ScheduleCallback(7)
        // Scheduling goes through the callback, so this method returns without waiting for
        // delivery.
        transport.schedule(event, callback)
        return
    }
    override fun getElementType(): Type {
        val type = value as Type
        return type
    }
    override fun asFuture(call: ApiCall): Any {
        val future = CallFuture(call)
        val callback = FutureCallbackBridge(2, future)
        // The call is enqueued before the future is returned; the bridge completes the future when
        // the call finishes.
        call.enqueue(callback)
        return future
    }
    override fun onComplete(task: Task<Any?>) {
        // Only failures are forwarded to the completion source; a successful task is not recorded
        // here.
        if (!task.isSuccessful) {
            val e = task.exception
            // Fails fast if an unsuccessful task carries no exception, before the source is
            // touched.
            Objects.requireNonNull(e)
            val source = value as CompletionSource
            source.setException(e)
        }
        return
    }
    override fun onFailure(e: Throwable) {
        // Only kind 8 reacts to failure, by closing the stored session; every other kind ignores
        // it.
        when (kind) {
            8 -> {
                val session = value as ClosableSession
                session.close()
            }
            else -> {}
        }
        return
    }
    override fun onSuccess(result: Any?) {
        // The result is cast to Void, so a non-null result of any other type throws before the
        // branch runs.
        val v = result as Void?
        when (kind) {
            8 -> {
            }
            else -> {
                // For every kind except 8, value must be a Runnable, and success runs it on the
                // calling thread.
                val action = value as Runnable
                action.run()
            }
        }
        return
    }
    override fun createInstance(): Any? {
        return run {
            val constructor = value as Constructor<*>
            try {
                // Invokes the stored no-argument constructor and wraps each reflective failure in
                // a RuntimeException that describes the constructor.
                constructor.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException("Failed to invoke constructor '${ReflectionUtils.describeConstructor(constructor)}' with no args", e)
            } catch (e: InvocationTargetException) {
                // The wrapper exception keeps the constructor's own exception as its cause, not
                // the reflective wrapper, so the original error is what surfaces.
                throw RuntimeException("Failed to invoke constructor '${ReflectionUtils.describeConstructor(constructor)}' with no args", e.cause)
            } catch (e: IllegalAccessException) {
                val accessor = ReflectionUtils.accessor
                throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e)
            }
        }
    }

    override fun sendCallback(client: Any?, completionSource: Any?) {
        val serviceClient = client as ServiceClient
        val source = completionSource as CompletionSource
        // The result binder receives the caller's completion source, so the remote side can
        // complete it through the binder.
        val binder = ResultBinder(source, 0)
        val proxy = serviceClient.getService() as ServiceProxy
        val category = value as Category?
        val parcel = proxy.obtainParcel()
        val version = ParcelCodec.version
        // Writes the binder first and then the category, which may be null, and sends the parcel
        // as one-way transaction 2; the receiving side has to read them in that order.
        parcel.writeStrongBinder(binder)
        ParcelCodec.writeParcelable(parcel, category)
        proxy.transactOneway(parcel, 2)
    }
}
