package wseemann.media.romote

import DeviceStandIn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wseemann.media.romote.activity.MainActivity
import wseemann.media.romote.di.PreferencesModule

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val devices = mutableListOf<DeviceStandIn>()

    @After
    fun stop() {
        closeLaunched()
        devices.forEach { it.stop() }
    }

    @Test
    fun startShowsMainScreen() {
        setWifi(true)
        launchMain()
        rule.onNodeWithText("Saved devices").assertExists()
        // With Wi-Fi on, the no-local-network dialog stays hidden.
        rule.onNodeWithText("No local network").assertDoesNotExist()
        app.deviceManager // injected by the application's component, else this throws
    }

    @Test
    fun discoversDevicesSelectsAndForgetsOne() {
        devices += DeviceStandIn.start("127.0.0.2", 8060, 1900, "Living Room", true)
        devices += DeviceStandIn.start("127.0.0.3", 8060, 1900, "Bedroom", false)
        setWifi(true)
        launchMain("127.0.0.2:1900,127.0.0.3:1900")
        rule.waitForText("Bedroom")
        rule.onNodeWithText("Living Room").assertExists()

        // Picking a found device selects it. The waits below pass once the remote shows it.
        rule.onNodeWithText("Bedroom").performClick()
        // The remote tab now talks to the picked device (no TV: no volume keys); the choice is kept.
        rule.waitFor { runBlocking { app.deviceManager.selectedDevice.first()?.name } == "Bedroom" }
        rule.waitForText("Power")
        rule.waitForText("Bedroom")
        rule.waitForText("Private listening")
        rule.onNodeWithText("Vol +").assertDoesNotExist()
        // The selection persists as the serial number under selected_device.
        assertEquals(devices[1].serialNumber, PreferencesModule.provideSharedPreferences(app).getString("selected_device", null))

        rule.onNodeWithText("Devices").performClick()
        // Forget on the devices tab removes the only saved device.
        rule.onNodeWithText("Forget").performClick()
        // Waits until no Forget button is left, meaning no saved device remains.
        rule.waitForText("Forget", shown = false)
        // Forgetting the selected device also clears the selection.
        assertEquals(null, runBlocking { app.deviceManager.selectedDevice.first() })
        // Nothing of the forgotten device stays on the remote.
        rule.onNodeWithText("Remote").performClick()
        rule.waitForText("Not connected")
        rule.onNodeWithText("Private listening").assertDoesNotExist()
    }

    @Test
    fun findsASavedDeviceAtItsNewAddress() {
        devices += DeviceStandIn.start("127.0.0.2", 8060, 1900, "Living Room", true)
        select(devices[0], host = "http://127.0.0.9:8060")
        setWifi(true)
        launchMain("127.0.0.2:1900")
        // Both tabs show not connected, because the saved host is unreachable.
        for (tab in listOf("Remote", "Channels")) {
            rule.onNodeWithText(tab).performClick()
            rule.waitForText("Not connected")
        }
        rule.onNodeWithText("Devices").performClick()
        // The saved and found entries differ in host, so discovery lists the device separately
        // under its new address.
        rule.waitForText("http://127.0.0.2:8060") // found again at its new address
        rule.onNodeWithText("http://127.0.0.2:8060").performClick()
        // Selecting the entry updates the stored host to the new address.
        rule.waitFor { runBlocking { app.deviceManager.selectedDevice.first()?.host } == "http://127.0.0.2:8060" }
        // The remote and the channels now reach it there.
        rule.waitForText("Living Room")
        rule.onNodeWithText("Channels").performClick()
        // Channels now load from the device at its new host.
        rule.waitForText("Movie Hall")
    }
}
