/*
 * Tests that InsertQQDialog's go button starts an activity with the mqqopensdkapi URI scheme once
 * the text field holds something, and starts nothing when the field is empty.
 */
package com.module.jibumain.widget.dialog

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.module.jibumain.R
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import com.utils.library.host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InsertQQDialogTest : AppTest() {

    /**
     * Shows the dialog on a host activity and drains the looper so its view exists before it is
     * returned.
     */
    private fun open(): View {
        val host = host()
        val dialog = InsertQQDialog()
        dialog.show(host.supportFragmentManager, "qqDialog")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.requireView()
    }

    @Test
    fun goOpensQqOnceSomethingIsTyped() {
        val view = open()
        view.findViewById<EditText>(R.id.edittext).setText("12345")
        view.findViewById<View>(R.id.btn_go).performClick()
        assertEquals("mqqopensdkapi", shadowOf(AppHost.app).nextStartedActivity.data!!.scheme)
    }

    @Test
    fun goDoesNothingWithAnEmptyField() {
        open().findViewById<View>(R.id.btn_go).performClick()
        // With nothing typed, no intent is started at all.
        assertNull(shadowOf(AppHost.app).nextStartedActivity)
    }
}
