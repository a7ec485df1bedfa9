/*
 * Shows a dividend extraction screen for a BonusShowResponse passed in the launching intent, and
 * gates its buttons on a level read from Settings on every resume. Tapping the first button logs
 * an event, then shows a tip when the level is below 4, a toast when the current bonus is below
 * 0.3, or otherwise runs checkAndExtract, which shows the progress dialog once privacy is
 * confirmed. observeExtractResult closes that dialog: straight away when the bus posts false, or
 * when the query-ID callback reports a track state after it posts true.
 */
package com.synera.jibu.ui.activity.welfare

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import cn.shuzilm.core.Main
import cn.shuzilm.core.QueryIdCallback
import com.utils.library.bi.TractEventObject as GeneralBiTractUtils
import com.galmera.clibrary.net.model.response.BonusShowResponse
import com.galmera.clibrary.privacy.PrivacyCheckUtil
import com.galmera.clibrary.support.LiveDataBus
import com.galmera.clibrary.utils.Settings
import com.galmera.clibrary.utils.enablePersonalizedRecommend
import com.galmera.clibrary.utils.showToast
import com.synera.jibu.R
import com.synera.jibu.StringHelper
import com.utils.library.bi.EventType
import com.utils.library.bi.TractEventObject
import com.synera.jibu.databinding.ActivityBonusExtractBinding
import com.synera.jibu.helper.TaskJumpHelper
import com.synera.jibu.model.viewmodel.BonusExtractActViewModel
import com.utils.library.widget.dialogPop.TipDialog
import com.mdid.iidentifier.utils.BiDevice
import com.utils.library.ui.AbstractBaseActivity
import com.utils.library.utils.ktxGetColor
import com.utils.library.utils.ktxGetDrawable

class BonusExtractActivity :
    AbstractBaseActivity<ActivityBonusExtractBinding, BonusExtractActViewModel>() {

    companion object{
        /**
         * The extra key written here must match the key that bonusResponse reads back, because
         * both sides pass the same decoded key.
         */
        fun start(bonusResponse: BonusShowResponse, context: Context){
            val intent=Intent(context, BonusExtractActivity::class.java)
            intent.putExtra(StringHelper.decode(""), bonusResponse)
            context.startActivity(intent)
        }
    }

    /**
     * Loaded from Settings in onResume, with 0 when unset; 4 is the threshold that unlocks
     * extraction and highlights the task button.
     */
    private var level = 0
    /**
     * Read lazily on first access, so the intent must carry this extra before onCreated touches
     * it; a missing or differently typed extra makes the cast throw.
     */
    private val bonusResponse: BonusShowResponse by lazy {
        intent.getSerializableExtra(StringHelper.decode("")) as BonusShowResponse
    }

    override fun getViewModel(): Class<BonusExtractActViewModel> = BonusExtractActViewModel::class.java

    override fun setBindinglayout(): ActivityBonusExtractBinding =
        ActivityBonusExtractBinding.inflate(layoutInflater)

    @SuppressLint("")
    override fun onCreated(savedInstanceState: Bundle?) {
        initToolbar(title = StringHelper.decode(""))
        mToolbar.background = ktxGetDrawable(this, R.color.transparent)
        mToolbarTitle.setTextColor(ktxGetColor(this, R.color.white))
        mToolbarBack.setImageResource(R.mipmap.ic_back_white)
        // The history total is set once here, while the current bonus is redrawn in refreshView on
        // every resume.
        binding.thirdTextView.text = bonusResponse.historyBonus.toString()

        // Registered once per creation; LiveData delivers to it only while the activity is started
        // and removes it on destroy.
        observeExtractResult()
    }

    private fun observeExtractResult() {
        // A true value runs the tracking path below, and false only dismisses the dialog opened by
        // checkAndExtract.
        val successLiveData = LiveDataBus.get().with<Boolean>(StringHelper.decode(""), Boolean::class.java)
        successLiveData.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                if (t){
                    val extractionProcedure = StringHelper.decode("")
                    val  params = HashMap<String, String>()
                    params[StringHelper.decode("")] = StringHelper.decode("")
                    GeneralBiTractUtils.tractEventJson(extractionProcedure, params)

                    // A metadata value from the manifest is passed in; the progress dialog stays
                    // up until onTrackState fires, since that is the only callback here that
                    // dismisses it.
                    Main.getQueryID(
                        this@BonusExtractActivity, BiDevice.getMetaValue(
                            this@BonusExtractActivity, StringHelper.decode("")), StringHelper.decode(""),
                        1, object : QueryIdCallback {
                            override fun onGetMPid(mpid: String?) {
                            }

                            override fun onTrackState(state: Int, message: String?) {
                                progressDialog.dismiss()
                            }

                        }
                    )

                }else{
                    progressDialog.dismiss()

                }
            }

        })


    }



    /**
     * Without privacy consent this calls enablePersonalizedRecommend and shows nothing.
     * launchWhenCreated defers the show until the lifecycle is at least CREATED.
     */
    private fun checkAndExtract() {

        if (PrivacyCheckUtil.hasConfirm()) {

            lifecycleScope.launchWhenCreated {
                progressDialog.show()
            }


        } else {

            enablePersonalizedRecommend()


        }


    }



    override fun onResume() {
        super.onResume()

        // Re-read on each resume, so returning from the task screen shows a changed level before
        // the view is refreshed.
        level = Settings.getInstance().getInt(StringHelper.decode(""), 0)
        refreshView()
    }

    /**
     * Redraws the level-dependent views and reattaches both click listeners; setOnClickListener
     * replaces the earlier listener, so repeated resumes do not stack handlers.
     */
    @SuppressLint("")
    private fun refreshView() {

        binding.strokeTextView.text = bonusResponse.nowHisBonus.toString()
        binding.fourthTextView.text= level.toString() + StringHelper.decode("")
        // Level 4 or above gets the yellow background and anything lower the grey one, matching
        // the click rules below.
        binding.secondTextView.background = ktxGetDrawable(this,
            if (level>=4) R.drawable.bg_ffd000_5dp else R.drawable.bg_cccccc_5dp)

        binding.firstTextView.setOnClickListener {
            TractEventObject.tractEventMap(EventType.DIVIDEND_CASH.name,
                mapOf(StringHelper.decode("") to StringHelper.decode("")))

            // Example: level 3 shows the tip dialog; level 4 with nowHisBonus 0.25 shows a toast;
            // level 4 with 0.3 or more goes on to checkAndExtract.
            if (level<4) {
                val tipDialog=TipDialog()
                tipDialog.setContent(StringHelper.decode(""))
                tipDialog.show(supportFragmentManager, StringHelper.decode(""))
            } else {
                if (bonusResponse.nowHisBonus<0.3) {
                    showToast(this, StringHelper.decode(""))
                }else{
                    checkAndExtract()


                }
            }

        }
        binding.secondTextView.setOnClickListener {
            TractEventObject.tractEventMap(EventType.DIVIDEND_CASH_TASK.name,
                mapOf(StringHelper.decode("") to StringHelper.decode("")))

            // This button acts only below level 4. It logs how many levels remain, so level 1
            // sends 3, and then jumps to the task screen. At level 4 or above, only the first
            // event is logged.
            if (level<4) {
                TractEventObject.tractEventMap(EventType.DIVIDEND_CASH_TASK.name,
                    mapOf(StringHelper.decode("") to (4-level)))

                TaskJumpHelper.getInstance().jumpToTask(this)
            }
        }
    }


}
