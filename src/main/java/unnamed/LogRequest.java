package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.QosTier;

public final class LogRequest extends com.google.android.datatransport.cct.internal.LogRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
        // qosTier is never stored. equals, hashCode and toString all use the constant QosTier.DEFAULT.
        QosTier qosTier = QosTier.DEFAULT;
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    @Override
    public final long getRequestTimeMs() {
        return this.requestTimeMs;
    }

    @Override
    public final long getRequestUptimeMs() {
        return this.requestUptimeMs;
    }

    @Override
    public final ClientInfo getClientInfo() {
        return this.clientInfo;
    }

    @Override
    public final Integer getLogSource() {
        return this.logSource;
    }

    @Override
    public final String getLogSourceName() {
        return this.logSourceName;
    }

    @Override
    public final List getLogEvents() {
        return this.logEvents;
    }

    @Override
    public final QosTier getQosTier() {
        return QosTier.DEFAULT;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogRequest) {
            LogRequest logRequest = (LogRequest) obj;
            // clientInfo and logEvents must be non-null. logSource and logSourceName may be null,
            // and a null matches only another null.
            if (this.requestTimeMs == logRequest.requestTimeMs
                    && this.requestUptimeMs == logRequest.requestUptimeMs
                    && this.clientInfo.equals(logRequest.clientInfo)) {
                Integer num = this.logSource;
                if (num == null ? logRequest.logSource == null : num.equals(logRequest.logSource)) {
                    String str = this.logSourceName;
                    if (str == null ? logRequest.logSourceName == null : str.equals(logRequest.logSourceName)) {
                        if (this.logEvents.equals(logRequest.logEvents)
                                && QosTier.DEFAULT.equals(QosTier.DEFAULT)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.requestTimeMs;
        long j2 = this.requestUptimeMs;
        // Each field is XOR-folded and then multiplied by 1000003. A long folds its high half into
        // its low half, so 1L<<32 contributes 1. Null fields contribute 0. QosTier.DEFAULT is folded
        // in last, so every instance gets the same final step.
        int hashCode = (((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ this.clientInfo.hashCode()) * 1000003) ^ (this.logSource == null ? 0 : this.logSource.hashCode())) * 1000003;
        String str = this.logSourceName;
        return ((((hashCode ^ (str != null ? str.hashCode() : 0)) * 1000003) ^ this.logEvents.hashCode()) * 1000003) ^ QosTier.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        // The output names qosTier even though the value is the fixed default.
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + QosTier.DEFAULT + "}";
    }
}
