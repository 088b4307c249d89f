package com.zenlevia.zenlevia;

/**
 * Dagger component method that injects dependencies into the ZenleVia instance.
 */
public interface ZenleVia_GeneratedInjector {
  void injectZenleVia(ZenleVia zenleVia);
}
