/*
 * Reads the active network's capabilities from ConnectivityManager. No network, or a network
 * without the internet capability, answers false.
 */
package org.valnoria.mobile.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Answers whether the device has a connection that can reach the internet.
 */
class NetworkUtil(private val connectivityManager: ConnectivityManager) {

    /** Whether any network is connected. */
    val isConnected: Boolean
        get() = isConnected(true)

    /**
     * With [anyNetwork] false only a Wi-Fi connection counts; with true any connected network does.
     */
    fun isConnected(anyNetwork: Boolean): Boolean {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) return false
        // For example, on cellular with internet this gives true when anyNetwork is set and false
        // otherwise, since only TRANSPORT_WIFI passes then.
        return anyNetwork || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
