/*
 * Holds one composable lambda that renders ChannelThumbnailFallback with a fixed long channel
 * name.
 */
package wseemann.media.romote.composables

import androidx.compose.runtime.Composable

object `ComposableSingletons$ChannelThumbnailKt` {
  internal val fallbackPreview: @Composable () -> Unit = @Composable {
    ChannelThumbnailFallback("A Channel That Is No Longer Installed")
  }
}
