/*
 * Provides a LocalNetworkMonitor by passing a Context to
 * NetworkModule.INSTANCE.provideLocalNetworkMonitor. get reads the Context from the stored
 * provider each time it is called. The static method does the same work for a caller that already
 * has a Context.
 */
package wseemann.media.romote.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import wseemann.media.romote.network.LocalNetworkMonitor;

public final class NetworkModule_ProvideLocalNetworkMonitorFactory implements Factory<LocalNetworkMonitor> {
  private final Provider<Context> contextProvider;

  private NetworkModule_ProvideLocalNetworkMonitorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalNetworkMonitor get() {
    return provideLocalNetworkMonitor(contextProvider.get());
  }

  public static NetworkModule_ProvideLocalNetworkMonitorFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideLocalNetworkMonitorFactory(contextProvider);
  }

  public static LocalNetworkMonitor provideLocalNetworkMonitor(Context context) {
    // A null from the module is turned into an exception, so consumers never see a null monitor.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLocalNetworkMonitor(context));
  }
}
