package wseemann.media.romote.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.persistentListOf
import wseemann.media.romote.R
import wseemann.media.romote.data.ChannelItem
import wseemann.media.romote.model.RemoteScreenUiState

// Shared composable lambdas used by the remote screen and its previews.
object `ComposableSingletons$RemoteScreenKt` {

    // Power dialog title
    internal val `lambda$387382936`: @Composable () -> Unit = {
        Text(stringResource(R.string.power_dialog_title))
    }

    // Power dialog message
    internal val `lambda$255059191`: @Composable () -> Unit = {
        Text(stringResource(R.string.power_dialog_message))
    }

    // OK button label
    internal val `lambda$_1855951233`: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.ok))
    }

    // Cancel button label
    internal val `lambda$_2120598723`: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.cancel))
    }

    // Private listening download message
    internal val `lambda$1790429166`: @Composable () -> Unit = {
        Text(stringResource(R.string.download_private_listening))
    }

    // Install channel button label
    internal val `lambda$333975414`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.install_channel_dialog_button))
    }

    // Close button label
    internal val `lambda$_589192012`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.close))
    }

    // Keyboard backspace icon
    internal val `lambda$_427890477`: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.keyboard_backspace),
            tint = Color.White
        )
    }

    // Preview: private listening available
    internal val `lambda$376139689`: @Composable () -> Unit = {
        RemoteScreen(
            RemoteScreenUiState(
                deviceName = "Living Room TV",
                privateListening = RemoteScreenUiState.PrivateListening.AVAILABLE
            ),
            {}
        )
    }

    // Preview: private listening active
    internal val `lambda$216672595`: @Composable () -> Unit = {
        RemoteScreen(
            RemoteScreenUiState(
                deviceName = "Bedroom Stick",
                isTv = false,
                privateListening = RemoteScreenUiState.PrivateListening.ACTIVE
            ),
            {}
        )
    }

    // Preview: no connected device
    internal val `lambda$1974474048`: @Composable () -> Unit = {
        RemoteScreen(
            RemoteScreenUiState(
                isConnected = false
            ),
            {}
        )
    }

    // Preview: channel list
    internal val `lambda$800210683`: @Composable () -> Unit = {
        RemoteScreen(
            RemoteScreenUiState(
                deviceName = "Living Room TV",
                channels = persistentListOf(
                    ChannelItem("12", "Netflix", ""),
                    ChannelItem("13", "Prime Video", "")
                )
            ),
            {}
        )
    }

    // Preview: keyboard shown with text
    internal val `lambda$412521904`: @Composable () -> Unit = {
        RemoteScreen(
            RemoteScreenUiState(
                deviceName = "Living Room TV",
                showKeyboard = true,
                keyboardText = "breaking bad"
            ),
            {}
        )
    }
}
