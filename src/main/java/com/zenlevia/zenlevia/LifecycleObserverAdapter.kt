/*
 * Wraps a Kotlin lambda as a LiveData Observer that forwards each change to it.
 */
package com.zenlevia.zenlevia

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter : Observer<Any?>, FunctionAdapter {
    private val function: (Any?) -> Unit

    constructor(function: (Any?) -> Unit) {
        this.function = function
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function
    }

    override fun onChanged(o: Any?) {
        function(o)
    }

    /**
     * Equality and hashing follow the wrapped lambda, so two adapters around one lambda count as
     * the same observer, for example when removing one.
     */
    override fun equals(obj: Any?): Boolean {
        return if (obj is Observer<*> && obj is FunctionAdapter) {
            functionDelegate == obj.functionDelegate
        } else false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
