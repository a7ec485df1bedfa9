/*
 * Shows a list of red-packet slots with a scrolling notice and a cash total, all fed by
 * EnvelopGroupFragmentViewModel. When the view is created it fills the list, starts observing the
 * view model's events and requests notices. Points are requested on every resume and whenever
 * either dialog closes, and every result comes back through the events flow. Claiming a slot marks
 * it, and once all slots are claimed the list is replaced with a new set.
 */
package com.renrora.envelop_group

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.renrora.envelop_group.adapter.EnvelopGroupAdapter
import com.galmera.clibrary.utils.flow.flowWithLifeCycle
import com.galmera.envelop_group.databinding.FragmentEnvelopGroupBinding
import com.utils.library.ui.AbstractBaseFragment
import com.utils.library.utils.toastContent
import com.utils.library.widget.dialogPop.ReceiveRedPacketDialog
import com.utils.library.widget.dialogPop.WithdrawalsDialog

class EnvelopGroupFragment :
    AbstractBaseFragment<FragmentEnvelopGroupBinding, EnvelopGroupFragmentViewModel>(),
    FamiliarRecyclerView.OnItemClickListener {
    /**
     * Built lazily because it needs binding.recyclerview; its first use is in
     * onFragmentViewCreated, after the binding has been inflated.
     */
    private val adapter: EnvelopGroupAdapter by lazy { EnvelopGroupAdapter(binding.recyclerview) }


    @SuppressLint("SetTextI18n")
    private fun observeState() {
        // loadPoints and loadNotices return nothing, so their results reach the screen only here;
        // each event type updates one view or shows a toast.
        mViewmodel.events.flowWithLifeCycle(this) {
            when (it) {
                is NoticeData -> {
                    binding.txtMarquee.text = it.response.content
                }
                is PointsPreviewData -> {
                    // Shows the total with 元 appended, so a total of 12.5 is shown as 12.5元.
                    binding.txtCashTotal.text =
                        "${it.pointsPreviewResponse.totalCash.toString()}元"
                }
                is LoadingErrorState -> {
                    toastContent(it.errorMsg)
                }

            }
        }
    }


    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEnvelopGroupBinding {
        // The container is not passed, so the root is inflated without a parent and without its
        // layout params.
        return FragmentEnvelopGroupBinding.inflate(inflater)
    }


    override fun getViewModel(): Class<EnvelopGroupFragmentViewModel> {
        return EnvelopGroupFragmentViewModel::class.java
    }

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerview.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerview.adapter = adapter
        // The list is filled before the click listener is set, and onItemClick reads slots by
        // their position in this list.
        adapter.setNewDatas(mViewmodel.createRedPacketSlots())
        binding.recyclerview.setOnItemClickListener(this)
        binding.cashLayout.setOnClickListener {
            val dialog = WithdrawalsDialog()
            dialog.setDataCallback(object : WithdrawalsDialog.WithdrawalsDialogCallback {
                // Points are reloaded on every close of the withdrawal dialog, whatever the flag
                // is, so the cash total is refreshed.
                override fun onDisMissCallBack(isNeedShowAnimation: Boolean) {
                    //同步积分
                    lifecycleScope.launchWhenCreated {
                        // With CREATED the block stays active until the fragment is destroyed, so
                        // loadPoints runs once for each dismissal.
                        repeatOnLifecycle(Lifecycle.State.CREATED) {
                            mViewmodel.loadPoints()
                        }
                    }
                }
            })
            dialog.show(childFragmentManager, "withdrawbDialog")
        }
        observeState()
        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                mViewmodel.loadNotices()
            }
        }
    }

    override fun onItemClick(parent: FamiliarRecyclerView?, view: View?, position: Int) {
        // A claimed slot ignores taps, so each slot can open the dialog only until it has been
        // claimed.
        if (!adapter.getItem(position).clicked) {
            val dialog = ReceiveRedPacketDialog()
            dialog.setDataCallback(null, object : ReceiveRedPacketDialog.ReceiveRedPacketDialogCallback {
                @SuppressLint("NotifyDataSetChanged")
                override fun onDisMissCallBack(isClick: Boolean, index: Int) {
                    // Only a dismissal that reports a click claims the slot, and the slot is found
                    // by the position captured when it was tapped.
                    if (isClick) {
                        adapter.getItem(position).clicked = true
                        adapter.notifyItemChanged(position)
                        // Counts claimed slots after this one has been marked. With 8 slots, the
                        // eighth claim gives 8 == 8, so the list is rebuilt and every slot becomes
                        // tappable again.
                        val clickedSize = adapter.data.filter { it.clicked }.size
                        //判断是否全部点击完成，完成重新生成一次，模拟刷新。
                        if (clickedSize == adapter.data.size) {
                            adapter.setNewDatas(mViewmodel.createRedPacketSlots())
                        }
                        //同步积分
                        lifecycleScope.launchWhenCreated {
                            repeatOnLifecycle(Lifecycle.State.CREATED){
                                mViewmodel.loadPoints()
                            }
                        }
                    }
                }
            })
            dialog.show(childFragmentManager, "redDialog")
        }
    }

    /**
     * Points are refreshed on each resume, so the cash total is updated whenever the screen comes
     * back into view.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                mViewmodel.loadPoints()
            }
        }
    }
}
