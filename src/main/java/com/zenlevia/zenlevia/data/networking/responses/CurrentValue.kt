/*
 * Wraps either a string list or one string; being sealed, a when over both subclasses is
 * exhaustive.
 */
package com.zenlevia.zenlevia.data.networking.responses

sealed class CurrentValue<T : Any>(val value: T) {
    class ListValue(value: List<String>) : CurrentValue<List<String>>(value)
    class TextualValue(value: String) : CurrentValue<String>(value)
}
