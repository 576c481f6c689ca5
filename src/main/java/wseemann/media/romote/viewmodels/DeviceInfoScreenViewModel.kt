/*
 * Loads the saved device for the serial number kept in the saved state and shows it. It then
 * queries that device at its saved host and shows the answer in its place. All the work runs once
 * from init, with the repository read and the network query moved to the io dispatcher. uiState
 * takes three values in turn: the default, the saved record, then the final state with loading off
 * and reachability set.
 */
package wseemann.media.romote.viewmodels

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wseemann.media.romote.activity.DeviceInfoActivity
import wseemann.media.romote.device.DeviceManager
import wseemann.media.romote.device.DeviceRepository
import wseemann.media.romote.device.Ecp
import wseemann.media.romote.model.DeviceInfoScreenUiState

/** The saved device named in the intent, then what it reports about itself when it answers. */
class DeviceInfoScreenViewModel(
    context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    deviceManager: DeviceManager,
    private val deviceRepository: DeviceRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val serialNumber: String? = savedStateHandle[DeviceInfoActivity.EXTRA_SERIAL_NUMBER]
    private val _uiState = MutableStateFlow(DeviceInfoScreenUiState())
    val uiState: StateFlow<DeviceInfoScreenUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // A missing serial number and an unknown device both give null here, so neither case
            // reaches the network.
            val saved = serialNumber?.let { withContext(ioDispatcher) { deviceRepository.getDevice(it) } }
            if (saved == null) {
                // Ends with loading off and every other field at its default. No query is made.
                _uiState.value = DeviceInfoScreenUiState(isLoading = false)
                return@launch
            }
            // Shows the saved record at once. isLoading keeps its default here and is only set
            // false in the last step.
            _uiState.value = DeviceInfoScreenUiState(device = saved)
            // Any exception from the query becomes null, so a device that is away ends as
            // unreachable instead of failing the coroutine.
            val reported = withContext(ioDispatcher) { runCatching { Ecp.queryDeviceInfo(saved.host) }.getOrNull() }
            // Example: the device answers, so its report replaces the saved record and isReachable
            // is true. If nothing answers, the saved record stays and isReachable is false.
            _uiState.value = DeviceInfoScreenUiState(device = reported ?: saved, isReachable = reported != null, isLoading = false)
        }
    }
}
