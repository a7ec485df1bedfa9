/*
 * Builds a new ExtractListDialog on every call, for use as a lazy initializer.
 */
package com.synera.jibu.widget.dialog

internal object ExtractListDialogFactory: () -> ExtractListDialog {
    override fun invoke() = ExtractListDialog()
}
