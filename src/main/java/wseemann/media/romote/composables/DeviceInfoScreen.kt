/*
 * Lists the fields of the device held in DeviceInfoScreenUiState as label-and-value rows. While
 * loading with no device, it draws nothing instead of a not-found message. Once a device is
 * present, its fields show even during loading, and the not-connected warning waits until loading
 * has finished.
 */
package wseemann.media.romote.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import wseemann.media.romote.R
import wseemann.media.romote.model.DeviceInfoScreenUiState

@Composable
fun DeviceInfoScreen(state: DeviceInfoScreenUiState) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val device = state.device
        if (device == null) {
            // Shows "not found" only after loading finishes; an empty column stands in while the
            // lookup runs.
            if (!state.isLoading) Text(stringResource(R.string.device_not_found))
        } else {
            Text(device.name, style = MaterialTheme.typography.headlineSmall)
            if (!state.isLoading && !state.isReachable) {
                Text(stringResource(R.string.not_connected), color = MaterialTheme.colorScheme.error)
            }
            // trim removes the joining space when a part is blank: modelName "X" with an empty
            // modelNumber gives "X " and then "X".
            InfoRow(R.string.model, "${device.modelName} ${device.modelNumber}".trim())
            InfoRow(R.string.serial_number, device.serialNumber)
            InfoRow(R.string.software_version, device.softwareVersion)
            InfoRow(R.string.address, device.host)
            // Picks the label from isTv; no third device type is shown.
            InfoRow(R.string.device_type, stringResource(if (device.isTv) R.string.tv else R.string.streaming_player))
            InfoRow(R.string.power_mode, device.powerMode)
            InfoRow(R.string.network_type, device.networkType)
        }
    }
}

@Composable
private fun InfoRow(@StringRes label: Int, value: String) {
    Column {
        Text(stringResource(label), style = MaterialTheme.typography.labelMedium)
        Text(value)
    }
}
