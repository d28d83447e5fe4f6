/*
 * Immutable value describing one log request: request wall-clock and uptime timestamps, client
 * info, the log source as a number and a name, the list of events and a QoS tier. equals and
 * hashCode use the same seven fields, null-safely, so equal requests hash alike. toString prints
 * all of them.
 */
package com.selrabex.fotoaikeyboard.transport;

import java.util.List;

public final class LogRequest extends AbstractLogRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final List logEvents;
    public final QosTier qosTier;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractLogRequest) {
            // From here on, the other object is read as a LogRequest.
            LogRequest logRequestClass = (LogRequest) ((AbstractLogRequest) obj);
            // The two primitive timestamps are compared first, before any object field.
            if (this.requestTimeMs == logRequestClass.requestTimeMs && this.requestUptimeMs == logRequestClass.requestUptimeMs) {
                ClientInfo info = this.clientInfo;
                if (info != null ? info.equals(logRequestClass.clientInfo) : logRequestClass.clientInfo == null) {
                    Integer num = this.logSource;
                    if (num != null ? num.equals(logRequestClass.logSource) : logRequestClass.logSource == null) {
                        String str = this.logSourceName;
                        if (str != null ? str.equals(logRequestClass.logSourceName) : logRequestClass.logSourceName == null) {
                            List list = this.logEvents;
                            // List.equals compares elements in order, so element equality comes
                            // from each event's own equals.
                            if (list != null ? list.equals(logRequestClass.logEvents) : logRequestClass.logEvents == null) {
                                QosTier tier = this.qosTier;
                                   // A null tier matches only a null tier on the other side.
                                   if (tier == null) {
                                       return logRequestClass.qosTier == null;
                                   }
                                   // A tier that differs drops to the return false below.
                                   if (tier.equals(logRequestClass.qosTier))
                                    return true;
                                }
                            }
                        }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long j = this.requestTimeMs;
        long j2 = this.requestUptimeMs;
        // Same scheme as in LogEvent: longs are folded by XOR-ing their halves, then each field is
        // XOR-ed in and multiplied by 1000003. A null client info adds 0.
        int i = ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ (this.clientInfo == null ? 0 : this.clientInfo.hashCode());
        Integer num = this.logSource;
        int iHashCode = (((i * 1000003) ^ (num == null ? 0 : num.hashCode())) * 1000003) ^ (this.logSourceName == null ? 0 : this.logSourceName.hashCode());
        List list = this.logEvents;
        // The list hash is built from its elements' hashes, which keeps it in line with the list
        // comparison in equals.
        int iHashCode2 = ((iHashCode * 1000003) ^ (list == null ? 0 : list.hashCode())) * 1000003;

        // The tier is XOR-ed in last with no trailing multiply, and a null tier adds 0.
        return iHashCode2 ^ (this.qosTier == null ? 0 : this.qosTier.hashCode());
    }

    @Override
    public String toString() {
        // The events are printed through the list's own toString.
        return "LogRequest{requestTimeMs=" + this.requestTimeMs +
                ", requestUptimeMs=" + this.requestUptimeMs +
                ", clientInfo=" + this.clientInfo +
                ", logSource=" + this.logSource +
                ", logSourceName=" + this.logSourceName +
                ", logEvents=" + this.logEvents +
                ", qosTier=" + this.qosTier +
                "}";
    }

    /**
     * The list reference is kept as passed, so later changes to that list show up in equals,
     * hashCode and toString.
     */
    public LogRequest(long j, long j2, ClientInfo clientInfo, Integer num, String str, List list, QosTier qosTier) {
        this.requestTimeMs = j;
        this.requestUptimeMs = j2;
        this.clientInfo = clientInfo;
        this.logSource = num;
        this.logSourceName = str;
        this.logEvents = list;
        this.qosTier = qosTier;
    }
}
