/*
 * Shows the saved weight and a step count that changes each time the view is created, along with
 * two figures derived from that count. randomStepValue reads the last update time and total from
 * the MMKV keys step_date and step_last. It either adds 1000 to 1054 steps and stores the new
 * total, or returns the saved total. The result is capped at 4000. The button opens a WeightDialog
 * whose OK listener is given this fragment.
 */
package com.calnotra.jibuplanb.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.calnotra.jibuplanb.databinding.PlanbFragmentStepBinding
import com.calnotra.jibuplanb.ui.util.DateUtil
import com.calnotra.jibuplanb.ui.widget.WeightDialog
import com.tencent.mmkv.MMKV
import com.utils.library.ui.AbstractBaseFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random

class StepPlanbFragment : AbstractBaseFragment<PlanbFragmentStepBinding, ViewModel>() {
    override fun getViewModel(): Class<ViewModel> = ViewModel::class.java

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): PlanbFragmentStepBinding =
        PlanbFragmentStepBinding.inflate(LayoutInflater.from(requireContext()))

    @SuppressLint("SetTextI18n")
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.txtWeight.text = MMKV.defaultMMKV().decodeString(WEIGHT_KEY,"0")
        /*
        体重录入
         */
        binding.btnAction.setOnClickListener {
            val dialog = WeightDialog(requireActivity())
            dialog.setButtonOkClickListener(WeightOkListener(this))
            dialog.show()
        }
        // 每次进入都让步数更新一次
        val stepValue = randomStepValue(binding.txtStep.text.toString().toInt())
        binding.txtStep.text = stepValue.toString() + " 步"
        // Both figures scale the returned steps and keep two decimals: 2000 steps give 80.00 and
        // 9.00, and the 4000 cap gives 160.00 and 18.00.
        binding.txtContent.text = String.format("%.2f", stepValue * 0.04)
        binding.txtContent1.text = String.format("%.2f", stepValue * 0.0045)
    }

    @SuppressLint("SimpleDateFormat")
    fun randomStepValue(value: Int): Int {
        val lastDate = MMKV.defaultMMKV().decodeString("step_date", DateUtil.defaultDate())
        if (DateUtil.isToday(lastDate)) {
            // nextInt(55) returns 0..54, so each increase is 1000..1054 steps; step_last keeps
            // the new total.
            val curStepValue = Random().nextInt(55) + 1000//每次增加步数
            MMKV.defaultMMKV().encode("step_date", DateUtil.today())
            MMKV.defaultMMKV().encode("step_last", value + curStepValue)
            // The stored total may pass 4000 while the returned value stops there: 3500 plus 1010
            // stores 4510 and returns 4000.
            return if (value + curStepValue < 4000) (value + curStepValue) else 4000
        } else {
            val currentTime = Date(System.currentTimeMillis()).time
            // lastDate must match yyyy-MM-dd HH:mm:ss, or parse throws a ParseException.
            val saveTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(lastDate).time
            val timeStamp = currentTime - saveTime
            // hour and minute are of the remainder after whole days: 1 day 20 min elapsed gives
            // hour 0, minute 20, so a whole day elapsed also counts as over half an hour. A
            // negative difference lands in the first branch below.
            val day = timeStamp % (24 * 60 * 60 * 1000)
            val hour = day / (60 * 60 * 1000)
            val minute = (day - hour * 60 * 60 * 1000) / (60 * 1000)
            // Within 24 hours and at most 30 minutes after the stored time, the saved total is
            // returned unchanged and step_date is not refreshed.
            return if (timeStamp < 24 * 60 * 60 * 1000 && hour <= 0 && minute <= 30) {
                //不足半小时
                return MMKV.defaultMMKV().decodeInt("step_last")
            } else {
                // value is already in the new total: value 500 with random 10 stores and returns
                // 1510.
                val curStepValue = Random().nextInt(55) + 1000+value//每次增加步数
                MMKV.defaultMMKV().encode("step_date", DateUtil.today())
                MMKV.defaultMMKV().encode("step_last", curStepValue)
                return if (curStepValue < 4000) curStepValue else 4000
            }
        }
    }

    override fun onClick(v: View?) {}

    companion object {
        /**
         * Key for the weight text read into txtWeight; getWeightKey returns it to callers outside
         * the class.
         */
        private val WEIGHT_KEY = "WEIGHT_KEY"

        fun getWeightKey() = WEIGHT_KEY
    }
}
