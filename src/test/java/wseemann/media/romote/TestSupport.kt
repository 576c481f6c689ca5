/*
 * Test helpers that fake the network through Robolectric shadows, start activities, select devices
 * and wait on the Compose tree while draining the main looper. launchMain stores the discovery
 * target in the preferences before it starts MainActivity. Each scenario started through launch
 * stays in a shared list until closeLaunched closes it at the end of a test.
 */
package wseemann.media.romote

import DeviceStandIn
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import wseemann.media.romote.activity.MainActivity
import wseemann.media.romote.device.Ecp
import wseemann.media.romote.di.PreferencesModule
import wseemann.media.romote.preferences.AppPreferences

val app: RomoteApplication get() = ApplicationProvider.getApplicationContext()

/** Puts the phone on Wi-Fi (or on no local network) and tells the registered callbacks. */
fun setWifi(on: Boolean) {
    val connectivityManager = app.getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    // With on false, no transport is added, so the capabilities name none at all, Wi-Fi included.
    if (on) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    // The !! throws if Robolectric reports no active network, so one must exist before this call.
    val network = connectivityManager.activeNetwork!!
    shadowOf(connectivityManager).setNetworkCapabilities(network, capabilities)
    shadowOf(connectivityManager).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
}

private val launched = mutableListOf<ActivityScenario<*>>()

fun <A : Activity> launch(intent: Intent): ActivityScenario<A> = ActivityScenario.launch<A>(intent).also { launched += it }

/** Starts the launcher activity with discovery pointed at loopback, never at the multicast group. */
fun launchMain(discoveryTarget: String = "127.0.0.1:1900"): ActivityScenario<MainActivity> {
    AppPreferences(PreferencesModule.provideSharedPreferences(app)).discoveryTarget = discoveryTarget
    return launch(Intent(app, MainActivity::class.java))
}

/**
 * Closes what the test started, so that no discovery of it ends in the next test, and runs what that
 * left on the main looper: Robolectric drops those messages before the next test, and Compose, which
 * posts there once to apply state changes and waits for it, would then never apply them again.
 */
fun closeLaunched() {
    launched.forEach { it.close() }
    launched.clear()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Saves and selects the device, as known at host (default: where it answers now). */
fun select(device: DeviceStandIn, host: String = Ecp.hostOf(device.address)) = runBlocking {
    // Device info is always read from the address where the device answers, and only the saved
    // host is replaced. Passing another host therefore saves the device as known at an address it
    // does not answer on.
    app.deviceManager.selectDevice(Ecp.queryDeviceInfo(Ecp.hostOf(device.address)).copy(host = host))
}

/** Waits for the condition, running what the app posted to the main looper meanwhile. */
fun ComposeTestRule.waitFor(condition: () -> Boolean) = waitUntil(10_000) {
    shadowOf(Looper.getMainLooper()).idle()
    condition()
}

fun ComposeTestRule.waitForNode(matcher: SemanticsMatcher, shown: Boolean = true) =
    waitFor { onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() == shown }

fun ComposeTestRule.waitForText(text: String, shown: Boolean = true) = waitForNode(hasText(text), shown)
