/*
 * Draws the remote control for the selected device and turns every press into a RemoteScreenEvent
 * for the caller. Most buttons send a KeyPress carrying a fixed key name. Power off and the
 * private-listening channel install each go through a confirmation dialog. The keyboard, volume,
 * private-listening and recent-channel rows appear only when the state calls for them. The dialog
 * flags live in remember, not rememberSaveable, so an open dialog closes on rotation.
 */
package wseemann.media.romote.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import wseemann.media.romote.R
import wseemann.media.romote.model.RemoteScreenEvent
import wseemann.media.romote.model.RemoteScreenUiState
import wseemann.media.romote.model.RemoteScreenUiState.PrivateListening

@Composable
fun RemoteScreen(state: RemoteScreenUiState, onEvent: (RemoteScreenEvent) -> Unit) {
    // Only power needs confirmation; the other keys send at once.
    var showPowerDialog by remember { mutableStateOf(false) }
    var showPrivateListeningDialog by remember { mutableStateOf(false) }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Falls back to the not-connected text when isConnected is false, whatever deviceName
        // holds.
        Text(
            if (state.isConnected) state.deviceName else stringResource(R.string.not_connected),
            style = MaterialTheme.typography.titleLarge
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The string is the key name carried in KeyPress; the label resource is only what the
            // button shows.
            KeyButton(R.string.key_back, "Back", onEvent)
            KeyButton(R.string.key_home, "Home", onEvent)
            // Opens the confirmation dialog instead of sending a key; the KeyPress is sent only
            // from the dialog's confirm button.
            RemoteButton(stringResource(R.string.key_power)) { showPowerDialog = true }
        }
        KeyButton(R.string.key_up, "Up", onEvent)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            KeyButton(R.string.key_left, "Left", onEvent)
            KeyButton(R.string.key_select, "Select", onEvent)
            KeyButton(R.string.key_right, "Right", onEvent)
        }
        KeyButton(R.string.key_down, "Down", onEvent)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            KeyButton(R.string.key_instant_replay, "InstantReplay", onEvent)
            KeyButton(R.string.key_info, "Info", onEvent)
            // Sends ToggleKeyboard; the text row appears or disappears when the ViewModel flips
            // showKeyboard.
            RemoteButton(stringResource(R.string.keyboard)) { onEvent(RemoteScreenEvent.ToggleKeyboard) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            KeyButton(R.string.key_rev, "Rev", onEvent)
            KeyButton(R.string.key_play, "Play", onEvent)
            KeyButton(R.string.key_fwd, "Fwd", onEvent)
        }
        // Volume keys appear only for devices flagged as TVs.
        if (state.isTv) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                KeyButton(R.string.key_volume_down, "VolumeDown", onEvent)
                KeyButton(R.string.key_volume_mute, "VolumeMute", onEvent)
                KeyButton(R.string.key_volume_up, "VolumeUp", onEvent)
            }
        }
        // UNAVAILABLE hides the button; ACTIVE and any other state show it with different labels,
        // and both open the same dialog.
        if (state.privateListening != PrivateListening.UNAVAILABLE) {
            val label = if (state.privateListening == PrivateListening.ACTIVE) {
                R.string.private_listening_active
            } else {
                R.string.private_listening
            }
            RemoteButton(stringResource(label)) { showPrivateListeningDialog = true }
        }
        if (state.showKeyboard) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Sends the field's whole new text, not single characters; the ViewModel works out
                // what changed.
                OutlinedTextField(
                    value = state.keyboardText,
                    onValueChange = { onEvent(RemoteScreenEvent.KeyboardTextChanged(it)) },
                    modifier = Modifier.weight(1f),
                    singleLine = true
                )
                // Backspace is its own event, since the field's text change alone would not show a
                // deletion of already-sent text.
                FilledIconButton(
                    onClick = { onEvent(RemoteScreenEvent.KeyboardBackspace) },
                    content = `ComposableSingletons$RemoteScreenKt`.backspaceIcon
                )
            }
        }
        // Reuses ChannelTile, so recent channels look like the Channels tab but launch through
        // LaunchChannel.
        if (state.channels.isNotEmpty()) {
            Text(stringResource(R.string.recent_channels), style = MaterialTheme.typography.titleMedium)
            LazyRow {
                // Keyed by ecp_id like the grid, so a repeated ecp_id in channels makes the row
                // throw.
                items(state.channels, key = { it.ecp_id }) { channel ->
                    ChannelTile(channel) { onEvent(RemoteScreenEvent.LaunchChannel(channel)) }
                }
            }
        }
    }
    // Drawn outside the Column so the dialog does not scroll with the buttons.
    if (showPowerDialog) {
        AlertDialog(
            onDismissRequest = { showPowerDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showPowerDialog = false
                        onEvent(RemoteScreenEvent.KeyPress("PowerOff"))
                    },
                    content = `ComposableSingletons$RemoteScreenKt`.okButtonLabel
                )
            },
            dismissButton = {
                TextButton(
                    onClick = { showPowerDialog = false },
                    content = `ComposableSingletons$RemoteScreenKt`.cancelButtonLabel
                )
            },
            title = `ComposableSingletons$RemoteScreenKt`.powerDialogTitle,
            text = `ComposableSingletons$RemoteScreenKt`.powerDialogMessage
        )
    }
    // Confirming sends InstallPrivateListeningChannel; closing sends nothing.
    if (showPrivateListeningDialog) {
        AlertDialog(
            onDismissRequest = { showPrivateListeningDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showPrivateListeningDialog = false
                        onEvent(RemoteScreenEvent.InstallPrivateListeningChannel)
                    },
                    content = `ComposableSingletons$RemoteScreenKt`.installChannelButtonLabel
                )
            },
            dismissButton = {
                TextButton(
                    onClick = { showPrivateListeningDialog = false },
                    content = `ComposableSingletons$RemoteScreenKt`.closeButtonLabel
                )
            },
            text = `ComposableSingletons$RemoteScreenKt`.privateListeningMessage
        )
    }
}

@Composable
private fun KeyButton(@StringRes label: Int, key: String, onEvent: (RemoteScreenEvent) -> Unit) {
    // Every KeyButton ends up as a KeyPress carrying its fixed key name.
    RemoteButton(stringResource(label)) { onEvent(RemoteScreenEvent.KeyPress(key)) }
}

@Composable
private fun RemoteButton(label: String, onClick: () -> Unit) {
    Button(onClick = onClick) {
        Text(label)
    }
}
