/*
 * Prints the full semantics tree of the main screen once the text Search appears, and asserts
 * nothing about it.
 */
package wseemann.media.romote

import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.printToString
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app (MainActivity) under Robolectric, discovers devices at -DdiscoveryTarget (default
 * the stand-in at 127.0.0.2:1900) and prints what the screen shows. Surefire's default run skips it.
 */
@RunWith(RobolectricTestRunner::class)
class ShowMainScreen {
    /**
     * The rule is empty because launchMain starts the activity itself, and the rule only finds and
     * waits on what that activity shows.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun show() {
        setWifi(true)
        launchMain(System.getProperty("discoveryTarget", "127.0.0.2:1900"))
        rule.waitForText("Search")
        println(rule.onAllNodes(isRoot()).printToString(Int.MAX_VALUE))
    }
}
