/*
 * Shows an about screen listing the app id, channel, version and device id, each after a label
 * from StringResolver and followed by a blank line.
 */
package com.synera.jibu.ui.activity.setting

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.basecb.cblibrary.device.DeviceUtils
import com.galmera.clibrary.core.config.AppConfig
import com.synera.jibu.StringResolver
import com.synera.jibu.databinding.ActivityAppinfoBinding

/**
 * 关于
 */
class AppInfoActivity : AppCompatActivity() {

    /**
     * The binding is inflated on first access, which happens in onCreate through setContentView.
     */
    private val binding by lazy { ActivityAppinfoBinding.inflate(layoutInflater) }

    @SuppressLint("")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The text is built once when the activity is created and is not refreshed while the
        // screen stays open.
        binding.txtContent.text = StringResolver.resolve("") + AppConfig.getAppId() + "\n\n" +
                StringResolver.resolve("") + AppConfig.getChannel() + "\n\n" +
                StringResolver.resolve("") + AppConfig.getVersion() + "\n\n" +
                StringResolver.resolve("") + DeviceUtils.getDeviceId(this) + "\n\n"
    }

}
