// Stands for com.lyft.kronos.internal.ntp.SntpService (internal in kronos-java); no member is called.
package ntp

interface NtpService
