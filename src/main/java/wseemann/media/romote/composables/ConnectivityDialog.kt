/*
 * Asks the user to open the Wi-Fi settings when there is no local network. Tapping outside the
 * dialog or pressing back calls onDismiss, the same as the dismiss button, so both paths clear the
 * dialog in the same way. The labels, title and message come from
 * `ComposableSingletons$ConnectivityDialogKt`.
 */
package wseemann.media.romote.composables

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** Shown when the phone is on no local network; confirm opens the Wi-Fi settings. */
@Composable
fun ConnectivityDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm, content = `ComposableSingletons$ConnectivityDialogKt`.wifiSettingsButtonLabel)
        },
        dismissButton = {
            TextButton(onClick = onDismiss, content = `ComposableSingletons$ConnectivityDialogKt`.dismissButtonLabel)
        },
        title = `ComposableSingletons$ConnectivityDialogKt`.title,
        text = `ComposableSingletons$ConnectivityDialogKt`.message
    )
}
