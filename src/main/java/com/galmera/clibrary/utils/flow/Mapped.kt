/*
 * Data classes, so two picks holding equal values are equal and hash alike.
 */
package com.galmera.clibrary.utils.flow

/** The one, two or three properties an ObserveStateMap picks from a state. */
data class Mapped1(val first: Any?)

data class Mapped2(val first: Any?, val second: Any?)

data class Mapped3(val first: Any?, val second: Any?, val third: Any?)
