/*
 * Creates a RecentsDatabase by passing a Context to RecentsModule.INSTANCE.provideRecentsDatabase.
 * get fetches the Context from its provider on every call. The static provideRecentsDatabase does
 * the same for a caller holding a Context.
 */
package wseemann.media.romote.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import wseemann.media.romote.database.recents.RecentsDatabase;

public final class RecentsModule_ProvideRecentsDatabaseFactory implements Factory<RecentsDatabase> {
  private final Provider<Context> contextProvider;

  private RecentsModule_ProvideRecentsDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentsDatabase get() {
    return provideRecentsDatabase(contextProvider.get());
  }

  public static RecentsModule_ProvideRecentsDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new RecentsModule_ProvideRecentsDatabaseFactory(contextProvider);
  }

  public static RecentsDatabase provideRecentsDatabase(Context context) {
    // checkNotNullFromProvides throws when the module yields null, so no null database leaves this
    // factory.
    return Preconditions.checkNotNullFromProvides(RecentsModule.INSTANCE.provideRecentsDatabase(context));
  }
}
