/*
 * Builds a ConversationRepository around a MainApi. The provider is stored once and asked for an
 * API on each get call, and each call constructs a new repository. newInstance takes the MainApi
 * directly.
 */
package com.zenlevia.zenlevia.data.repository;

import com.zenlevia.zenlevia.data.networking.MainApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationRepository_Factory implements Factory<ConversationRepository> {
  private final Provider<MainApi> apiProvider;

  public ConversationRepository_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ConversationRepository get() {
    return newInstance(apiProvider.get());
  }

  public static ConversationRepository_Factory create(Provider<MainApi> apiProvider) {
    return new ConversationRepository_Factory(apiProvider);
  }

  public static ConversationRepository newInstance(MainApi api) {
    return new ConversationRepository(api);
  }
}
