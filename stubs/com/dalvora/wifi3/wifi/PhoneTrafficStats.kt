package com.dalvora.wifi3.wifi

import android.net.TrafficStats
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for the phone's network traffic counters (TrafficStats), which Robolectric reports as unsupported
 * per app: it counts the bytes each app (uid) receives since the phone started, and the phone's total is their sum.
 */
@Implements(TrafficStats::class)
class PhoneTrafficStats {
    companion object {
        private val received = HashMap<Int, Long>()

        /** The phone receives [bytes] for the app with [uid]. */
        fun receive(uid: Int, bytes: Long) {
            received.merge(uid, bytes, Long::plus)
        }

        @JvmStatic @Implementation
        fun getUidRxBytes(uid: Int): Long = received[uid] ?: 0L

        @JvmStatic @Implementation
        fun getTotalRxBytes(): Long = received.values.sum()
    }
}
