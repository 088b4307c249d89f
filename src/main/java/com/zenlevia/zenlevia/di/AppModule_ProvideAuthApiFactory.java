/*
 * Supplies AuthApi objects to the dependency graph by calling AppModule.provideAuthApi with a
 * RemoteDataSource and a Context taken from their providers. The constructor and the static create
 * method only store the module and the providers, so no work happens until get is called. Each get
 * call asks both providers again and calls the module method again, and the class keeps no cached
 * AuthApi of its own.
 */
package com.zenlevia.zenlevia.di;

import android.content.Context;

import com.zenlevia.zenlevia.data.networking.AuthApi;
import com.zenlevia.zenlevia.data.networking.RemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final AppModule module;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAuthApiFactory(AppModule module,
      Provider<RemoteDataSource> remoteDataSourceProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthApi(module, remoteDataSourceProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideAuthApiFactory create(AppModule module,
      Provider<RemoteDataSource> remoteDataSourceProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideAuthApiFactory(module, remoteDataSourceProvider, contextProvider);
  }

  public static AuthApi provideAuthApi(AppModule instance, RemoteDataSource remoteDataSource,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never receives a null AuthApi from here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(remoteDataSource, context));
  }
}
