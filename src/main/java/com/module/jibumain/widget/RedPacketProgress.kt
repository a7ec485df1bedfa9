/*
 * Shows a four-stage reward progress bar whose stages are driven by a play count from
 * getRewardPlayNumber and by per-stage claim dates kept in MmkvStore. refreshAll redraws each
 * stage in ascending order. Completed stages turn yellow. If a stage is complete and has no claim
 * date from today, its chest is shown and clicks are forwarded to the registered ItemClickListener
 * with the stage number. Other clicks only show a toast. A caller records a claim through
 * setItemClaimed and must call refreshAll again before the chest disappears.
 */
package com.module.jibumain.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.galmera.clibrary.bi.core.cache.getRewardPlayNumber
import com.galmera.clibrary.support.MmkvStore
import com.galmera.clibrary.support.StringUtils
import com.galmera.clibrary.support.Toaster
import com.module.jibumain.R
import com.module.jibumain.databinding.IncludeMainBannerBinding
import com.utils.library.utils.ktxGetColor
import com.utils.library.utils.ktxGetDrawable
import common.utils.date.DateHelper

/**
 * 红包进度View
 */
class RedPacketProgress @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {
    /**
     * Inflated without a parent and attached by hand in initView; because it is lazy, the first
     * access from init triggers the inflation.
     */
    private val binding by lazy {
        IncludeMainBannerBinding.inflate(LayoutInflater.from(context), null, false)
    }
    /**
     * Nullable, and every click lambda uses a safe call, so chest clicks before setClickListener
     * is called do nothing.
     */
    private var clickLisnner: ItemClickListener? = null

    init {
        initView(context)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(context: Context) {
        addView(binding.root)
        // Returning true consumes every touch, so the bar only displays progress; the user cannot
        // drag it and change the value that the stage toasts compare against.
        binding.seekDay.setOnTouchListener { _: View?, _: MotionEvent? -> true }
        binding.seekDay.setClickable(false)
    }

    /**
     * 刷新第一阶段
     */
    private fun updateStage1() {
        // The default "" means never claimed, which the isEmpty check below treats the same as a
        // claim from an earlier day.
        val item1 = MmkvStore.companion.store.getString("redPacketProlgressTime1", "")
        //获取已经看过的视频数量
        var playNumber = getRewardPlayNumber()
        // Play thresholds 20, 50, 80 and 100 map to bar values 25, 50, 75 and 100. Because
        // refreshAll runs the stages in ascending order, the highest completed stage writes last;
        // with 55 plays the bar is set to 25 and then to 50.
        if (playNumber >= 20) {
            //大于等于20， 任务1已完成
            binding.seekDay.setProgress(25)
            binding.circle1.background = binding.root.context.ktxGetDrawable(R.drawable.yellow_circle)
            binding.txtTask1.setTextColor(binding.root.context.ktxGetColor(R.color.yellow_FFAF30))
            binding.txtTaskTip1.setTextColor(binding.root.context.ktxGetColor(R.color.yellow_FFAF30))
            // A completed stage offers its chest again on each new day. A claim dated today hides
            // the chest and leaves the red item showing only a toast.
            if (StringUtils.isEmpty(item1) || DateHelper.isNotToday(item1)) {
                //没有领取过，或隔天的展示宝箱
                binding.imgShouItem1.visibility = View.VISIBLE
                binding.imgRedItem1.setOnClickListener {
                    clickLisnner?.onItemClick(1)
                }
                binding.imgShouItem1.setOnClickListener {
                    clickLisnner?.onItemClick(1)
                }
            } else {
                binding.imgShouItem1.visibility = View.GONE
                binding.imgRedItem1.setOnClickListener {
                    Toaster.show(
                        binding.root.context,
                        "明日可再领取"
                    )
                }
            }
        } else {
            //未完成
            binding.seekDay.setProgress(0)
            binding.circle1.background = binding.root.context.ktxGetDrawable(R.drawable.progress_circle_yellow)
            binding.txtTask1.setTextColor(binding.root.context.ktxGetColor(R.color.text_black_333333))
            binding.txtTaskTip1.setTextColor(binding.root.context.ktxGetColor(R.color.text_black_333333))
            binding.imgShouItem1.visibility = View.GONE
            binding.imgRedItem1.setOnClickListener {
                Toaster.show(binding.root.context, "请先完成对应任务")
            }
        }
    }

    /**
     * 刷新第二阶段
     */
    private fun updateStage2() {
        val item2 = MmkvStore.companion.store.getString("redPacketProlgressTime2", "")
        //获取已经看过的视频数量
        var playNumber = getRewardPlayNumber()
        if (playNumber >= 50) {
            //大于等于50， 任务2已完成
            binding.seekDay.setProgress(50)
            binding.circle2.background = binding.root.context.ktxGetDrawable(R.drawable.yellow_circle)
            binding.txtTask2.setTextColor(binding.root.context.ktxGetColor(R.color.yellow_FFAF30))
            binding.txtTaskTip2.setTextColor(binding.root.context.ktxGetColor(R.color.yellow_FFAF30))
            if (StringUtils.isEmpty(item2) || DateHelper.isNotToday(item2)) {
                //没有领取过，或隔天的展示宝箱
                binding.imgShouItem2.visibility = View.VISIBLE
                binding.imgRedItem2.setOnClickListener {
                    clickLisnner?.onItemClick(2)
                }
                binding.imgShouItem2.setOnClickListener {
                    clickLisnner?.onItemClick(2)
                }
            } else {
                binding.imgShouItem2.visibility = View.GONE
                binding.imgRedItem2.setOnClickListener {
                    Toaster.show(
                        binding.root.context,
                        "明日可再领取"
                    )
                }
            }
        } else {
            //未完成
            binding.circle2.background = binding.root.context.ktxGetDrawable(R.drawable.progress_circle_yellow)
            binding.txtTask2.setTextColor(binding.root.context.ktxGetColor(R.color.text_black_333333))
            binding.txtTaskTip2.setTextColor(binding.root.context.ktxGetColor(R.color.text_black_333333))
            binding.imgShouItem2.visibility = View.GONE
            binding.imgRedItem2.setOnClickListener {
                // The bar value is read when the user clicks. A value of 25 means stage 1 is done
                // and this is the next task; with 30 plays the bar is 25 and the current-task
                // message shows, while with 10 plays it is 0 and the previous-task message shows.
                Toaster.show(binding.root.context, if (binding.seekDay.progress == 25) "请完成当前任务" else "请先完成上一个任务")
            }
        }
    }

    /**
     * 刷新第三 阶段
     */
    private fun updateStage3() {
        val item3 = MmkvStore.companion.store.getString("redPacketProlgressTime3", "")
        //获取已经看过的视频数量
        var playNumber = getRewardPlayNumber()
        // Threshold 80 plays, written as bar value 75.
        if (playNumber >= 80) {
            //大于等于80， 任务3已完成
            binding.seekDay.setProgress(75)
            binding.circle3.background = binding.root.context.ktxGetDrawable(R.drawable.yellow_circle)
            binding.txtTask3.setTextColor(binding.root.context.ktxGetColor(R.color.yellow_FFAF30))
            binding.txtTaskTip3.setTextColor(binding.root.context.ktxGetColor(R.color.yellow_FFAF30))
            if (StringUtils.isEmpty(item3) || DateHelper.isNotToday(item3)) {
                //没有领取过，或隔天的展示宝箱
                binding.imgShouItem3.visibility = View.VISIBLE
                binding.imgRedItem3.setOnClickListener {
                    clickLisnner?.onItemClick(3)
                }
                binding.imgShouItem3.setOnClickListener {
                    clickLisnner?.onItemClick(3)
                }
            } else {
                binding.imgShouItem3.visibility = View.GONE
                binding.imgRedItem3.setOnClickListener {
                    Toaster.show(
                        binding.root.context,
                        "明日可再领取"
                    )
                }
            }
        } else {
            //未完成
            binding.circle3.background = binding.root.context.ktxGetDrawable(R.drawable.progress_circle_yellow)
            binding.txtTask3.setTextColor(binding.root.context.ktxGetColor(R.color.text_black_333333))
            binding.txtTaskTip3.setTextColor(binding.root.context.ktxGetColor(R.color.text_black_333333))
            binding.imgShouItem3.visibility = View.GONE
            binding.imgRedItem3.setOnClickListener {
                // The same rule one step further: only a bar value of 50, meaning stage 2 is the
                // highest completed stage, counts this as the current task.
                Toaster.show(
                    binding.root.context,
                    if (binding.seekDay.progress == 50) "请完成当前任务" else "请先完成上一个任务"
                )
            }
        }
    }

    /**
     * 刷新第4阶段
     */
    private fun updateStage4() {
        val item4 = MmkvStore.companion.store.getString("redPacketProlgressTime4", "")
        //获取已经看过的视频数量
        var playNumber = getRewardPlayNumber()
        // Reaching 100 plays fills the bar completely.
        if (playNumber >= 100) {
            //大于等于100， 任务4已完成
            binding.seekDay.setProgress(100)
            binding.circle4.background = binding.root.context.ktxGetDrawable(R.drawable.yellow_circle)
            binding.txtTask4.setTextColor(binding.root.context.ktxGetColor(R.color.yellow_FFAF30))
            binding.txtTaskTip4.setTextColor(binding.root.context.ktxGetColor(R.color.yellow_FFAF30))
            if (StringUtils.isEmpty(item4) || DateHelper.isNotToday(item4)) {
                //没有领取过，或隔天的展示宝箱
                binding.imgShouItem4.visibility = View.VISIBLE
                binding.imgRedItem4.setOnClickListener {
                    clickLisnner?.onItemClick(4)
                }
                binding.imgShouItem4.setOnClickListener {
                    clickLisnner?.onItemClick(4)
                }
            } else {
                binding.imgShouItem4.visibility = View.GONE
                binding.imgRedItem4.setOnClickListener {
                    Toaster.show(
                        binding.root.context,
                        "明日可再领取"
                    )
                }
            }
        } else {
            //未完成
            binding.circle4.background = binding.root.context.ktxGetDrawable(R.drawable.progress_circle_yellow)
            binding.txtTask4.setTextColor(binding.root.context.ktxGetColor(R.color.text_black_333333))
            binding.txtTaskTip4.setTextColor(binding.root.context.ktxGetColor(R.color.text_black_333333))
            binding.imgShouItem4.visibility = View.GONE
            binding.imgRedItem4.setOnClickListener {
                // A bar value of 75 means stages 1 to 3 are done; any lower value names an earlier
                // task.
                Toaster.show(
                    binding.root.context,
                    if (binding.seekDay.progress == 75) "请完成当前任务" else "请先完成上一个任务"
                )
            }
        }
    }

    /**
     * 刷新四个阶段的状态
     */
    fun refreshAll() {
        //获取第1阶段领取时间
        updateStage1()
        //获取第2阶段领取时间
        updateStage2()
        //获取第三阶段领取时间
        updateStage3()
        //获取第四阶段领取时间
        updateStage4()
    }

    /**
     * The click lambdas read this field when clicked, not when refreshAll installed them, so the
     * listener can be set before or after a refresh.
     */
    fun setClickListener(itemClickListener: ItemClickListener) {
        clickLisnner = itemClickListener
    }

    /**
     * Writes today's date as the claim date under the same key the matching updateStageN reads,
     * so pass 1..4. It does not redraw; the chest stays visible until refreshAll runs.
     */
    fun setItemClaimed(itemIndex: Int) {
        MmkvStore.companion.store.putString("redPacketProlgressTime$itemIndex", DateHelper.getToday())
    }

    /**
     * Called only for completed stages whose chest is currently offered. To hide the chest
     * afterwards, call setItemClaimed with the same index and then refreshAll.
     */
    interface ItemClickListener {
        /**
         * itemIndex 从1开始
         */
        fun onItemClick(itemIndex: Int)
    }
}
