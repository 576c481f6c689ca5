/*
 * Shows the channel list of the connected device as a grid of tiles and reports taps through
 * onChannelClicked. The when branches decide by order: loading wins, then a missing connection,
 * then an empty list. For example, isLoading true together with isConnected false shows only the
 * spinner.
 */
package wseemann.media.romote.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import wseemann.media.romote.R
import wseemann.media.romote.data.ChannelItem
import wseemann.media.romote.model.ChannelScreenUiState

@Composable
fun ChannelScreen(state: ChannelScreenUiState, onChannelClicked: (ChannelItem) -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        when {
            state.isLoading -> CircularProgressIndicator()
            !state.isConnected -> Text(stringResource(R.string.not_connected))
            state.channels.isEmpty() -> Text(stringResource(R.string.no_channels))
            else -> LazyVerticalGrid(
                columns = GridCells.Adaptive(112.dp),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(8.dp)
            ) {
                // ecp_id is the item key, so two channels with the same ecp_id make the lazy grid
                // throw.
                items(state.channels, key = { it.ecp_id }) { channel ->
                    ChannelTile(channel) { onChannelClicked(channel) }
                }
            }
        }
    }
}
