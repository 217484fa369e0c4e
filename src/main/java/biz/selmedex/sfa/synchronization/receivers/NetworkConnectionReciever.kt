/*
 * Runs a supplied callback each time a broadcast arrives while Wi-Fi is the active transport.
 * Nothing suppresses repeats, so several broadcasts while on Wi-Fi run the callback several times.
 */
package biz.selmedex.sfa.synchronization.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class NetworkConnectionReciever(private val onWifiConnection: () -> Unit) : BroadcastReceiver() {

    /**
     * On API 23 and above, checks the capabilities of the currently active network. Older releases
     * query the Wi-Fi network's own connected state. A missing network or missing capabilities
     * counts as not connected.
     */
    fun isWifiConnected(context: Context): Boolean {
        val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = systemService.activeNetwork
            val networkCapabilities = systemService.getNetworkCapabilities(network)
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
        } else {
            val networkInfo = systemService.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            networkInfo?.isConnected ?: false
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (isWifiConnected(context)) {
            onWifiConnection()
        }
    }

}
