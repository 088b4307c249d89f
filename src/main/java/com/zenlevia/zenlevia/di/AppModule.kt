/*
 * Tells Hilt how to build the three network API interfaces. Each one is created by
 * RemoteDataSource.buildApi, given the interface class and the application context.
 */
package com.zenlevia.zenlevia.di

import android.content.Context
import com.zenlevia.zenlevia.data.networking.AuthApi
import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.RemoteDataSource
import com.zenlevia.zenlevia.ui.base.profile.ProfileApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Singleton
    @Provides
    fun provideMainApi(
        remoteDataSource: RemoteDataSource,
        @ApplicationContext context: Context
    ): MainApi = remoteDataSource.buildApi(MainApi::class.java, context)

    @Singleton
    @Provides
    fun provideAuthApi(
        remoteDataSource: RemoteDataSource,
        @ApplicationContext context: Context
    ): AuthApi = remoteDataSource.buildApi(AuthApi::class.java, context)

    /**
     * Dagger keys this binding by the return type ProfileApi, not by the method name, so this is
     * what every injected ProfileApi receives.
     */
    @Singleton
    @Provides
    fun provideBaseApi(
        remoteDataSource: RemoteDataSource,
        @ApplicationContext context: Context
    ): ProfileApi = remoteDataSource.buildApi(ProfileApi::class.java, context)
}
