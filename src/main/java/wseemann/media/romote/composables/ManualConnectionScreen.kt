/*
 * Collects an address and enables connecting only when the ViewModel has judged it valid. Every
 * keystroke goes to onIpChanged, and the field shows state.inputIp back, so the ViewModel owns the
 * text.
 */
package wseemann.media.romote.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import wseemann.media.romote.R
import wseemann.media.romote.model.ManualConnectionScreenUiState

@Composable
fun ManualConnectionScreen(
    state: ManualConnectionScreenUiState,
    onIpChanged: (String) -> Unit,
    onConnectClicked: () -> Unit
) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        OutlinedTextField(
            value = state.inputIp,
            onValueChange = onIpChanged,
            modifier = Modifier.fillMaxWidth(),
            placeholder = ComposableSingletonsManualConnectionScreenKt.ipAddressHint,
            isError = state.inputIp.isNotEmpty() && !state.isValidIp,
            singleLine = true
        )
        // The ViewModel decides when the warning appears; the screen only reflects showWarning.
        if (state.showWarning) {
            Text(stringResource(R.string.manual_connection_warning), color = MaterialTheme.colorScheme.error)
        }
        // Disabled until isValidIp, so onConnectClicked can only fire for text the ViewModel
        // accepted.
        Button(
            onClick = onConnectClicked,
            enabled = state.isValidIp,
            modifier = Modifier.fillMaxWidth(),
            content = ComposableSingletonsManualConnectionScreenKt.connectButtonLabel
        )
    }
}
