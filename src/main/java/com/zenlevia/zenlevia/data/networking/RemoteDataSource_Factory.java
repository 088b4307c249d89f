/*
 * Creates a RemoteDataSource through its no-argument constructor. create returns one shared
 * factory, built lazily through the holder class on first use. get builds a new RemoteDataSource
 * on every call.
 */
package com.zenlevia.zenlevia.data.networking;

import dagger.internal.Factory;

public final class RemoteDataSource_Factory implements Factory<RemoteDataSource> {
  @Override
  public RemoteDataSource get() {
    return newInstance();
  }

  public static RemoteDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteDataSource newInstance() {
    return new RemoteDataSource();
  }

  private static final class InstanceHolder {
    private static final RemoteDataSource_Factory INSTANCE = new RemoteDataSource_Factory();
  }
}
