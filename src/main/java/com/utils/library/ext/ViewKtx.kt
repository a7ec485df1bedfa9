/*
 * hide uses GONE, so hidden views give up their layout space; show sets VISIBLE rather than
 * restoring any earlier state.
 */
package com.utils.library.ext

import android.view.View

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun hideViews(vararg views: View) = views.forEach { it.hide() }

/** Every view listed goes to this listener's onClick. */
fun View.OnClickListener.setListeners(vararg views: View) = views.forEach { it.setOnClickListener(this) }
