/*
 * Supplies MainApi objects to the dependency graph by calling AppModule.provideMainApi with a
 * RemoteDataSource and a Context taken from their providers. The constructor and create only store
 * the module and providers, so nothing is built until get runs. Each get call asks both providers
 * again and calls the module method again, and the class keeps no cached MainApi.
 */
package com.zenlevia.zenlevia.di;

import android.content.Context;

import com.zenlevia.zenlevia.data.networking.MainApi;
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
public final class AppModule_ProvideMainApiFactory implements Factory<MainApi> {
  private final AppModule module;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideMainApiFactory(AppModule module,
      Provider<RemoteDataSource> remoteDataSourceProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainApi get() {
    return provideMainApi(module, remoteDataSourceProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideMainApiFactory create(AppModule module,
      Provider<RemoteDataSource> remoteDataSourceProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideMainApiFactory(module, remoteDataSourceProvider, contextProvider);
  }

  public static MainApi provideMainApi(AppModule instance, RemoteDataSource remoteDataSource,
      Context context) {
    // A null result from provideMainApi makes checkNotNullFromProvides throw a
    // NullPointerException, so injected MainApi values are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainApi(remoteDataSource, context));
  }
}
