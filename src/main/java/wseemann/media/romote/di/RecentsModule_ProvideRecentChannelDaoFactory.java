/*
 * Obtains a RecentChannelDao from a RecentsDatabase via
 * RecentsModule.INSTANCE.provideRecentChannelDao. Its input type is the output of
 * RecentsModule_ProvideRecentsDatabaseFactory, and its output type is the input of
 * RecentsModule_ProvideRecentChannelsRepositoryFactory. Each get asks the database provider again.
 */
package wseemann.media.romote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import wseemann.media.romote.database.recents.RecentChannelDao;
import wseemann.media.romote.database.recents.RecentsDatabase;

public final class RecentsModule_ProvideRecentChannelDaoFactory implements Factory<RecentChannelDao> {
  /**
   * Consulted on every get call; no database reference is kept between calls.
   */
  private final Provider<RecentsDatabase> recentsDatabaseProvider;

  private RecentsModule_ProvideRecentChannelDaoFactory(
      Provider<RecentsDatabase> recentsDatabaseProvider) {
    this.recentsDatabaseProvider = recentsDatabaseProvider;
  }

  @Override
  public RecentChannelDao get() {
    return provideRecentChannelDao(recentsDatabaseProvider.get());
  }

  public static RecentsModule_ProvideRecentChannelDaoFactory create(
      Provider<RecentsDatabase> recentsDatabaseProvider) {
    return new RecentsModule_ProvideRecentChannelDaoFactory(recentsDatabaseProvider);
  }

  public static RecentChannelDao provideRecentChannelDao(RecentsDatabase recentsDatabase) {
    // Throws if the module returns null, so callers of get can rely on a non-null DAO.
    return Preconditions.checkNotNullFromProvides(RecentsModule.INSTANCE.provideRecentChannelDao(recentsDatabase));
  }
}
