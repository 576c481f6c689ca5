/*
 * Holds the typed address and whether it is a valid dotted IPv4 address. On connect it asks that
 * address for its device info. A device that answers is handed to the manager for selection and
 * the caller's callback runs; no answer sets showWarning instead. isValidIp sits in the companion
 * so it can be checked on its own, without a view model.
 */
package wseemann.media.romote.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wseemann.media.romote.device.DeviceManager
import wseemann.media.romote.device.DeviceRepository
import wseemann.media.romote.device.Ecp
import wseemann.media.romote.model.ManualConnectionScreenUiState

class ManualConnectionScreenViewModel(
    context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val deviceManager: DeviceManager,
    deviceRepository: DeviceRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(ManualConnectionScreenUiState())
    val uiState: StateFlow<ManualConnectionScreenUiState> = _uiState.asStateFlow()

    fun onIpChanged(ip: String) {
        // Builds a fresh state instead of copying the old one, so each edit also clears an earlier
        // warning.
        _uiState.value = ManualConnectionScreenUiState(inputIp = ip, isValidIp = isValidIp(ip))
    }

    /** Asks the address for its device info; on an answer saves and selects the device. */
    fun connect(onConnected: () -> Unit) {
        val ip = _uiState.value.inputIp
        // Checked again here, so an invalid address never reaches the network whatever state the
        // button is in.
        if (!isValidIp(ip)) return
        viewModelScope.launch {
            val device = withContext(ioDispatcher) {
                // A failed query becomes null. An answering device is selected inside the same io
                // block, before the result comes back.
                runCatching { Ecp.queryDeviceInfo(Ecp.hostOf(ip)) }.getOrNull()?.also { deviceManager.selectDevice(it) }
            }
            // onConnected runs back on the launching context, only after the device has been
            // selected.
            if (device == null) _uiState.update { it.copy(showWarning = true) } else onConnected()
        }
    }

    companion object {
        fun isValidIp(ip: String): Boolean {
            val parts = ip.split('.')
            return parts.size == 4 && parts.all { part ->
                part.length in 1..3 && part.all { it in '0'..'9' } && part.toInt() <= 255
            }
        }
    }
}
