/*
 * Adapts a Kotlin lambda into a LiveData Observer that forwards each value unchanged.
 */
package com.zenlevia.zenlevia.ui.base.core.quizzes

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class QuizLevelGameObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * Equality and hash depend on the wrapped lambda, so two adapters around the same lambda count
     * as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                function == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
