package time.ntp

import ntp.NtpService

/**
 * Holds the ntp service; the fallback clock is accepted but not kept.
 */
class NtpClockHolder(
    val ntpService: NtpService,
    fallbackClock: E8.e_2
)
