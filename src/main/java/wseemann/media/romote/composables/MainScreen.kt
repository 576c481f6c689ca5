/*
 * Draws the device list as one lazy column: a search and add row, the saved devices, then the
 * devices found by the last search. Each row only calls back; selecting, forgetting and searching
 * happen in the caller. Saved rows mark the selected serial number and offer info and forget,
 * while found rows can only be selected.
 */
package wseemann.media.romote.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import wseemann.media.romote.R
import wseemann.media.romote.database.device.Device
import wseemann.media.romote.model.MainScreenUiState

/** Saved and discovered devices; tapping one makes it the device that the remote controls. */
@Composable
fun MainScreen(
    state: MainScreenUiState,
    onDeviceSelected: (Device) -> Unit,
    onDeviceInfo: (Device) -> Unit,
    onForgetDevice: (Device) -> Unit,
    onSearch: () -> Unit,
    onAddDevice: () -> Unit
) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp)) {
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Disabled while a search is running, so a second tap cannot start another one.
                Button(onClick = onSearch, enabled = !state.isSearching) {
                    Text(stringResource(if (state.isSearching) R.string.searching else R.string.search))
                }
                OutlinedButton(onClick = onAddDevice) { Text(stringResource(R.string.add_device)) }
            }
        }
        item { Text(stringResource(R.string.saved_devices), style = MaterialTheme.typography.titleMedium) }
        // Saved devices are keyed by serial number, so duplicates within this list make the lazy
        // column throw.
        items(state.savedDevices, key = { it.serialNumber }) { device ->
            ListItem(
                headlineContent = { Text(device.name) },
                modifier = Modifier.clickable { onDeviceSelected(device) },
                supportingContent = { Text(device.host) },
                leadingContent = { RadioButton(selected = device.serialNumber == state.selectedSerialNumber, onClick = null) },
                trailingContent = {
                    Row {
                        TextButton(onClick = { onDeviceInfo(device) }) { Text(stringResource(R.string.device_info)) }
                        TextButton(onClick = { onForgetDevice(device) }) { Text(stringResource(R.string.forget)) }
                    }
                }
            )
        }
        // The header appears only when the last search found something.
        if (state.discoveredDevices.isNotEmpty()) {
            item { Text(stringResource(R.string.found_devices), style = MaterialTheme.typography.titleMedium) }
            // The "found-" prefix keeps these keys apart from the saved rows', so a device present
            // in both lists does not collide.
            items(state.discoveredDevices, key = { "found-" + it.serialNumber }) { device ->
                ListItem(
                    headlineContent = { Text(device.name) },
                    modifier = Modifier.clickable { onDeviceSelected(device) },
                    supportingContent = { Text(device.host) }
                )
            }
        }
    }
}
