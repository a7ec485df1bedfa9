/*
 * Maps an input to a Mapped3 of the values of property1 to property3, in order; all three must be
 * set before apply, or the lateinit access throws.
 */
package com.galmera.clibrary.utils.flow

import androidx.arch.core.util.Function
import kotlin.reflect.KProperty1

class ObserveStateMap3<I, O> : Function<I, O> {
    lateinit var property1: KProperty1<I, Any?>
    lateinit var property2: KProperty1<I, Any?>
    lateinit var property3: KProperty1<I, Any?>

    override fun apply(input: I): O =
        Mapped3(property1.get(input), property2.get(input), property3.get(input)) as O
}
