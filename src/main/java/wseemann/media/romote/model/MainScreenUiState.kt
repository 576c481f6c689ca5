package wseemann.media.romote.model

import wseemann.media.romote.database.device.Device

data class MainScreenUiState(
    val savedDevices: List<Device> = emptyList(),
    val discoveredDevices: List<Device> = emptyList(),
    val selectedSerialNumber: String? = null,
    val isSearching: Boolean = false
)
