/*
 * Shows the selected device next to the discovery target. The target is read once from preferences
 * at start and written back on every change. The local flow is set before the write, so the screen
 * updates at once while the preference write runs on the io dispatcher.
 */
package wseemann.media.romote.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wseemann.media.romote.device.DeviceManager
import wseemann.media.romote.model.SettingsScreenUiState
import wseemann.media.romote.preferences.AppPreferences

class SettingsScreenViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    deviceManager: DeviceManager,
    private val appPreferences: AppPreferences
) : ViewModel() {

    /**
     * Empty until init has read the stored value.
     */
    private val discoveryTarget = MutableStateFlow("")

    /**
     * Emits again whenever the selected device or the target changes. Collection starts at
     * construction.
     */
    val uiState: StateFlow<SettingsScreenUiState> =
        combine(deviceManager.selectedDevice, discoveryTarget) { device, target ->
            SettingsScreenUiState(selectedDevice = device, discoveryTarget = target)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, SettingsScreenUiState())

    init {
        viewModelScope.launch {
            // The read runs on the io dispatcher, so init does not block the caller.
            discoveryTarget.value = withContext(ioDispatcher) { appPreferences.discoveryTarget }
        }
    }

    fun setDiscoveryTarget(target: String) {
        discoveryTarget.value = target
        // The write is launched and not awaited, so a caller wanting the stored value must wait
        // for preferences, as the settings test does.
        viewModelScope.launch(ioDispatcher) { appPreferences.discoveryTarget = target }
    }
}
