/*
 * Builds a RecentChannelsRepository from a RecentChannelDao by calling
 * RecentsModule.INSTANCE.provideRecentChannelsRepository. Each get takes the DAO from the stored
 * provider and forwards it. The result is null-checked before it is returned. The static method
 * serves callers that already have a DAO and applies the same check.
 */
package wseemann.media.romote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import wseemann.media.romote.database.recents.RecentChannelDao;
import wseemann.media.romote.recents.RecentChannelsRepository;

public final class RecentsModule_ProvideRecentChannelsRepositoryFactory implements Factory<RecentChannelsRepository> {
  /**
   * The DAO provider is asked anew on each get; this class does not cache the DAO.
   */
  private final Provider<RecentChannelDao> recentChannelDaoProvider;

  private RecentsModule_ProvideRecentChannelsRepositoryFactory(
      Provider<RecentChannelDao> recentChannelDaoProvider) {
    this.recentChannelDaoProvider = recentChannelDaoProvider;
  }

  @Override
  public RecentChannelsRepository get() {
    return provideRecentChannelsRepository(recentChannelDaoProvider.get());
  }

  public static RecentsModule_ProvideRecentChannelsRepositoryFactory create(
      Provider<RecentChannelDao> recentChannelDaoProvider) {
    return new RecentsModule_ProvideRecentChannelsRepositoryFactory(recentChannelDaoProvider);
  }

  public static RecentChannelsRepository provideRecentChannelsRepository(RecentChannelDao recentChannelDao) {
    // A null result from the module method raises an exception here rather than producing a null
    // repository.
    return Preconditions.checkNotNullFromProvides(RecentsModule.INSTANCE.provideRecentChannelsRepository(recentChannelDao));
  }
}
