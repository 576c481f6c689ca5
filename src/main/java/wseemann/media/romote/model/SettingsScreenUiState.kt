package wseemann.media.romote.model

import wseemann.media.romote.database.device.Device

data class SettingsScreenUiState(
    val selectedDevice: Device? = null,
    val discoveryTarget: String = ""
)
