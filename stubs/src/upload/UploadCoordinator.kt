// Stand-in for App Distribution's feedback sender (not served): its scheduler records each event it is asked to
// deliver, with the feedback trigger and whether it is immediate.
package upload

import delivery.DeliveryTarget

class UploadCoordinator {
    class Scheduler {
        val scheduled = mutableListOf<Triple<DeliveryTarget, Int, Boolean>>()

        fun schedule(target: DeliveryTarget, trigger: Int, immediate: Boolean) {
            scheduled += Triple(target, trigger, immediate)
        }
    }

    @JvmField val scheduler = Scheduler()
}
