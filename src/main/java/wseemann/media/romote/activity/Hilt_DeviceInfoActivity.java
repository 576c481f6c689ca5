/*
 * Base class of DeviceInfoActivity that injects its dependencies once the activity has a Context.
 * The constructor registers a context-available listener, which calls inject. inject then casts
 * this to a component holder and passes the activity to DeviceInfoActivity_GeneratedInjector.
 */
package wseemann.media.romote.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeviceInfoActivity extends ShakeActivity {
  /**
   * Guard that makes inject run its body at most once per activity instance.
   */
  private boolean injected = false;

  Hilt_DeviceInfoActivity() {
    _initHiltInternal();
  }

  // Called from generated constructor
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a nested call to inject during injection
      // does nothing.
      injected = true;
      ((DeviceInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDeviceInfoActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
