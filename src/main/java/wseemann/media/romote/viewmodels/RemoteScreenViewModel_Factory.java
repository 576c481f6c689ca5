/*
 * Builds RemoteScreenViewModel instances for Dagger. The factory holds one provider per
 * constructor argument, and each get call asks every provider for a value and hands the values to
 * newInstance, which calls the constructor. create is the public way to obtain a factory because
 * the constructor is private. newInstance can also be called directly with ready-made values.
 */
package wseemann.media.romote.viewmodels;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import wseemann.media.romote.device.DeviceManager;
import wseemann.media.romote.inappreview.AppReviewManager;
import wseemann.media.romote.recents.RecentChannelsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteScreenViewModel_Factory implements Factory<RemoteScreenViewModel> {
  // Providers are stored rather than values, so each get call resolves its dependencies at the
  // time it runs instead of when the factory is built.
  private final Provider<Context> contextProvider;

  // Two providers share the CoroutineDispatcher type and are told apart only by position, so main
  // must stay before io in create, the constructor, get and newInstance.
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<AppReviewManager> appReviewManagerProvider;

  private final Provider<RecentChannelsRepository> recentChannelsRepositoryProvider;

  private RemoteScreenViewModel_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<AppReviewManager> appReviewManagerProvider,
      Provider<RecentChannelsRepository> recentChannelsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.appReviewManagerProvider = appReviewManagerProvider;
    this.recentChannelsRepositoryProvider = recentChannelsRepositoryProvider;
  }

  @Override
  public RemoteScreenViewModel get() {
    // Providers are read in the constructor's parameter order. Each call yields a new
    // RemoteScreenViewModel, because newInstance always calls new.
    return newInstance(contextProvider.get(), mainDispatcherProvider.get(), ioDispatcherProvider.get(), deviceManagerProvider.get(), appReviewManagerProvider.get(), recentChannelsRepositoryProvider.get());
  }

  public static RemoteScreenViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<AppReviewManager> appReviewManagerProvider,
      Provider<RecentChannelsRepository> recentChannelsRepositoryProvider) {
    return new RemoteScreenViewModel_Factory(contextProvider, mainDispatcherProvider, ioDispatcherProvider, deviceManagerProvider, appReviewManagerProvider, recentChannelsRepositoryProvider);
  }

  public static RemoteScreenViewModel newInstance(Context context,
      CoroutineDispatcher mainDispatcher, CoroutineDispatcher ioDispatcher,
      DeviceManager deviceManager, AppReviewManager appReviewManager,
      RecentChannelsRepository recentChannelsRepository) {
    return new RemoteScreenViewModel(context, mainDispatcher, ioDispatcher, deviceManager, appReviewManager, recentChannelsRepository);
  }
}
