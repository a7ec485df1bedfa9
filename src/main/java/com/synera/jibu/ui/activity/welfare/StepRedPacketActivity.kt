package com.synera.jibu.ui.activity.welfare

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.synera.jibu.StringHelper
import com.synera.jibu.bi.track.EventType
import com.synera.jibu.bi.track.TractEventObject
import com.synera.jibu.databinding.ActivityStepRedPacketBinding
import com.synera.jibu.model.viewmodel.StepRedPacketActViewModel
import com.synera.jibu.widget.LocalRedCountDownView
import com.synera.jibu.widget.dialog.ReceiveRedPacketDialog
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

        with(binding){

            firstCountDownView.startCountDown(StringHelper.decode(""), firstGradientText, firstImage) {
                openReceiveDialog(firstCountDownView, firstGradientText)
            }

            secondCountDownView.startCountDown(StringHelper.decode(""), secondGradientText, secondImage) {
                openReceiveDialog(secondCountDownView, secondGradientText)
            }

            thirdCountDownView.startCountDown(StringHelper.decode(""), thirdGradientText, thirdImage) {
                openReceiveDialog(thirdCountDownView, thirdGradientText)
            }

            fourthCountDownView.startCountDown(StringHelper.decode(""), fourthGradientText, fourthImage) {
                openReceiveDialog(fourthCountDownView, fourthGradientText)
            }
            fifthCountDownView.startCountDown(StringHelper.decode(""), fifthGradientText, fifthImage) {
                openReceiveDialog(fifthCountDownView, fifthGradientText)
            }
            contentLayout.visibility = View.GONE

        }

    }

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
