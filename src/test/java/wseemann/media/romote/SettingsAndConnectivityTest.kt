package wseemann.media.romote

import DeviceStandIn
import android.provider.Settings
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wseemann.media.romote.di.PreferencesModule
import wseemann.media.romote.preferences.AppPreferences

@RunWith(RobolectricTestRunner::class)
class SettingsAndConnectivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun stop() = closeLaunched()

    @Test
    fun discoveryTargetIsStoredAndUsed() {
        val device = DeviceStandIn.start("127.0.0.8", 8060, 1908, "Attic", true)
        try {
            setWifi(true)
            select(device)
            launchMain()
            rule.onNodeWithText("Settings").performClick()
            // The settings tab names the selected device with its host.
            rule.waitForText("Attic (http://127.0.0.8:8060)")
            rule.waitForText("127.0.0.1:1900")
            rule.onNodeWithText("127.0.0.1:1900").performTextReplacement("127.0.0.8:1908")
            rule.onNodeWithText("Save").performClick()
            // The write is launched without waiting, so the test polls the stored value.
            rule.waitFor { AppPreferences(PreferencesModule.provideSharedPreferences(app)).discoveryTarget == "127.0.0.8:1908" }

            rule.onNodeWithText("Devices").performClick()
            // Forgetting the saved device means a search lists it as found, not as saved.
            rule.onNodeWithText("Forget").performClick()
            rule.waitForText("Search")
            rule.onNodeWithText("Search").performClick()
            rule.waitForText("Found on this network")
            rule.onNodeWithText("Attic").assertExists()
        } finally {
            device.stop()
        }
    }

    @Test
    fun dialogShowsOffLocalNetworkAndOpensWifiSettings() {
        setWifi(false)
        val scenario = launchMain()
        rule.waitForText("No local network")
        rule.onNodeWithText("Wi-Fi settings").performClick()
        // The Wi-Fi button started the system Wi-Fi settings.
        scenario.onActivity { assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(it).nextStartedActivity.action) }

        setWifi(true)
        // Back on a network, the dialog hides by itself.
        rule.waitForText("No local network", shown = false)
        setWifi(false)
        // Leaving again shows it again, since the network change reset the dismissal.
        rule.waitForText("No local network")
        rule.onNodeWithText("Dismiss").performClick()
        // Dismiss hides it even while still off the network.
        rule.waitForText("No local network", shown = false)
    }
}
