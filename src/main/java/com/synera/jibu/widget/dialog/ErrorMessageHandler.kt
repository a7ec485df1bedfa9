/*
 * A string callback that drops every error message it is given.
 */
package com.synera.jibu.widget.dialog

internal object ErrorMessageHandler: (String) -> Unit {
    override fun invoke(error: String) {
        // Errors are ignored
    }
}
