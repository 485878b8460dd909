/*
 * Wraps a lambda as a LiveData Observer that passes each new value straight to that lambda.
 */
package com.evviren.hola.app.mvvm.story

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Class that is created in order adapt functional interface for Mutable LiveData.observe()
 */
class ObserverFunctionAdapter(private val function: (Any?) -> Unit) :
	Observer<Any?>, FunctionAdapter {

	override fun getFunctionDelegate(): Function<*> {
		return function
	}

	override fun equals(other: Any?): Boolean {
		// Two adapters around the same lambda compare equal, so an adapter rebuilt later matches
		// one registered earlier.
		return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
	}

	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode()
	}

	override fun onChanged(t: Any?) {
		function(t)
	}
}
