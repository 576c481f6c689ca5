/*
 * Feeds the device list screen by merging four things into one MainScreenUiState: saved devices,
 * devices found by discovery, the selected serial number and the searching flag. Discovery runs
 * once at construction and again on request. Selecting and forgetting are handed to the manager
 * and repositories on the io dispatcher, and their flows carry the change back through the
 * combine.
 */
package wseemann.media.romote.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import wseemann.media.romote.data.DeviceDiscovery
import wseemann.media.romote.database.device.Device
import wseemann.media.romote.device.DeviceManager
import wseemann.media.romote.device.DeviceRepository
import wseemann.media.romote.model.MainScreenUiState
import wseemann.media.romote.recents.RecentChannelsRepository

class MainScreenViewModel(
    context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val deviceManager: DeviceManager,
    private val deviceRepository: DeviceRepository,
    private val deviceDiscovery: DeviceDiscovery,
    private val recentChannelsRepository: RecentChannelsRepository
) : ViewModel() {

    /**
     * Latest discovery result. It is replaced whole on each search and is empty after a failed
     * one.
     */
    private val discoveredDevices = MutableStateFlow<List<Device>>(emptyList())
    /**
     * Keeps discoverDevices from starting overlapping searches, and is also shown to the screen as
     * the searching state.
     */
    private val isSearching = MutableStateFlow(false)

    /**
     * A found device is hidden only when a saved one has both the same serial number and the same
     * host. If its host changed, it stays listed so it can be picked at its new address.
     * Collection starts eagerly at construction.
     */
    val uiState: StateFlow<MainScreenUiState> = combine(
        deviceRepository.devices,
        discoveredDevices,
        deviceRepository.selectedSerialNumber,
        isSearching
    ) { saved, discovered, selected, searching ->
        MainScreenUiState(
            savedDevices = saved,
            discoveredDevices = discovered.filter { found -> saved.none { it.serialNumber == found.serialNumber && it.host == found.host } },
            selectedSerialNumber = selected,
            isSearching = searching
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, MainScreenUiState())

    init {
        discoverDevices()
    }

    fun discoverDevices() {
        // A second call while a search runs is dropped, not queued.
        if (isSearching.value) return
        isSearching.value = true
        viewModelScope.launch {
            // A failing discovery counts as finding nothing, so the flag is still cleared on the
            // next line.
            discoveredDevices.value = runCatching { deviceDiscovery.discover() }.getOrDefault(emptyList())
            isSearching.value = false
        }
    }

    fun selectDevice(device: Device) {
        viewModelScope.launch(ioDispatcher) { deviceManager.selectDevice(device) }
    }

    /** Forgets a saved device and its recent channels. */
    fun forgetDevice(device: Device) {
        viewModelScope.launch(ioDispatcher) {
            // The device row goes first, then its recents, one after the other in the same
            // coroutine.
            deviceRepository.deleteDevice(device.serialNumber)
            recentChannelsRepository.clear(device.serialNumber)
        }
    }
}
