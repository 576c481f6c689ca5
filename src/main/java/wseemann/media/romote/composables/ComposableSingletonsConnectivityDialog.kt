/*
 * Holds composable lambdas for a connectivity dialog: title and message texts, two button-label
 * texts, and one lambda that renders ConnectivityDialog itself. Each text resolves its string
 * resource during composition.
 */
package wseemann.media.romote.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import wseemann.media.romote.R

object `ComposableSingletons$ConnectivityDialogKt` {
  internal val title: @Composable () -> Unit = @Composable {
    Text(
        text = stringResource(id = R.string.connectivity_dialog_title)
    )
  }

  internal val message: @Composable () -> Unit = @Composable {
    Text(
        text = stringResource(id = R.string.connectivity_dialog_message)
    )
  }

  internal val wifiSettingsButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.connectivity_dialog_button)
    )
  }

  internal val dismissButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.connectivity_dialog_dismiss_button)
    )
  }

  internal val preview: @Composable () -> Unit = @Composable {
    // Both lambda arguments are empty, so nothing ConnectivityDialog invokes through them has any
    // effect.
    ConnectivityDialog({}, {})
  }
}
