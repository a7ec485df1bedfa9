/*
 * Shows five step red packets. Each packet has a LocalRedCountDownView, a label and an image from
 * the binding. onCreated starts all five countdowns with callbacks that open the receive dialog
 * for their own pair. Receiving in that dialog hides the pair's label and shows its countdown view
 * again. The activity keeps no state of its own.
 */
package com.synera.jibu.ui.activity.welfare

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.synera.jibu.StringHelper
import com.utils.library.bi.EventType
import com.utils.library.bi.TractEventObject
import com.synera.jibu.databinding.ActivityStepRedPacketBinding
import com.synera.jibu.model.viewmodel.StepRedPacketActViewModel
import com.synera.jibu.widget.LocalRedCountDownView
import com.utils.library.widget.dialogPop.ReceiveRedPacketDialog
import com.utils.library.ui.AbstractBaseActivity

/**
 * 步数红包列表
 */
class StepRedPacketActivity :
    AbstractBaseActivity<ActivityStepRedPacketBinding, StepRedPacketActViewModel>() {

    override fun setBindinglayout() =
        ActivityStepRedPacketBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<StepRedPacketActViewModel> =
        StepRedPacketActViewModel::class.java

    override fun onCreated(savedInstanceState: Bundle?) {
        initToolbar(title = StringHelper.decode(""))

        // Each call passes a decoded key, a label, an image and a callback bound to the same
        // views. The pairings follow no naming pattern, for example redCountDownTwo goes with
        // tvSecThree and imgTwo1, so layout changes must update them here.
        with(binding){

            redCountDownOne.startCountDown(StringHelper.decode(""), tvSecTwo2, imgOne1) {
                openReceiveDialog(redCountDownOne, tvSecTwo2)
            }

            redCountDownTwo.startCountDown(StringHelper.decode(""), tvSecThree, imgTwo1) {
                openReceiveDialog(redCountDownTwo, tvSecThree)
            }

            redCountDownThree.startCountDown(StringHelper.decode(""), tvSecTwo5, imgThree1) {
                openReceiveDialog(redCountDownThree, tvSecTwo5)
            }

            redCountDownFour.startCountDown(StringHelper.decode(""), tvSecFour, imgFour1) {
                openReceiveDialog(redCountDownFour, tvSecFour)
            }
            redCountDownFive.startCountDown(StringHelper.decode(""), tvSecFive, imgFive1) {
                openReceiveDialog(redCountDownFive, tvSecFive)
            }
            layoutChildren.visibility = View.GONE

        }

    }

    /**
     * Logs the unpack event before the dialog appears. The receive lambda then hides the label and
     * shows the countdown view for the packet that was opened.
     */
    private fun openReceiveDialog(localRedCountDownView: LocalRedCountDownView, textView: TextView) {
        TractEventObject.tractEventMap(EventType.UNPACK_RED.name,
            mapOf(StringHelper.decode("") to StringHelper.decode("")))
        val receiveRedPacketDialog=ReceiveRedPacketDialog()
        receiveRedPacketDialog.setReceiveListener(null) {
            textView.visibility = View.GONE
            localRedCountDownView.visibility = View.VISIBLE
        }
        receiveRedPacketDialog.show(supportFragmentManager, StringHelper.decode(""))
    }


}
