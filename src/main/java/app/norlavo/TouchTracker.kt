package app.norlavo

import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import android.util.SparseArray
import android.view.MotionEvent
import app.async.FlagSessionProvider
import app.touch.EventCallback
import java.lang.ref.WeakReference

/**
 * Registers itself on construction and stays registered until stop(). The window registry holds it
 * only through a WeakReference, so that list does not keep the tracker alive.
 */
internal class TouchTracker(

 private val application: Application,
 private val systemInstantiable: FlagSessionProvider,
 private val throttleOperator: ThrottledPoster,
 private val captureTouchEvent: WindowListenerRegistry,
 private val touchProcessor: EventCallback,
 private val eventsProvidersManager: EventCollector
) : TouchListener, Runnable, Clearable, ActivityLifecycleCallbacks {

    /**
     * Khởi tạo tracker và đăng ký các listener cần thiết.
     * Bước 1: Đăng ký tracker với Application để theo dõi vòng đời activity.
     * Bước 2: Đăng ký tracker với WindowListenerRegistry để lắng nghe sự kiện chạm.
     */
    init {
        // Bước 1: Theo dõi vòng đời activity (tạo, pause, resume, v.v.).
        application.registerActivityLifecycleCallbacks(this)
        // Bước 2: Bắt đầu lắng nghe OnTouchEvent qua WindowListenerRegistry.
        captureTouchEvent.listeners.add(WeakReference(this))
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // Không xử lý khi activity được tạo.
    }

    override fun onActivityStarted(activity: Activity) {
        // Không xử lý khi activity bắt đầu.
    }

    /**
     * Adding here on resume and removing on pause limits recording to an activity in the
     * foreground.
     */
    override fun onActivityResumed(activity: Activity) {
        // Bước 1: Khi activity được resume, bắt đầu nhận sự kiện chạm lại.
        captureTouchEvent.removeListener(this)
        captureTouchEvent.listeners.add(WeakReference(this))
    }

    override fun onActivityPaused(activity: Activity) {
        // Bước 1: Khi activity bị pause, dừng nhận sự kiện chạm.
        captureTouchEvent.removeListener(this)
    }

    override fun onActivityStopped(activity: Activity) {
        // Không xử lý khi activity bị stop.
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Không xử lý khi trạng thái được lưu.
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Không xử lý khi activity bị hủy.
    }

    /**
     * Xử lý sự kiện chạm và tạo sự kiện NorlaVo bằng touchProcessor.
     * Bước 1: Ghi nhận dữ liệu chạm dựa trên số lượng con trỏ với touchProcessor.
     * Bước 2: Xây dựng sự kiện NorlaVo khi chạm kết thúc (UP hoặc CANCEL).
     * Bước 3: Throttle gửi sự kiện.
     */
    @Synchronized
    override fun onTouchEvent(motionEvent: MotionEvent) {
        // Every pointer in one event gets the same timestamp.
        val curTime = System.currentTimeMillis()

        run {
            val eventBuilder = touchProcessor

            when {
                // rawX and rawY describe only pointer 0, so the gap between raw and local
                // coordinates is applied to every pointer. For example, x=40 and rawX=140 shift a
                // second pointer at 60 to 160. This mutates the caller's event.
                motionEvent.pointerCount > 1 -> {
                    // Bước 1a: Xử lý multi-touch - tính toán tọa độ thực nếu cần.
                    val x1 = motionEvent.x
                    val x2 = motionEvent.rawX
                    val y1 = motionEvent.y
                    val y2 = motionEvent.rawY
                    motionEvent.offsetLocation(x2 - x1, y2 - y1)
                    for (ind in 0 until motionEvent.pointerCount) {
                        val id = motionEvent.getPointerId(ind)
                        val x = motionEvent.getX(ind).toLong()
                        val y = motionEvent.getY(ind).toLong()
                        // A pointer id keeps its builder until the gesture ends. The three lists
                        // grow together, so index i of each describes the same sample.
                        val builder = eventBuilder.builders.get(id) ?: TouchGestureEventBuilder()
                        builder.apply {
                            unixTimestamps += curTime
                            xPositions += x
                            yPositions += y
                        }
                        eventBuilder.builders.put(id, builder)
                    }
                }
                else -> {
                    // Bước 1b: Xử lý single-touch - lấy tọa độ thực và ghi nhận.
                    val id = motionEvent.getPointerId(0)
                    val x = motionEvent.rawX.toLong()
                    val y = motionEvent.rawY.toLong()
                    val builder = eventBuilder.builders.get(id) ?: TouchGestureEventBuilder()
                    builder.apply {
                        unixTimestamps += curTime
                        xPositions += x
                        yPositions += y
                    }
                    eventBuilder.builders.put(id, builder)
                }
            }

            // Bước 2: Tạo sự kiện NorlaVo khi chạm UP hoặc CANCEL
            val norlaVoTouchEvents = ArrayList<SrEvent>()
            // Only the final UP or CANCEL ends a gesture. ACTION_POINTER_UP for a secondary finger
            // keeps adding to the open builders.
            if (motionEvent.actionMasked == MotionEvent.ACTION_UP || motionEvent.actionMasked == MotionEvent.ACTION_CANCEL) {
                for (index in 0 until eventBuilder.builders.size()) {
                    norlaVoTouchEvents.add(eventBuilder.builders.valueAt(index))
                }
                // A fresh array starts the next gesture empty and leaves the collected builders to
                // the outgoing list.
                eventBuilder.builders = SparseArray()
            }

            if (motionEvent.actionMasked == MotionEvent.ACTION_UP || motionEvent.actionMasked == MotionEvent.ACTION_CANCEL) {
                // Bước 3: Gửi dữ liệu ngay nếu chạm kết thúc
                norlaVoTouchEvents.forEach { eventsProvidersManager.addEvent(it) }
            } else {
                // Bước 3: Throttle gửi sự kiện
                pendingEvents = norlaVoTouchEvents
                // onTouchEvent and run() both synchronize on the tracker, so run() never reads
                // pendingEvents while an event is being recorded.
                throttleOperator.postThrottled(throttleOperator.intervalMillis, this)
            }
        }
    }

    //region runnable
    private var pendingEvents: ArrayList<SrEvent>? = null

    /**
     * Gửi sự kiện đã được throttle đến eventsProvidersManager.
     * Bước 1: Duyệt qua pendingEvents và gửi từng sự kiện.
     */
    @Synchronized
    override fun run() {
        // Bước 1: Gửi tất cả sự kiện đang chờ
        pendingEvents?.forEach {
            eventsProvidersManager.addEvent(it)
        }
    }
    //endregion

    //region lifecycle
    /**
     * Dừng tracker và hủy đăng ký các listener.
     * Bước 1: Hủy đăng ký khỏi Application.
     * Bước 2: Dừng lắng nghe WindowListener.
     */
    override fun stop() {
        /*
         * Bước 1: Hủy theo dõi vòng đời activity.
         */
        application.unregisterActivityLifecycleCallbacks(this)
        /*
         * Bước 2: Dừng lắng nghe sự kiện chạm.
         */
        captureTouchEvent.removeListener(this)
    }
    //endregion
}
