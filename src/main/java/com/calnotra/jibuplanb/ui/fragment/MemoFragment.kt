/*
 * Lists all stored memos and opens MemoDetailActivity to add a new one. onResume reloads the whole
 * list from the database, so the list reflects changes each time the screen comes back, including
 * after the detail screen closes. The dao and the adapter are created lazily. The adapter
 * registers a MemoItemClickListener that holds this fragment.
 */
package com.calnotra.jibuplanb.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.calnotra.jibuplanb.databinding.PlanbFragmentMemoBinding
import com.calnotra.jibuplanb.ui.MemoDetailActivity
import com.calnotra.jibuplanb.ui.adapter.MemoAdapter
import com.calnotra.jibuplanb.ui.data.room.memo.MemoDao
import com.calnotra.jibuplanb.ui.db.room.database.AppDatabase
import com.utils.library.ui.AbstractBaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

open class MemoFragment : AbstractBaseFragment<PlanbFragmentMemoBinding, ViewModel>() {

    /**
     * Lazy, so requireContext runs only on first use, when the fragment is attached. Calling it
     * before attach would throw.
     */
    private val memoDao: MemoDao by lazy {
        AppDatabase.getInstance(requireContext()).memoDao()
    }

    private val adapter: MemoAdapter by lazy {
        MemoAdapter().apply {
            setItemClickListener(MemoItemClickListener(this@MemoFragment))
        }
    }

    /**
     * Blocks the calling thread until getAll returns, then replaces every row in the adapter with
     * the result. An empty result leaves an empty list.
     */
    internal fun updateData() {
        runBlocking {
            // the dispatcher is only evaluated; the query itself runs inside runBlocking
            adapter.setNewData(Dispatchers.IO.run { memoDao.getAll() }.toMutableList())
        }
    }

    override fun getViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    @SuppressLint("SetTextI18n")
    override fun onFragmentViewCreated(view: View?, savedInstanceState: Bundle?) {
        // The adapter is attached here but stays empty until onResume calls updateData.
        binding.recycler.adapter = adapter
        binding.imgAdd.setOnClickListener {
            MemoDetailActivity.start(requireContext())
        }
    }

    override fun onClick(v: View?) {

    }

    override fun onResume() {
        super.onResume()
        updateData()
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PlanbFragmentMemoBinding {
        return PlanbFragmentMemoBinding.inflate(layoutInflater)
    }

}
