package wseemann.media.romote.viewmodels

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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wseemann.media.romote.data.ChannelItem
import wseemann.media.romote.device.DeviceManager
import wseemann.media.romote.model.ChannelScreenUiState
import wseemann.media.romote.recents.RecentChannelsRepository

class ChannelScreenViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val deviceManager: DeviceManager,
    private val recentChannelsRepository: RecentChannelsRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(ChannelScreenUiState())
    val uiState: StateFlow<ChannelScreenUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            deviceManager.selectedDevice.distinctUntilChangedBy { it?.serialNumber to it?.host }.collectLatest { device ->
                if (device == null) {
                    _uiState.value = ChannelScreenUiState(isConnected = false, isLoading = false)
                    return@collectLatest
                }
                _uiState.value = ChannelScreenUiState()
                val channels = withContext(ioDispatcher) { runCatching { deviceManager.queryApps() }.getOrNull() }
                _uiState.value = ChannelScreenUiState(
                    channels = channels?.toPersistentList() ?: persistentListOf(),
                    isConnected = channels != null,
                    isLoading = false
                )
            }
        }
    }

    /** Launches the channel on the selected device and records it in the device's recents. */
    fun onChannelClicked(channel: ChannelItem) {
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                recentChannelsRepository.addRecentChannel(deviceManager.launch(channel.ecp_id).serialNumber, channel)
            }
        }
    }
}
