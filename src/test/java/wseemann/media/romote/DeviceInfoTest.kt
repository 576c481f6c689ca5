package wseemann.media.romote

import DeviceStandIn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wseemann.media.romote.activity.DeviceInfoActivity

@RunWith(RobolectricTestRunner::class)
class DeviceInfoTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun stop() = closeLaunched()

    private fun showInfo(reachable: Boolean): DeviceStandIn {
        val device = DeviceStandIn.start("127.0.0.5", 8060, 1905, "Kitchen", true)
        select(device)
        // Stopping after selection keeps the saved record but leaves nothing to answer the
        // screen's query.
        if (!reachable) device.stop()
        launch<DeviceInfoActivity>(DeviceInfoActivity.intent(app, device.serialNumber))
        rule.waitForText("Kitchen")
        return device
    }

    @Test
    fun showsWhatTheDeviceReports() {
        val device = showInfo(reachable = true)
        try {
            rule.waitFor { device.requests.size >= 2 }
            rule.waitForText("PowerOn")
            listOf("Stand-in TV T100", device.serialNumber, "1.0.0", "http://127.0.0.5:8060", "TV", "wifi")
                .forEach { rule.onNodeWithText(it).assertExists() }
            rule.onNodeWithText("Not connected").assertDoesNotExist()
        } finally {
            device.stop()
        }
    }

    @Test
    fun showsSavedInfoWhenTheDeviceIsAway() {
        showInfo(reachable = false)
        // The unreachable state shows while the saved model name stays on screen.
        rule.waitForText("Not connected")
        rule.onNodeWithText("Stand-in TV T100").assertExists()
    }
}
