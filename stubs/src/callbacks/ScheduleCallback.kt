// Stands for com.google.android.datatransport.TransportScheduleCallback as a merged no-op callback (kind selects the role).
package callbacks

import com.google.android.datatransport.TransportScheduleCallback

class ScheduleCallback(val kind: Int) : TransportScheduleCallback {
    override fun onSchedule(error: Exception?) {}
}
