/*
 * Holds three composable lambdas that each render ChannelScreen from a fixed ChannelScreenUiState
 * and an empty callback. One state lists three sample channels, one uses every default, and one
 * sets only isLoading.
 */
package wseemann.media.romote.composables

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import wseemann.media.romote.data.ChannelItem
import wseemann.media.romote.model.ChannelScreenUiState

object `ComposableSingletons$ChannelScreenKt` {
  internal val channelsPreview: @Composable () -> Unit = @Composable {
    // The items are built with persistentListOf, so ChannelScreen receives them in exactly this
    // order.
    val state = ChannelScreenUiState(
        channels = persistentListOf(
            ChannelItem(ecp_id = "12", title = "Netflix", iconUri = ""),
            ChannelItem(ecp_id = "13", title = "Prime Video", iconUri = ""),
            ChannelItem(ecp_id = "837", title = "YouTube", iconUri = "")
        )
    )
    // The callback is empty, so anything ChannelScreen invokes through it has no effect here.
    ChannelScreen(state, {})
  }

  internal val defaultPreview: @Composable () -> Unit = @Composable {
    val state = ChannelScreenUiState()
    ChannelScreen(state, {})
  }

  internal val noChannelsPreview: @Composable () -> Unit = @Composable {
    // Only the third state flag is set explicitly; the list and the second flag keep their defaults
    val state = ChannelScreenUiState(isLoading = false)
    ChannelScreen(state, {})
  }
}
