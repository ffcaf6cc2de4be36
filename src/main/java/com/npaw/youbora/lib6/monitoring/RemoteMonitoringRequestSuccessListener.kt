package com.npaw.youbora.lib6.monitoring

import com.npaw.youbora.lib6.comm.Request.RequestSuccessListener
import java.net.HttpURLConnection
import kotlin.ULong
import org.json.JSONException
import org.json.JSONObject

internal class RemoteMonitoringRequestSuccessListener(remoteMonitoring: RemoteMonitoring) : RequestSuccessListener {
    val remoteMonitoring = remoteMonitoring

    override fun onRequestSuccess(connection: HttpURLConnection?, response: String?, headers: Map<String, List<String>>?) {
        // A null or empty body returns without touching the timer or the enabled flag.
        if (response == null || response.isEmpty()) {
            return
        }

        try {
            var json = JSONObject(response)
            if (json.has("enabledLogs")) {
                val enabledLogs = json.getBoolean("enabledLogs")
                // A false value clears the enabled flag, then falls through and stops the timer below
                remoteMonitoring.remoteMonitoringEnable = enabledLogs
                if (enabledLogs) {
                    remoteMonitoring.remoteMonitoringEnable = enabledLogs
                    if (enabledLogs) {
                        remoteMonitoring.startRemoteMonitoringTimer();
                    } else {
                        remoteMonitoring.stopRemoteDebuggingTimer();
                    }
                    return
                }
            }
        } catch (e: JSONException) {
            // Parse failures fall through to stopping the timer below.
            ULong.Companion.error("Internal Error remote monitoring.... JSONException");
        } catch (e: StringIndexOutOfBoundsException) {
            ULong.Companion.error("Internal Error remote monitoring... StringIndexOutOfBoundsException");
        }
        // Reached when the key is missing, the value is false, or parsing failed. Apart from a false
        // value, the enabled flag is left as it was.
        remoteMonitoring.stopRemoteDebuggingTimer()
    }
}
