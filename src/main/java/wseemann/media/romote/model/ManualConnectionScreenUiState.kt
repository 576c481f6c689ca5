package wseemann.media.romote.model

data class ManualConnectionScreenUiState(
    val inputIp: String = "",
    val isValidIp: Boolean = false,
    val showWarning: Boolean = false
)
