/*
 * Maps an input to a Mapped1 that holds the value of property, which must be set before apply.
 */
package com.galmera.clibrary.utils.flow

import androidx.arch.core.util.Function
import kotlin.reflect.KProperty1

class ObserveStateMap1<I, O> : Function<I, O> {
    lateinit var property: KProperty1<I, Any?>

    override fun apply(input: I): O = Mapped1(property.get(input)) as O
}
