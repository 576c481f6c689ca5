package wseemann.media.romote

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import DeviceStandIn
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import wseemann.media.romote.device.Ecp

val app: RomoteApplication get() = ApplicationProvider.getApplicationContext()

/** Puts the phone on Wi-Fi (or on no local network) and tells the registered callbacks. */
fun setWifi(on: Boolean) {
    val connectivityManager = app.getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    if (on) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    val network = connectivityManager.activeNetwork!!
    shadowOf(connectivityManager).setNetworkCapabilities(network, capabilities)
    shadowOf(connectivityManager).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
}

fun select(device: DeviceStandIn) = runBlocking {
    app.deviceManager.selectDevice(Ecp.queryDeviceInfo(Ecp.hostOf(device.address)))
}

fun ComposeTestRule.waitForText(text: String) =
    waitUntil(10_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
