/*
 * Base activity that ties a view binding and a ViewModel to a subclass through two abstract
 * factory methods. onCreate calls super and sets the status bar look. It then inflates the binding
 * by its first access, sets it as the content view, and only then calls onCreated, so subclasses
 * can use the binding there. The status bar helpers try device-specific window flags through
 * reflection and ignore any failure, then set the platform light-status-bar flag from API 23 on.
 * Every Intent started here is tagged with this activity's simple class name.
 */
package com.utils.library.ui

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.utils.library.R
import com.utils.library.utils.getShowSimpleDialogProgress

/**
 * 基类
 */
abstract class AbstractBaseActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity(),
    View.OnClickListener {
    val mViewmodel: VM by lazy {
        ViewModelProvider(this).get(getViewModel())
    }

    /**
     * Inflated on first access. onCreate touches it in setContentView, so setBindinglayout must
     * not rely on state that onCreated sets.
     */
    val binding: VB by lazy {
        setBindinglayout()
    }

    // 通过反射修改暗黑模式
    private fun setMIUIStatusBarDarkIcon(activity: Activity, darkIcon: Boolean) {
        val clazz: Class<*> = activity.window.javaClass
        try {
            var darkModeFlag = 0
            val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            darkModeFlag = field.getInt(layoutParams)
            val extraFlagField = clazz.getMethod(
                "setExtraFlags",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
            // The same flag is passed as the second argument in both cases; the first is the flag
            // when darkIcon is true and 0 otherwise.
            extraFlagField.invoke(activity.window, if (darkIcon) darkModeFlag else 0, darkModeFlag)
        } catch (ignored: Exception) {
        }
    }

    // 通过反射修改暗黑模式
    private fun setMeizuStatusBarDarkIcon(activity: Activity, darkIcon: Boolean) {
        try {
            val window = activity.window
            val lp = window.attributes
            val darkFlag =
                WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            val meizuFlags =
                WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
            darkFlag.isAccessible = true
            meizuFlags.isAccessible = true
            val bit = darkFlag.getInt(null)
            // Sets or clears only this bit. For example, flags 0b0100 with bit 0b0010 become
            // 0b0110 when darkIcon is true and stay 0b0100 when it is false.
            var value = meizuFlags.getInt(lp)
            value = if (darkIcon) {
                value or bit
            } else {
                value and bit.inv()
            }
            meizuFlags.setInt(lp, value)
            // Reassigning attributes makes the window apply the changed flags.
            activity.window.attributes = lp
        } catch (ignored: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置暗黑模式
        setDarkMode(this)
        // First access of binding, after super.onCreate so layoutInflater is usable.
        setContentView(binding.root)
        observeViewmodelEvent()
        // Runs last, so subclasses start with the content view already set.
        onCreated(savedInstanceState)
    }

    protected abstract fun onCreated(savedInstanceState: Bundle?)


    override fun onDestroy() {
        super.onDestroy()
    }

    /***
     * 监听ViewModel事件的预留方法，当前为空实现
     */
    private fun observeViewmodelEvent() {
    }

    protected abstract fun setBindinglayout(): VB

    protected abstract fun getViewModel(): Class<VM>

    val progressDialog by lazy { getShowSimpleDialogProgress() }

    lateinit var mToolbar: Toolbar
    lateinit var mToolbarTitle: TextView
    lateinit var mToolbarBack: ImageView

    /**
     * The title bar the layout includes (activity_base): its title, and a back arrow that closes the page.
     */
    protected fun initToolbar(title: String) {
        // The content view must contain these three ids, so call this only after onCreate has set
        // it.
        mToolbar = findViewById(R.id.toolbar)
        mToolbarTitle = findViewById(R.id.toolbar_title)
        mToolbarBack = findViewById(R.id.toolbar_back)
        mToolbarTitle.text = title
        mToolbarBack.setOnClickListener { finish() }
    }

    protected fun initToolbar(@StringRes title: Int) = initToolbar(getString(title))

    /**
     * super writes the state first; that key is then removed from outState.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // 移除已保存的Fragment状态
        outState.remove("Android:support:fragments")
    }

    // 设置成黑色暗黑模式
    @TargetApi(Build.VERSION_CODES.M)
    open fun setDarkMode(activity: Activity) {
        setMIUIStatusBarDarkIcon(activity, false)
        setMeizuStatusBarDarkIcon(activity, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = activity.window.decorView
            // Zero replaces every system UI flag, which also clears the light status bar flag that
            // setLightMode sets.
            decorView.systemUiVisibility = 0
        }
    }

    // 设置成白色暗黑模式
    @TargetApi(Build.VERSION_CODES.M)
    open fun setLightMode(activity: Activity) {
        setMIUIStatusBarDarkIcon(activity, true)
        setMeizuStatusBarDarkIcon(activity, true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 23及以上的版本(6.0)
            val decorView = activity.window.decorView
            // The assignment replaces any system UI visibility flags set before.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    protected open fun translucentNavigationBar() {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    override fun onClick(v: View) {
    }

    /**
     * Routes clicks on the given views to onClick, which does nothing unless a subclass overrides
     * it.
     */
    protected fun setViewClickListener(vararg views: View) {
        for (view in views) {
            view.setOnClickListener(this)
        }
    }

    // 活动入口参数
    protected val EXTRA_PARENT_ACTIVITY_CLASS_NAME = "Base_Extra_ParentActivityClassName"

    /**
     * 启动Activity
     */
    override fun startActivity(intent: Intent?) {
        intent?.putExtra(EXTRA_PARENT_ACTIVITY_CLASS_NAME, javaClass.simpleName)
        super.startActivity(intent)
    }

    /**
     * 跳转到指定Activity并结束本页面
     */
    fun startActivityWithFinished(clz: Class<out AppCompatActivity>) {
        // Replaces this activity's own intent, so getIntent() on this instance returns the new
        // Intent afterwards. startActivity adds the parent-name extra before launching, and finish
        // then closes this page.
        intent = Intent(this, clz)
        startActivity(intent)
        finish()
    }
}
