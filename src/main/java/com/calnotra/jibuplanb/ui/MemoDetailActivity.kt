/*
 * Edits one memo or creates a new one. An id extra above zero selects edit mode: the stored record
 * is loaded into the title and content fields, and saving writes the changed record back. Without
 * that extra, saving inserts a fresh MemoRecord. Both paths go through the lazily obtained MemoDao
 * and close the screen once the write has returned.
 */
package com.calnotra.jibuplanb.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.calnotra.jibuplanb.databinding.PlanbMemoDetailBinding
import com.calnotra.jibuplanb.ui.data.room.memo.MemoDao
import com.calnotra.jibuplanb.ui.data.room.memo.MemoRecord
import com.calnotra.jibuplanb.ui.db.room.database.AppDatabase
import com.utils.library.ui.AbstractBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class MemoDetailActivity :
    AbstractBaseActivity<PlanbMemoDetailBinding, ViewModel>() {
    override fun setBindinglayout(): PlanbMemoDetailBinding =
        PlanbMemoDetailBinding.inflate(layoutInflater)

    companion object {
        // The extra is put only when id is above zero, so start(context), or any id of zero or
        // below, opens create mode because the id property then falls back to 0L.
        fun start(context: Context, id: Long = 0) {
            Intent(context, MemoDetailActivity::class.java).apply {
                if (id > 0) putExtra("id", id)
                context.startActivity(this)
            }
        }
    }

    override fun getViewModel() = ViewModel::class.java

    private val memoDao: MemoDao by lazy { AppDatabase.getInstance(this).memoDao() }

    private val id: Long by lazy { intent.getLongExtra("id", 0L) }

    override fun onCreated(savedInstanceState: Bundle?) {
        binding.imgBack.setOnClickListener { finish() }

        // runBlocking holds onCreated until the IO lookup returns, so both fields are filled
        // before the first frame.
        if (id > 0) {
            runBlocking {
                val record = withContext(Dispatchers.IO) { memoDao.find(id) }
                binding.edittext.setText(record.title)
                binding.edittextContent.setText(record.content)
            }
        }

        binding.txtFinish.setOnClickListener {
            // Both fields must be non-empty, and text made only of spaces passes this check.
            if (binding.edittext.text.toString().isNotEmpty() &&
                binding.edittextContent.text.toString().isNotEmpty()
            ) {
                runBlocking(Dispatchers.IO) {
                    if (id > 0) {
                        // The record is fetched again at save time and changed in place, so fields
                        // not set here keep their stored values while time moves to now.
                        val record = memoDao.find(id)
                        memoDao.insertOrUpdate(
                            record.apply {
                                title = binding.edittext.text.toString()
                                content = binding.edittextContent.text.toString()
                                time = System.currentTimeMillis()
                            }
                        )
                    } else {
                        memoDao.insertOrUpdate(
                            MemoRecord(
                                title = binding.edittext.text.toString(),
                                content = binding.edittextContent.text.toString(),
                                time = System.currentTimeMillis()
                            )
                        )
                    }
                    // Runs only after insertOrUpdate has returned, so the screen closes after the
                    // write.
                    finish()
                }
            } else {
                Toast.makeText(this, "请输入标题或内容", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
