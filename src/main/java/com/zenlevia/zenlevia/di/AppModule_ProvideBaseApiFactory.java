/*
 * Supplies ProfileApi objects to the dependency graph by calling AppModule.provideBaseApi with a
 * RemoteDataSource and a Context taken from their providers. The constructor and create only store
 * the module and providers, so nothing is built until get runs. Each get call asks both providers
 * again and calls the module method again, and the class keeps no cached ProfileApi.
 */
package com.zenlevia.zenlevia.di;

import android.content.Context;

import com.zenlevia.zenlevia.data.networking.RemoteDataSource;
import com.zenlevia.zenlevia.ui.base.profile.ProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideBaseApiFactory implements Factory<ProfileApi> {
  private final AppModule module;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideBaseApiFactory(AppModule module,
      Provider<RemoteDataSource> remoteDataSourceProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileApi get() {
    return provideBaseApi(module, remoteDataSourceProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideBaseApiFactory create(AppModule module,
      Provider<RemoteDataSource> remoteDataSourceProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideBaseApiFactory(module, remoteDataSourceProvider, contextProvider);
  }

  public static ProfileApi provideBaseApi(AppModule instance, RemoteDataSource remoteDataSource,
      Context context) {
    // If provideBaseApi returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing the null on to whatever depends on ProfileApi.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseApi(remoteDataSource, context));
  }
}
