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
    internal val powerDialogTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.power_dialog_title))
    }

    // Power dialog message
    internal val powerDialogMessage: @Composable () -> Unit = {
        Text(stringResource(R.string.power_dialog_message))
    }

    // OK button label
    internal val okButtonLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.ok))
    }

    // Cancel button label
    internal val cancelButtonLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.cancel))
    }

    // Private listening download message
    internal val privateListeningMessage: @Composable () -> Unit = {
        Text(stringResource(R.string.download_private_listening))
    }

    // Install channel button label
    internal val installChannelButtonLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.install_channel_dialog_button))
    }

    // Close button label
    internal val closeButtonLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.close))
    }

    // Keyboard backspace icon
    internal val backspaceIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.keyboard_backspace),
            tint = Color.White
        )
    }

    // Preview: private listening available
    internal val privateListeningAvailablePreview: @Composable () -> Unit = {
        RemoteScreen(
            RemoteScreenUiState(
                deviceName = "Living Room TV",
                privateListening = RemoteScreenUiState.PrivateListening.AVAILABLE
            ),
            {}
        )
    }

    // Preview: private listening active
    internal val privateListeningActivePreview: @Composable () -> Unit = {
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
    internal val notConnectedPreview: @Composable () -> Unit = {
        RemoteScreen(
            RemoteScreenUiState(
                isConnected = false
            ),
            {}
        )
    }

    // Preview: channel list
    internal val channelsPreview: @Composable () -> Unit = {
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
    internal val keyboardPreview: @Composable () -> Unit = {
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
