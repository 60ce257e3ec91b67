package com.yx.oldbase.widget.photoselector

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia

/**
 * A grid of picked photos followed by an "add" tile (while fewer than nine are picked). Tapping the
 * tile or a photo reports its position to the [OnAddPicClickListener].
 */
class PhotoSelectorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    interface OnAddPicClickListener {
        fun onAddPicClick(position: Int)
        fun onImageClick(position: Int)
    }

    private val images = mutableListOf<LocalMedia>()
    private var listener: OnAddPicClickListener? = null

    init {
        layoutManager = GridLayoutManager(context, COLUMNS)
        adapter = PhotoAdapter()
    }

    fun setData(list: List<LocalMedia>?) {
        images.clear()
        list?.let { images.addAll(it) }
        adapter?.notifyDataSetChanged()
    }

    fun getImageData(): List<LocalMedia> = images

    fun setOnAddPicClickListener(listener: OnAddPicClickListener) {
        this.listener = listener
    }

    private inner class PhotoAdapter : Adapter<ViewHolder>() {
        override fun getItemCount() = if (images.size < MAX_COUNT) images.size + 1 else images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val density = parent.resources.displayMetrics.density
            val imageView = ImageView(parent.context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, (80 * density).toInt())
                val padding = (4 * density).toInt()
                setPadding(padding, padding, padding, padding)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return object : ViewHolder(imageView) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val imageView = holder.itemView as ImageView
            if (position < images.size) {
                val media = images[position]
                Glide.with(imageView).load(media.compressPath ?: media.path).into(imageView)
                imageView.setOnClickListener { listener?.onImageClick(holder.adapterPosition) }
            } else {
                Glide.with(imageView).clear(imageView)
                imageView.setImageResource(android.R.drawable.ic_input_add)
                imageView.setOnClickListener { listener?.onAddPicClick(holder.adapterPosition) }
            }
        }
    }

    private companion object {
        const val COLUMNS = 4
        const val MAX_COUNT = 9
    }
}
