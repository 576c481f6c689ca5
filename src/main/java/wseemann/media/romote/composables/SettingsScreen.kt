package wseemann.media.romote.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import wseemann.media.romote.R
import wseemann.media.romote.model.SettingsScreenUiState

@Composable
fun SettingsScreen(state: SettingsScreenUiState, onDiscoveryTargetChanged: (String) -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.selected_device), style = MaterialTheme.typography.titleMedium)
        Text(state.selectedDevice?.let { "${it.name} (${it.host})" } ?: stringResource(R.string.no_device_selected))
        Text(stringResource(R.string.discovery_target), style = MaterialTheme.typography.titleMedium)
        var target by remember(state.discoveryTarget) { mutableStateOf(state.discoveryTarget) }
        OutlinedTextField(value = target, onValueChange = { target = it }, modifier = Modifier.fillMaxWidth(), singleLine = true)
        Button(
            onClick = { onDiscoveryTargetChanged(target.trim()) },
            enabled = target.isNotBlank() && target != state.discoveryTarget
        ) {
            Text(stringResource(R.string.save))
        }
    }
}
