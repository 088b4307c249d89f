/*
 * Builds a TokenAuthenticator from a Context and a TokenApi taken from two providers. The
 * providers are stored at construction and queried again on each get call, so whether instances
 * are shared depends on the providers' own scoping. newInstance lets callers supply both values
 * directly, without providers.
 */
package com.zenlevia.zenlevia.data.networking;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<Context> contextProvider;

  private final Provider<TokenApi> tokenApiProvider;

  public TokenAuthenticator_Factory(Provider<Context> contextProvider,
      Provider<TokenApi> tokenApiProvider) {
    this.contextProvider = contextProvider;
    this.tokenApiProvider = tokenApiProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return newInstance(contextProvider.get(), tokenApiProvider.get());
  }

  public static TokenAuthenticator_Factory create(Provider<Context> contextProvider,
      Provider<TokenApi> tokenApiProvider) {
    return new TokenAuthenticator_Factory(contextProvider, tokenApiProvider);
  }

  public static TokenAuthenticator newInstance(Context context, TokenApi tokenApi) {
    return new TokenAuthenticator(context, tokenApi);
  }
}
