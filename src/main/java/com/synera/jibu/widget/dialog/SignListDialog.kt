/*
 * Draws the strip with zero at once, then asks the sign connector for the list and redraws with
 * checkinDaysTotal. An error only shows a toast and leaves the zero state in place. showSignDays
 * rebuilds everything each time, so calling it more than once is harmless.
 */
package com.synera.jibu.widget.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.galmera.clibrary.support.Toaster
import com.synera.jibu.R
import com.synera.jibu.databinding.DialogSignListBinding
import com.utils.library.widget.dialogPop.BaseDialogFragment
import kotlinx.coroutines.launch

/**
 * The daily sign-in list: the days signed in so far and this week's seven days, those signed in marked.
 */
class SignListDialog : BaseDialogFragment<DialogSignListBinding>() {

    /**
     * Resolved on first use, so the service is only looked up once createViewed needs it.
     */
    private val apiRequestService by lazy(ApiServiceProvider)

    override fun setBindinglayout(inflater: LayoutInflater, container: ViewGroup?): DialogSignListBinding =
        DialogSignListBinding.inflate(inflater)

    override fun createViewed() {
        binding.imgClose.setOnClickListener { dismiss() }
        showSignDays(0)
        lifecycleScope.launch {
            apiRequestService.signConnector.getSignList(requireContext(), onSuccess = {
                showSignDays(it.checkinDaysTotal)
            }, onError = {
                Toaster.show(mContext, it)
            })
        }
    }

    private fun showSignDays(total: Int) {
        binding.txtSignDays.text = getString(R.string.synera_sign_days, total)
        // Folds the running total into a 1..7 cycle: 7 gives 7, 8 gives 1 and 10 gives 3. A full
        // week therefore lights every cell before the strip starts over.
        val signedThisWeek = if (total == 0) 0 else (total - 1) % 7 + 1
        // Cleared first because showSignDays runs twice, once with 0 and again with the server's
        // total; without this the strip would hold fourteen cells.
        binding.layoutSignDays.removeAllViews()
        for (day in 1..7) {
            val cell = TextView(requireContext())
            cell.text = day.toString()
            cell.gravity = Gravity.CENTER
            cell.setPadding(0, 24, 0, 24)
            cell.setBackgroundColor(
                ContextCompat.getColor(requireContext(), if (day <= signedThisWeek) R.color.synera_sign_done else R.color.synera_sign_todo)
            )
            binding.layoutSignDays.addView(cell, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                setMargins(4, 0, 4, 0)
            })
        }
    }
}
