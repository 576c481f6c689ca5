/*
 * Drives the remote screen. It follows the selected device, fills the state with its name,
 * connection and private listening status and its recent channels, and turns screen events into
 * device commands. Every command goes through send, which holds a mutex while the command runs on
 * the io dispatcher, then stores whether it succeeded as isConnected and records a use for the
 * review prompt. The keyboard text kept in the state is the baseline that each later edit is
 * compared with.
 */
package wseemann.media.romote.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import wseemann.media.romote.device.DeviceManager
import wseemann.media.romote.inappreview.AppReviewManager
import wseemann.media.romote.model.RemoteScreenEvent
import wseemann.media.romote.model.RemoteScreenUiState
import wseemann.media.romote.model.RemoteScreenUiState.PrivateListening
import wseemann.media.romote.recents.RecentChannelsRepository

class RemoteScreenViewModel(
    context: Context,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val deviceManager: DeviceManager,
    private val appReviewManager: AppReviewManager,
    private val recentChannelsRepository: RecentChannelsRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(RemoteScreenUiState())
    val uiState: StateFlow<RemoteScreenUiState> = _uiState.asStateFlow()

    // Commands reach the device one at a time, in the order they were given.
    private val commandLock = Mutex()

    init {
        viewModelScope.launch(mainDispatcher) {
            // Only a change of serial number or host restarts the work. collectLatest cancels the
            // previous device's refresh and recents collection, so an old device cannot write into
            // the state.
            deviceManager.selectedDevice.distinctUntilChangedBy { it?.serialNumber to it?.host }.collectLatest { device ->
                if (device == null) {
                    // Clears everything tied to the previous device, so none of it stays on
                    // screen.
                    _uiState.update {
                        it.copy(deviceName = "", isConnected = false, privateListening = PrivateListening.UNAVAILABLE, channels = persistentListOf())
                    }
                    return@collectLatest
                }
                // Shows the saved name and type at once. Private listening stays unavailable until
                // the device reports otherwise.
                _uiState.update { it.copy(deviceName = device.name, isTv = device.isTv, privateListening = PrivateListening.UNAVAILABLE) }
                // Suspends until the query ends, so recents are collected only after isConnected
                // is known.
                refreshDeviceInfo()
                // This collection keeps running until a new selection arrives and collectLatest
                // cancels it.
                recentChannelsRepository.recentChannels(device.serialNumber).collect { channels ->
                    _uiState.update { it.copy(channels = channels.toPersistentList()) }
                }
            }
        }
    }

    fun onEvent(event: RemoteScreenEvent) {
        when (event) {
            is RemoteScreenEvent.KeyPress -> send { deviceManager.keypress(event.key) }
            // Opening or closing the keyboard empties the text, so the next edit is compared with
            // an empty baseline.
            RemoteScreenEvent.ToggleKeyboard ->
                _uiState.update { it.copy(showKeyboard = !it.showKeyboard, keyboardText = "") }
            is RemoteScreenEvent.KeyboardTextChanged -> {
                // Example: old "a" and new "x y" share no prefix, so common is 0. One Backspace is
                // sent, then x, space and y are typed.
                val old = _uiState.value.keyboardText
                val common = old.commonPrefixWith(event.text).length
                // The state takes the new text before the command is queued, so the next event
                // compares against it even while this one is still sending.
                _uiState.update { it.copy(keyboardText = event.text) }
                send {
                    // Deletions and typing sit in one command, so the backspaces always reach the
                    // device before the new letters.
                    repeat(old.length - common) { deviceManager.keypress(BACKSPACE) }
                    event.text.substring(common).forEach { deviceManager.typeCharacter(it) }
                }
            }
            RemoteScreenEvent.KeyboardBackspace -> {
                // On empty text dropLast leaves it empty, while a Backspace is still sent.
                _uiState.update { it.copy(keyboardText = it.keyboardText.dropLast(1)) }
                send { deviceManager.keypress(BACKSPACE) }
            }
            is RemoteScreenEvent.LaunchChannel -> send {
                // The recent is stored under the serial number the launch returns, and only when
                // the launch does not throw.
                recentChannelsRepository.addRecentChannel(deviceManager.launch(event.channel.ecp_id).serialNumber, event.channel)
            }
            RemoteScreenEvent.InstallPrivateListeningChannel -> send { deviceManager.install(PRIVATE_LISTENING_CHANNEL_ID) }
        }
    }

    private suspend fun refreshDeviceInfo() {
        // A failed query becomes null. The device is then marked not connected, and the name
        // already shown stays.
        val info = withContext(ioDispatcher) { runCatching { deviceManager.queryDeviceInfo() }.getOrNull() }
        _uiState.update { state ->
            if (info == null) {
                state.copy(isConnected = false)
            } else {
                state.copy(
                    isConnected = true,
                    deviceName = info.name,
                    isTv = info.isTv,
                    privateListening = when {
                        // Headphones being connected wins over mere support, so both true gives
                        // ACTIVE.
                        info.headphonesConnected -> PrivateListening.ACTIVE
                        info.supportsPrivateListening -> PrivateListening.AVAILABLE
                        else -> PrivateListening.UNAVAILABLE
                    }
                )
            }
        }
    }

    /** Runs a command on the io dispatcher; its outcome sets the connected state, and it counts as a use. */
    private fun send(command: suspend () -> Unit) {
        viewModelScope.launch(mainDispatcher) {
            // Waiting for the lock happens on the main dispatcher; only the command itself runs on
            // io. Any exception from the command counts as a failure.
            val sent = commandLock.withLock {
                withContext(ioDispatcher) { runCatching { command() }.isSuccess }
            }
            // Each command's outcome overwrites isConnected, so one success after failures shows
            // connected again.
            _uiState.update { it.copy(isConnected = sent) }
            // Counted whether or not the command succeeded.
            appReviewManager.recordUse()
        }
    }

    companion object {
        /**
         * Key name sent to delete one character on the device.
         */
        const val BACKSPACE = "Backspace"

        /** The channel that the private listening dialog installs. */
        const val PRIVATE_LISTENING_CHANNEL_ID = "9999"
    }
}
