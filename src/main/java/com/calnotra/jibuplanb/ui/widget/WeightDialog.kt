/*
 * Keeps one OK callback, read when the button is clicked, so it can be set before or after the
 * dialog is shown, and a later call replaces the earlier one. onCreate inflates
 * planb_dialog_weight. The OK click passes the field's raw text, which may be empty, then
 * dismisses the dialog even when no callback is set.
 */
package com.calnotra.jibuplanb.ui.widget

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.calnotra.jibuplanb.R

/**
 * 体重录入: a field for the weight and an OK button that hands the entered text to the listener and closes.
 */
class WeightDialog(activity: Activity) : Dialog(activity) {
    private var okListener: ((String) -> Unit)? = null

    fun setButtonOkClickListener(listener: (String) -> Unit) {
        okListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.planb_dialog_weight)
        findViewById<Button>(R.id.planb_weight_ok).setOnClickListener {
            okListener?.invoke(findViewById<EditText>(R.id.planb_weight_input).text.toString())
            dismiss()
        }
    }
}
