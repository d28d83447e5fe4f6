/*
 * Immutable value holding one log event: wall-clock and uptime timestamps, an optional code, a
 * source extension as bytes or JSON text, a timezone offset and network info. equals, hashCode and
 * toString all cover the same seven fields. Object fields are compared null-safely, and the byte
 * array is compared by content, so equal events give equal hashes.
 */
package com.selrabex.fotoaikeyboard.transport;

import java.util.Arrays;

public final class LogEvent extends AbstractLogEvent {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractLogEvent) {
            AbstractLogEvent event = (AbstractLogEvent) obj;
            // From here on, the other object is read as a LogEvent.
            LogEvent logEventClass = (LogEvent) event;
            if (this.eventTimeMs == logEventClass.eventTimeMs) {
                Integer num = this.eventCode;
                // Two null codes count as equal; otherwise Integer.equals compares values.
                if (num != null ? num.equals(logEventClass.eventCode) : logEventClass.eventCode == null) {
                    if (this.eventUptimeMs == logEventClass.eventUptimeMs) {
                        byte[] sourceExtension = event instanceof LogEvent ? ((LogEvent) event).sourceExtension : logEventClass.sourceExtension;
                        // Arrays.equals compares contents, and two null arrays count as equal.
                        if (Arrays.equals(this.sourceExtension, sourceExtension)) {
                            String str = this.sourceExtensionJsonProto3;
                            if (str != null ? str.equals(logEventClass.sourceExtensionJsonProto3) : logEventClass.sourceExtensionJsonProto3 == null) {
                                if (this.timezoneOffsetSeconds == logEventClass.timezoneOffsetSeconds) {
                                    NetworkConnectionInfo info = this.networkConnectionInfo;
                                    // A null network info matches only a null on the other side;
                                    // otherwise NetworkConnectionInfo.equals decides.
                                    if (info == null) {
                                        if (logEventClass.networkConnectionInfo == null) {
                                            return true;
                                        }
                                    } else if (info.equals(logEventClass.networkConnectionInfo)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any field that differs falls through the nested checks to here.
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long j = this.eventTimeMs;
        int iHashCode = (this.eventCode == null ? 0 : this.eventCode.hashCode());
        long j2 = this.eventUptimeMs;
        // Each long is folded to an int by XOR-ing its high and low halves; for example 2^32+5
        // gives 1 ^ 5 = 4. The hash starts as (first field ^ 1000003) * 1000003. Each later field
        // is XOR-ed in and multiplied by 1000003. Null fields add 0, and Arrays.hashCode hashes
        // contents to match Arrays.equals.
        int iHashCode2 = ((((((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ iHashCode) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ Arrays.hashCode(this.sourceExtension)) * 1000003) ^ (this.sourceExtensionJsonProto3 == null ? 0 : this.sourceExtensionJsonProto3.hashCode())) * 1000003);
        long j3 = this.timezoneOffsetSeconds;
        // The last field is XOR-ed in without a trailing multiply.
        return ((iHashCode2 ^ ((int) (j3 ^ (j3 >>> 32)))) * 1000003) ^ (this.networkConnectionInfo != null ? this.networkConnectionInfo.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The bytes are printed element by element through Arrays.toString, not as an array
        // reference.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs +
                ", eventCode=" + this.eventCode +
                ", eventUptimeMs=" + this.eventUptimeMs +
                ", sourceExtension=" + Arrays.toString(this.sourceExtension) +
                ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 +
                ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds +
                ", networkConnectionInfo=" + this.networkConnectionInfo +
                "}";
    }

    /**
     * The array reference is kept as passed, so its contents are shared with the caller.
     */
    public LogEvent(long j, Integer num, long j2, byte[] bArr, String str, long j3, NetworkConnectionInfo networkConnectionInfo) {
        this.eventTimeMs = j;
        this.eventCode = num;
        this.eventUptimeMs = j2;
        this.sourceExtension = bArr;
        this.sourceExtensionJsonProto3 = str;
        this.timezoneOffsetSeconds = j3;
        this.networkConnectionInfo = networkConnectionInfo;
    }
}
