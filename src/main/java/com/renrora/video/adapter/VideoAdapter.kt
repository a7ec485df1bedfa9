/*
 * Fills a RecyclerView from videoList, inflating one VideoItemLayoutBinding per holder. Each bind
 * first passes two of the item's views to FAdsView.report with fixed tags, then sets the title and
 * hands the item's URL and title to the jzVideo view. videoList is lateinit, so it must be
 * assigned before the RecyclerView asks for the count or binds. updateGuideHands is separate from
 * binding: a caller passes an item view and its position to switch which of two Lottie hand views
 * is shown.
 */
package com.renrora.video.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.renvaren.bi.wz.FAdsView
import com.renrora.video.R
import com.renrora.video.model.AbstractVideoInfo
import com.renrora.video.callback.VideoTag
import com.renrora.video.databinding.VideoItemLayoutBinding
import com.utils.library.ui.adapter.BindingViewHolder

class VideoAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be assigned before the adapter is attached, because getItemCount reads it directly and
     * an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var videoList: ArrayList<AbstractVideoInfo>

    private var listener: VideoTag? = null

    private val colorValue1: String = "#E51A3D7E"
    private val colorValue2: String = "#E53786D7"
    private val colorValue3: String = "#E5049C36"
    private val colorValue4: String = "#E548F482"
    private val colorValue5: String = "#E5B52D1F"
    private val colorValue6: String = "#E5E0503C"
    
    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VideoItemLayoutBinding> {
        return BindingViewHolder<VideoItemLayoutBinding>(
            VideoItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,position: Int) {
        // The cast holds because onCreateViewHolder returns a
        // BindingViewHolder<VideoItemLayoutBinding> for every viewType.
        bindVideoItem(holder as BindingViewHolder<VideoItemLayoutBinding>,position)
    }


    @RequiresApi(Build.VERSION_CODES.M)
    fun bindVideoItem(holder: BindingViewHolder<VideoItemLayoutBinding>,position: Int) {
        FAdsView.report(
            holder.binding.root.context,
            holder.binding.questionBgBottom,
            "answer_video_up"
        )
        FAdsView.report(
            holder.binding.root.context,
            holder.binding.problemTitleContainer,
            "answer_video_down"
        )
        // The position indexes videoList directly, so the list must still match the count the
        // adapter last reported.
        val abstractVideoInfo: AbstractVideoInfo = videoList.get(position)
        holder.binding.problemTitle.text = abstractVideoInfo.videoTitle
        holder.binding.jzVideo.setUp(abstractVideoInfo.videoUrl, abstractVideoInfo.videoTitle)
    }


    fun setListener(listener: VideoTag?) {
        this.listener = listener
    }


    fun updateGuideHands(itemView: View, position: Int) {
        itemView.let { view ->
            val handImageView1: LottieAnimationView = view.findViewById(R.id.guid_hand_1)
            val handImageView2: LottieAnimationView = view.findViewById(R.id.guid_hand_2)
            // Even positions show the first hand and hide the second, and odd positions do the
            // reverse; position 3 gives 3 % 2 == 1, so only guid_hand_2 is visible.
            if (position % 2 == 0) {
                handImageView1?.setVisibility(View.VISIBLE)
                handImageView2?.setVisibility(View.GONE)
            } else {
                handImageView1?.setVisibility(View.GONE)
                handImageView2?.setVisibility(View.VISIBLE)
            }
        }
    }
}
