/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenlevia.zenlevia;

public final class ZenleVia_ComponentTreeDeps {
}
