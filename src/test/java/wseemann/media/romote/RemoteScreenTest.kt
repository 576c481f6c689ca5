package wseemann.media.romote

import DeviceStandIn
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wseemann.media.romote.di.PreferencesModule
import wseemann.media.romote.inappreview.AppReviewManager
import wseemann.media.romote.inappreview.ReviewLauncher
import wseemann.media.romote.preferences.AppPreferences

@RunWith(RobolectricTestRunner::class)
class RemoteScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var device: DeviceStandIn
    /**
     * A getter, so every read builds preferences anew over the shared store and sees the latest
     * count.
     */
    private val preferences get() = AppPreferences(PreferencesModule.provideSharedPreferences(app))

    @Before
    fun openRemote() {
        device = DeviceStandIn.start("127.0.0.6", 8060, 1906, "Lounge", true)
        setWifi(true)
        select(device)
        launchMain()
        rule.onNodeWithText("Remote").performClick()
        // The device name on the remote shows that the screen is ready.
        rule.waitForText("Lounge")
    }

    @After
    fun stop() {
        closeLaunched()
        device.stop()
    }

    private fun press(label: String, request: String) {
        rule.onNodeWithText(label).performClick()
        rule.waitFor { request in device.requests }
    }

    /**
     * Matches only a button inside a dialog, so labels such as OK elsewhere on screen do not
     * interfere.
     */
    private fun dialogButton(label: String) = rule.onNode(hasText(label) and hasAnyAncestor(isDialog()))

    @Test
    fun keysReachTheDeviceAndCountAsUses() {
        press("Home", "POST /keypress/Home")
        // The OK button maps to the Select key.
        press("OK", "POST /keypress/Select")
        press("Vol +", "POST /keypress/VolumeUp")
        // Three successful keys give a use count of three.
        rule.waitFor { preferences.useCount == 3 }
    }

    @Test
    fun powerOffOnlyAfterOk() {
        // Power only opens a confirmation dialog, and Cancel sends nothing.
        rule.onNodeWithText("Power").performClick()
        dialogButton("Cancel").performClick()
        // Commands go out one at a time in order, so once Home has arrived no power request can
        // still be pending.
        press("Home", "POST /keypress/Home")
        assertTrue(device.isPowerOn())

        rule.onNodeWithText("Power").performClick()
        dialogButton("OK").performClick()
        rule.waitFor { !device.isPowerOn() }
    }

    @Test
    fun keyboardTypesAndDeletes() {
        rule.onNodeWithText("Keyboard").performClick()
        rule.waitForNode(hasSetTextAction())
        // Typing "ab" reaches the device as two typed characters.
        rule.onNode(hasSetTextAction()).performTextInput("ab")
        rule.waitFor { device.typedText() == "ab" }
        // The backspace button removes one letter from the field and on the device.
        rule.onNodeWithContentDescription("Backspace").performClick()
        rule.waitFor { device.typedText() == "a" }
        // Editing the field sends what changed: one backspace, then the new letters.
        rule.onNode(hasSetTextAction()).performTextReplacement("x y")
        // From "a" to "x y" the common prefix is empty, so one Backspace is sent, then x, space
        // and y.
        rule.waitFor { device.typedText() == "x y" }
    }

    @Test
    fun privateListeningDialogInstallsItsChannel() {
        // The entry appears once the device reports private listening support.
        rule.waitForText("Private listening")
        rule.onNodeWithText("Private listening").performClick()
        // Close dismisses the dialog without installing anything.
        dialogButton("Close").performClick()
        rule.onNodeWithText("Private listening").performClick()
        dialogButton("Install channel").performClick()
        // Installing sends the channel id PRIVATE_LISTENING_CHANNEL_ID.
        rule.waitFor { device.isInstalled("9999") }
    }

    @Test
    fun showsNotConnectedWhenTheDeviceIsAway() {
        // Stopped before any key is pressed, so the first command fails and marks the remote not
        // connected.
        device.stop()
        rule.onNodeWithText("Home").performClick()
        rule.waitForText("Not connected")
    }

    @Test
    fun reviewIsAskedOnceAtItsThreshold() {
        var asked = 0
        val launcher = object : ReviewLauncher {
            override fun launchReview() {
                asked++
            }
        }
        val manager = AppReviewManager(preferences, launcher)
        // One use short of the threshold, no review is launched.
        repeat(AppReviewManager.USES_BEFORE_REVIEW - 1) { manager.recordUse() }
        assertEquals(0, asked)
        // The use that reaches the threshold launches exactly one review.
        manager.recordUse()
        assertEquals(1, asked)
        // Never again, also not after a restart.
        repeat(AppReviewManager.USES_BEFORE_REVIEW) { AppReviewManager(preferences, launcher).recordUse() }
        // Fresh managers read the same preferences, so the earlier prompt still counts for them.
        assertEquals(1, asked)
    }
}
