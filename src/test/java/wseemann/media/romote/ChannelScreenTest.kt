package wseemann.media.romote

import DeviceStandIn
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wseemann.media.romote.data.ChannelItem
import wseemann.media.romote.database.recents.RecentsDatabase
import wseemann.media.romote.di.RecentsModule

@RunWith(RobolectricTestRunner::class)
class ChannelScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun stop() = closeLaunched()

    /**
     * Wi-Fi is turned on before launch. A null device leaves nothing selected.
     */
    private fun openChannels(device: DeviceStandIn?) {
        setWifi(true)
        device?.let { select(it) }
        launchMain()
        rule.onNodeWithText("Channels").performClick()
    }

    @Test
    fun listsChannelsWithIconsAndLaunchedOnesBecomeRecents() {
        val device = DeviceStandIn.start("127.0.0.7", 8060, 1907, "Study", true)
        try {
            openChannels(device)
            rule.waitForText("Old Radio")
            // Icons load from the device; channel 13 has none there, so its fallback shows its title.
            rule.waitFor {
                listOf("News Now", "Movie Hall").all { rule.onAllNodesWithContentDescription(it).fetchSemanticsNodes().size == 1 }
            }
            // Channel 13 has no image, so no node carries its title as content description. Its
            // title instead appears twice in the unmerged tree.
            rule.onAllNodesWithContentDescription("Old Radio").assertCountEquals(0)
            rule.onAllNodesWithText("Old Radio", useUnmergedTree = true).assertCountEquals(2)

            rule.onNodeWithText("Movie Hall").performClick()
            rule.waitFor { device.activeChannel() == "12" }
            rule.onNodeWithText("Remote").performClick()
            // The launch was recorded as a recent, so the remote tab now shows the recent channels
            // section.
            rule.waitForText("Recent channels")
            rule.onNodeWithText("Home").performClick()
            rule.waitFor { device.activeChannel() == "" }
            // onFirst picks one of the nodes showing the title.
            rule.onAllNodesWithText("Movie Hall").onFirst().performClick()
            rule.waitFor { device.activeChannel() == "12" }
        } finally {
            device.stop()
        }
    }

    @Test
    fun showsNotConnectedWithoutADevice() {
        openChannels(null)
        // With no device selected, the channels tab shows the unconnected state.
        rule.waitForText("Not connected")
    }

    @Test
    fun recentsAreNewestFirstOncePerDevice() = runBlocking {
        // An in-memory database, so every run starts empty.
        val database = Room.inMemoryDatabaseBuilder(app, RecentsDatabase::class.java).build()
        val recents = RecentsModule.provideRecentChannelsRepository(database.recentChannelDao())
        val news = ChannelItem("11", "News Now", "")
        val movies = ChannelItem("12", "Movie Hall", "")
        // A gets news, movies and news again; B gets only movies.
        recents.addRecentChannel("A", news)
        recents.addRecentChannel("A", movies)
        recents.addRecentChannel("A", news)
        recents.addRecentChannel("B", movies)
        // Relaunching news moved it to the front without a duplicate, and B's entry is not listed
        // under A.
        assertEquals(listOf(news, movies), recents.recentChannels("A").first())
        recents.clear("A")
        // Clearing A leaves B's recents untouched.
        assertEquals(emptyList<ChannelItem>(), recents.recentChannels("A").first())
        assertEquals(listOf(movies), recents.recentChannels("B").first())
    }
}
