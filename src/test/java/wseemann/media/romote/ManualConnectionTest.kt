package wseemann.media.romote

import DeviceStandIn
import android.content.Intent
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wseemann.media.romote.activity.ManualConnectionActivity
import wseemann.media.romote.viewmodels.ManualConnectionScreenViewModel.Companion.isValidIp

@RunWith(RobolectricTestRunner::class)
class ManualConnectionTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun stop() = closeLaunched()

    private fun isFinishing(scenario: ActivityScenario<ManualConnectionActivity>): Boolean {
        // onActivity runs the block synchronously on the main thread, so finishing is set before
        // it is returned.
        var finishing = false
        scenario.onActivity { finishing = it.isFinishing }
        return finishing
    }

    private fun connect(ip: String): ActivityScenario<ManualConnectionActivity> {
        val scenario = launch<ManualConnectionActivity>(Intent(app, ManualConnectionActivity::class.java))
        rule.onNodeWithText("IP address, e.g. 192.168.1.42").assertExists()
        // Connect starts disabled while the field is empty.
        rule.onNodeWithText("Connect").assertIsNotEnabled()
        rule.onNode(hasSetTextAction()).performTextInput(ip)
        // Waits until the field shows the address before pressing Connect.
        rule.waitForText(ip)
        rule.onNodeWithText("Connect").performClick()
        return scenario
    }

    @Test
    fun connectsSavesSelectsAndCloses() {
        val device = DeviceStandIn.start("127.0.0.4", 8060, 1904, "Den", true)
        try {
            val scenario = connect("127.0.0.4")
            // The activity finishes only after the device answered and was selected.
            rule.waitFor { isFinishing(scenario) }
            assertEquals(device.serialNumber, runBlocking { app.deviceManager.selectedDevice.first()?.serialNumber })
        } finally {
            device.stop()
        }
    }

    @Test
    fun warnsWhenNothingAnswers() {
        // Nothing listens at this address, so the query fails.
        val scenario = connect("127.0.0.9")
        rule.waitForText("No device answered at this address.")
        // The activity stays open to show the warning.
        assertFalse(isFinishing(scenario))
    }

    @Test
    fun invalidAddressCannotConnect() {
        launch<ManualConnectionActivity>(Intent(app, ManualConnectionActivity::class.java))
        // A last part of 256 is above the limit of 255.
        rule.onNode(hasSetTextAction()).performTextInput("192.168.1.256")
        rule.waitForText("192.168.1.256")
        rule.onNodeWithText("Connect").assertIsNotEnabled()

        // Both ends of the range are valid.
        listOf("192.168.1.42", "0.0.0.0", "255.255.255.255").forEach { assertTrue(it, isValidIp(it)) }
        // Each one breaks a different rule: empty, too few parts, too many parts, letters, an
        // empty part, four digits, a leading space and a sign.
        listOf("", "1.2.3", "1.2.3.4.5", "a.b.c.d", "1..3.4", "1.2.3.1000", " 1.2.3.4", "-1.2.3.4")
            .forEach { assertFalse(it, isValidIp(it)) }
    }
}
