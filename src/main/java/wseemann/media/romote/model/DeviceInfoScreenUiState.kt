package wseemann.media.romote.model

import wseemann.media.romote.database.device.Device

data class DeviceInfoScreenUiState(
    val device: Device? = null,
    val isReachable: Boolean = false,
    val isLoading: Boolean = true
)
