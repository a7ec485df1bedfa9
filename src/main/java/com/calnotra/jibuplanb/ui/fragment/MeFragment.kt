/*
 * Screen with three links, each opening a given page in StepWebViewActivity titled with the app
 * name, and one entry that opens the system's app details settings for this app. The secondary
 * constructor puts the three page values into the arguments bundle. The getters read them back
 * each time a link is tapped, so the values survive when the system recreates the fragment.
 */
package com.calnotra.jibuplanb.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.databinding.PlanbFragmentMeBinding
import com.calnotra.jibuplanb.ui.StepWebViewActivity
import com.utils.library.ui.AbstractBaseFragment

class MeFragment() : AbstractBaseFragment<PlanbFragmentMeBinding, ViewModel>() {
    // The pages are kept in the arguments, so the fragment the system makes again (rotation,
    // process restore) with the empty constructor has them too.
    constructor(privacy:String,right:String,user:String) : this() {
        arguments = Bundle().apply { putString("privacy", privacy); putString("right", right); putString("user", user) }
    }
    /**
     * requireArguments throws if no bundle was set, and !! throws if a key is missing. This
     * happens when only the empty constructor was used.
     */
    private val privacy get() = requireArguments().getString("privacy")!!
    private val right get() = requireArguments().getString("right")!!
    private val user get() = requireArguments().getString("user")!!

    override fun getViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    override fun onFragmentViewCreated(view: View?, savedInstanceState: Bundle?) {
        binding.navPrivacy.setOnClickListener {
            StepWebViewActivity.start(requireContext(), privacy, getString(R.string.app_name))
        }
        binding.navRights.setOnClickListener {
            StepWebViewActivity.start(requireContext(), right, getString(R.string.app_name))
        }
        binding.navAgreement.setOnClickListener {
            StepWebViewActivity.start(requireContext(), user, getString(R.string.app_name))
        }
        binding.permissionSetting.setOnClickListener {
            // startActivity throws if no activity handles the action. The exception is printed and
            // the tap has no further effect.
            try {
                val intent =
                    Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                // Uri.fromParts builds a URI with scheme "package" and this app's package name as
                // its body, which points the settings screen at this app.
                val uri =
                    Uri.fromParts("package", requireContext().packageName, null)
                intent.data = uri
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Left empty because each view gets its own listener in onFragmentViewCreated.
     */
    override fun onClick(v: View?) {

    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PlanbFragmentMeBinding {
        return PlanbFragmentMeBinding.inflate(inflater)
    }

}
