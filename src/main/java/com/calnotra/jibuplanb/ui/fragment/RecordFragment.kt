/*
 * Tracks six daily check-ins. Each one is stored under its own pair of keys in the default MMKV
 * instance: an Int count of days and the DateUtil.today() text of the last check-in. When the view
 * is created, each check method reads its pair once and shows the count as a label. It then shows
 * the check icon if the stored time is today, or the add icon otherwise. Only in the second case
 * does it attach a click listener, which writes today's time and the count plus one, then updates
 * both views.
 */
package com.calnotra.jibuplanb.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.databinding.PlanbFragmentRecordBinding
import com.calnotra.jibuplanb.ui.util.DateUtil
import com.tencent.mmkv.MMKV
import com.utils.library.ui.AbstractBaseFragment

open class RecordFragment : AbstractBaseFragment<PlanbFragmentRecordBinding, ViewModel>() {

    /**
     * Each row has a pair of keys: the _txt key holds the number of check-in days and the _img key
     * holds the date-time text of the last check-in. Changing a key string loses stored progress,
     * since reads of the new key fall back to 0 and an empty string.
     */
    private val checkWakeup_txt = "checkWakeup_txt" // 起床打卡天数
    private val checkWakeup_img = "checkWakeup_img" //起床打卡时间

    private val checkSleep_txt = "checkSleep_txt" // 睡觉打卡天数
    private val checkSleep_img = "checkSleep_img" //睡觉打卡时间

    private val checkMorning_txt = "checkMorning_txt" // 早饭打卡天数
    private val checkMorning_img = "checkMorning_img" //早饭打卡时间

    private val checkNonning_txt = "checkNonning_txt" // 午饭打卡天数
    private val checkNonning_img = "checkNonning_img" //午饭打卡时间

    private val checkDinner_txt = "checkDinner_txt" // 晚饭打卡天数
    private val checkDinner_img = "checkDinner_img" //晚饭打卡时间

    /**
     * The checkPink pair follows the same count and time layout as the rows above.
     */
    private val checkPink_txt = "checkPink_txt"
    private val checkPink_img = "checkPink_img"

    override fun getViewModel(): Class<ViewModel> = ViewModel::class.java
    /**
     * Inflates with no parent, using the fragment's own layoutInflater rather than the inflater
     * argument.
     */
    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): PlanbFragmentRecordBinding =
        PlanbFragmentRecordBinding.inflate(layoutInflater)
    @SuppressLint("SetTextI18n")
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
         // All six rows are reloaded from storage on every view creation; the calls touch separate
         // keys and views, so their order does not matter.
         checkWakeUp()
        checkSleep()
        checkMorning()
        checkNonning()
        checkDinner()
        checkPink()
    }

    @SuppressLint("SetTextI18n")
    private fun checkWakeUp() {
        // txt is a var because the click listener below captures and increments it, so check-ins
        // within the same view count up from this value instead of rereading storage. Zero shows
        // the not-checked-in text instead of a day count.
        var txt = MMKV.defaultMMKV().decodeInt(checkWakeup_txt, 0)
        binding.txtWakeup.text = if (txt == 0) "未打卡" else "已打卡${txt}天"
        val img = MMKV.defaultMMKV().decodeString(checkWakeup_img, "") as String
        // A stored time from today means the row is done: it gets the check icon and no listener,
        // so taps do nothing until the view is created again on a later day.
        if (isToday(img)) {
            binding.imgCheckWakeup.setImageResource(R.mipmap.check_icon)
        } else {
            binding.imgCheckWakeup.setImageResource(R.mipmap.add_icon)
            binding.imgCheckWakeup.setOnClickListener {
                // The listener stays attached after the first tap, so this reread of the stored
                // time is what stops later taps the same day from raising the count again.
                if (isToday(MMKV.defaultMMKV().decodeString(checkWakeup_img,"") as String)){
                    return@setOnClickListener
                }
                // Example: count 3 with yesterday's time; a tap stores today's time, then 4, and
                // the label shows 4 days; a second tap returns at the check above.
                MMKV.defaultMMKV().encode(checkWakeup_img, DateUtil.today())
                binding.imgCheckWakeup.setImageResource(R.mipmap.check_icon)
                txt+=1
                MMKV.defaultMMKV().encode(checkWakeup_txt, txt)
                binding.txtWakeup.text = "已打卡${txt}天"
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun checkSleep() {
        // Same steps as checkWakeUp, using the sleep keys and views.
        var txt = MMKV.defaultMMKV().decodeInt(checkSleep_txt, 0)
        binding.txtSleep.text = if (txt == 0) "未打卡" else "已打卡${txt}天"
        val img = MMKV.defaultMMKV().decodeString(checkSleep_img, "") as String
        if (isToday(img)) {
            binding.imgCheckSleep.setImageResource(R.mipmap.check_icon)
        } else {
            binding.imgCheckSleep.setImageResource(R.mipmap.add_icon)
            binding.imgCheckSleep.setOnClickListener {
                if (isToday(MMKV.defaultMMKV().decodeString(checkSleep_img,"") as String)){
                    return@setOnClickListener
                }
                MMKV.defaultMMKV().encode(checkSleep_img, DateUtil.today())
                binding.imgCheckSleep.setImageResource(R.mipmap.check_icon)
                txt+=1
                MMKV.defaultMMKV().encode(checkSleep_txt, txt)
                binding.txtSleep.text = "已打卡${txt}天"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun checkMorning() {
        // Same steps as checkWakeUp, using the morning keys and views.
        var txt = MMKV.defaultMMKV().decodeInt(checkMorning_txt, 0)
        binding.txtMorning.text = if (txt == 0) "未打卡" else "已打卡${txt}天"
        val img = MMKV.defaultMMKV().decodeString(checkMorning_img, "") as String
        if (isToday(img)) {
            binding.imgCheckMorning.setImageResource(R.mipmap.check_icon)
        } else {
            binding.imgCheckMorning.setImageResource(R.mipmap.add_icon)
            binding.imgCheckMorning.setOnClickListener {
                if (isToday(MMKV.defaultMMKV().decodeString(checkMorning_img,"") as String)){
                    return@setOnClickListener
                }
                MMKV.defaultMMKV().encode(checkMorning_img, DateUtil.today())
                binding.imgCheckMorning.setImageResource(R.mipmap.check_icon)
                txt+=1
                MMKV.defaultMMKV().encode(checkMorning_txt, txt)
                binding.txtMorning.text = "已打卡${txt}天"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun checkNonning() {
        // The keys are spelled checkNonning while the views are txtNooning and imgCheckNooning;
        // any rename must match both the stored key and the layout ids.
        var txt = MMKV.defaultMMKV().decodeInt(checkNonning_txt, 0)
        binding.txtNooning.text = if (txt == 0) "未打卡" else "已打卡${txt}天"
        val img = MMKV.defaultMMKV().decodeString(checkNonning_img, "") as String
        if (isToday(img)) {
            binding.imgCheckNooning.setImageResource(R.mipmap.check_icon)
        } else {
            binding.imgCheckNooning.setImageResource(R.mipmap.add_icon)
            binding.imgCheckNooning.setOnClickListener {
                if (isToday(MMKV.defaultMMKV().decodeString(checkNonning_img,"") as String)){
                    return@setOnClickListener
                }
                MMKV.defaultMMKV().encode(checkNonning_img, DateUtil.today())
                binding.imgCheckNooning.setImageResource(R.mipmap.check_icon)
                txt+=1
                MMKV.defaultMMKV().encode(checkNonning_txt, txt)
                binding.txtNooning.text = "已打卡${txt}天"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun checkDinner() {
        // Same steps as checkWakeUp, using the dinner keys and views.
        var txt = MMKV.defaultMMKV().decodeInt(checkDinner_txt, 0)
        binding.txtDinner.text = if (txt == 0) "未打卡" else "已打卡${txt}天"
        val img = MMKV.defaultMMKV().decodeString(checkDinner_img, "") as String
        if (isToday(img)) {
            binding.imgCheckDinner.setImageResource(R.mipmap.check_icon)
        } else {
            binding.imgCheckDinner.setImageResource(R.mipmap.add_icon)
            binding.imgCheckDinner.setOnClickListener {
                if (isToday(MMKV.defaultMMKV().decodeString(checkDinner_img,"") as String)){
                    return@setOnClickListener
                }
                MMKV.defaultMMKV().encode(checkDinner_img, DateUtil.today())
                binding.imgCheckDinner.setImageResource(R.mipmap.check_icon)
                txt+=1
                MMKV.defaultMMKV().encode(checkDinner_txt, txt)
                binding.txtDinner.text = "已打卡${txt}天"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun checkPink() {
        // Same steps as checkWakeUp, using the checkPink keys and the Pink views.
        var txt = MMKV.defaultMMKV().decodeInt(checkPink_txt, 0)
        binding.txtPink.text = if (txt == 0) "未打卡" else "已打卡${txt}天"
        val img = MMKV.defaultMMKV().decodeString(checkPink_img, "") as String
        if (isToday(img)) {
            binding.imgCheckPink.setImageResource(R.mipmap.check_icon)
        } else {
            binding.imgCheckPink.setImageResource(R.mipmap.add_icon)
            binding.imgCheckPink.setOnClickListener {
                if (isToday(MMKV.defaultMMKV().decodeString(checkPink_img,"") as String)){
                    return@setOnClickListener
                }
                MMKV.defaultMMKV().encode(checkPink_img, DateUtil.today())
                binding.imgCheckPink.setImageResource(R.mipmap.check_icon)
                txt+=1
                MMKV.defaultMMKV().encode(checkPink_txt, txt)
                binding.txtPink.text = "已打卡${txt}天"
            }
        }
    }

    private fun isToday(time: String): Boolean {
        // The stored text is DateUtil.today(), a date and time: it is today when its date is.
        return DateUtil.isToday(time)
    }

    /**
     * Empty because every click here is handled by the listeners set in the check methods.
     */
    override fun onClick(v: View?) {}

}
