/*
 * Watches the device's networks while a lifecycle owner is started and reports to the callback
 * whether any network offers a usable connection. The constructor adds the monitor as a lifecycle
 * observer. ON_START then registers networkCallback with the request, and ON_STOP unregisters it.
 * Each availability, capability or loss event rescans all networks. The callback runs only when
 * the computed state differs from lastConnectionValue.
 */
package com.zallario.fapi.predictor.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import timber.log.Timber

class ConnectivityMonitor(context: Context, lifecycleOwner: LifecycleOwner, private val callback : (isConnected:Boolean) -> Unit) : LifecycleObserver {

    /**
     * Last state passed to the callback. Because it starts false, a first scan that finds nothing
     * reports nothing, and a first scan that finds a network reports true.
     */
    private var lastConnectionValue = false

    private var connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * From API 23 (M) the request also asks for a validated network; older versions only need the
     * internet capability.
     */
    private val networkRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            .build()
    } else {
        NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            .build()
    }

    /**
     * ON_START registers the same callback object that ON_STOP removes, so it is active only
     * between start and stop.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            Timber.d("onCapabilitiesChanged")
            checkInternetConnection()
        }

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Timber.d("onAvailable")
            checkInternetConnection()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            Timber.d("onLost")
            // The lost network is skipped in the scan below even if allNetworks still lists it.
            checkInternetConnection(selfNetwork = network)
        }

        private fun checkInternetConnection(selfNetwork: Network? = null){
            val networks = connectivityManager.allNetworks
            var hasInternet = false
            // With no networks, false is reported only if the last report was true. If it was
            // already false, the else branch finds nothing and reports nothing.
            if(networks.isEmpty() && lastConnectionValue) setConnectionState(false)
            else{
                networks.forEach {
                    if (it != null && it != selfNetwork) {
                        val networkCapability = connectivityManager.getNetworkCapabilities(it)
                        if(networkCapability != null){
                            val netInternet = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                networkCapability.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                    && networkCapability.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                            } else {
                                networkCapability.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            }
                            val Cellular = networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            val WiFi = networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            val Ethernet = networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            val VPN = networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_VPN)

                            // A network counts when it has the internet capability (also validated
                            // on M and later) or any of the cellular, Wi-Fi, Ethernet or VPN
                            // transports.
                            val result = netInternet || WiFi || Cellular || Ethernet || VPN
                            Timber.d("Connections State $result netInternet: $netInternet, WiFi: $WiFi, Cellular: $Cellular, Ethernet: $Ethernet, VPN: $VPN")
                            // Once any network has counted, hasInternet stays true for the rest of
                            // the loop.
                            if(!hasInternet) hasInternet = result
                        }
                    }
                }
                if(hasInternet != lastConnectionValue) setConnectionState(hasInternet)
            }
        }
    }

    /**
     * Comes after every property, as an owner that is already started calls onStart at once.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * lastConnectionValue is updated before the callback runs, so the next scan compares against
     * this report.
     */
    private fun setConnectionState(isConnected:Boolean){
        lastConnectionValue = isConnected
        callback(isConnected)
    }
}
