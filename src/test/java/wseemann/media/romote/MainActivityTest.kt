package wseemann.media.romote

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.printToString
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wseemann.media.romote.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startShowsMainScreen() {
        println(rule.onAllNodes(androidx.compose.ui.test.isRoot()).printToString(Int.MAX_VALUE))
        rule.onNodeWithText("Saved devices").assertExists()
    }
}
