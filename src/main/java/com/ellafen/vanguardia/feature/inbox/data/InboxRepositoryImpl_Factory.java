/*
 * Builds InboxRepositoryImpl from a user preferences manager, a FirestoreClient and a
 * ThreadingModel. The three providers are stored unresolved at construction. Each get() resolves
 * them in that order and passes them to newInstance, which makes a new repository every time. This
 * class caches nothing, so whether collaborators are shared across repositories depends only on
 * what the providers return.
 */
package com.ellafen.vanguardia.feature.inbox.data;

import com.ellafen.common.threading.ThreadingModel;
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxRepositoryImpl_Factory implements Factory<InboxRepositoryImpl> {
  private final Provider<UserPreferencesManager> userPrefsManagerProvider;

  private final Provider<FirestoreClient> firestoreClientProvider;

  private final Provider<ThreadingModel> threadingModelProvider;

  public InboxRepositoryImpl_Factory(Provider<UserPreferencesManager> userPrefsManagerProvider,
      Provider<FirestoreClient> firestoreClientProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    this.userPrefsManagerProvider = userPrefsManagerProvider;
    this.firestoreClientProvider = firestoreClientProvider;
    this.threadingModelProvider = threadingModelProvider;
  }

  @Override
  public InboxRepositoryImpl get() {
    // If the preferences provider throws, the Firestore and threading providers are never asked.
    return newInstance(userPrefsManagerProvider.get(), firestoreClientProvider.get(), threadingModelProvider.get());
  }

  public static InboxRepositoryImpl_Factory create(
      Provider<UserPreferencesManager> userPrefsManagerProvider,
      Provider<FirestoreClient> firestoreClientProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    return new InboxRepositoryImpl_Factory(userPrefsManagerProvider, firestoreClientProvider, threadingModelProvider);
  }

  public static InboxRepositoryImpl newInstance(UserPreferencesManager userPrefsManager,
      FirestoreClient firestoreClient, ThreadingModel threadingModel) {
    return new InboxRepositoryImpl(userPrefsManager, firestoreClient, threadingModel);
  }
}
