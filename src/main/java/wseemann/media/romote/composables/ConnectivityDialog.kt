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
            TextButton(onClick = onConfirm, content = `ComposableSingletons$ConnectivityDialogKt`.`lambda$1629819166`)
        },
        dismissButton = {
            TextButton(onClick = onDismiss, content = `ComposableSingletons$ConnectivityDialogKt`.`lambda$2040429532`)
        },
        title = `ComposableSingletons$ConnectivityDialogKt`.`lambda$_940193225`,
        text = `ComposableSingletons$ConnectivityDialogKt`.`lambda$1412595606`
    )
}
