package wseemann.media.romote.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import wseemann.media.romote.data.ChannelItem

data class RemoteScreenUiState(
    val deviceName: String = "",
    val isTv: Boolean = true,
    val isConnected: Boolean = true,
    val privateListening: PrivateListening = PrivateListening.UNAVAILABLE,
    val channels: ImmutableList<ChannelItem> = persistentListOf(),
    val showKeyboard: Boolean = false,
    val keyboardText: String = ""
) {
    enum class PrivateListening { UNAVAILABLE, AVAILABLE, ACTIVE }
}

/** What the remote screen hands to its ViewModel; key names are the device's key names. */
sealed interface RemoteScreenEvent {
    data class KeyPress(val key: String) : RemoteScreenEvent
    data object ToggleKeyboard : RemoteScreenEvent
    data class KeyboardTextChanged(val text: String) : RemoteScreenEvent
    data object KeyboardBackspace : RemoteScreenEvent
    data class LaunchChannel(val channel: ChannelItem) : RemoteScreenEvent
    data object InstallPrivateListeningChannel : RemoteScreenEvent
}
