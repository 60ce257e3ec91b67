/*
 * A full-screen image viewer. It reads a host, a list of image URLs and a start index from the
 * intent, pages through the images with PreviewAdapter and shows an "n/total" counter. The back
 * icon, a tap on the pager and the system back button all clear the full-screen flag before the
 * activity closes.
 */
package com.yx.base.widget.view

import android.view.View
import android.view.WindowManager

import androidx.viewpager.widget.ViewPager

import com.yx.base.base.BaseVMActivity
import com.yx.base.base.BaseViewModel
import com.yx.base.widget.view.adapter.PreviewAdapter
import com.yx.oldbase.R
import com.yx.oldbase.databinding.OActivityIconPreviewBinding

import kotlinx.android.synthetic.main.o_activity_icon_preview.*

import org.jetbrains.anko.sdk27.coroutines.onClick

class PreviewActivity : BaseVMActivity<BaseViewModel,OActivityIconPreviewBinding>() {

    private var host: String? = null
    private var position = 0
    /**
     * Lateinit and assigned only in initView, so initData and initListener depend on initView
     * having run first.
     */
    private lateinit var imageList: MutableList<String>

    companion object {
        const val HOST = "host"
        const val IMAGE_URLS = "image_urls"
        const val SELECT_POSITION = "select_position"
    }

    override fun getLayoutId(): Int = R.layout.o_activity_icon_preview

    override fun initView() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        host = intent.getStringExtra(HOST)
        imageList = intent.getSerializableExtra(IMAGE_URLS) as MutableList<String>
        position = intent.getIntExtra(SELECT_POSITION, 0)
    }

    override fun initData() {
        val adapter: PreviewAdapter = PreviewAdapter(this)
        adapter.setHost(host)
        adapter.setDataList(imageList, position)
        adapter.notifyDataSetChanged()
        viewPager.adapter = adapter
        viewPager.currentItem = position
        tv_num.visibility = if (imageList.size == 1) View.GONE else View.VISIBLE
        // position is zero-based: starting at index 0 of 3 images shows "1/3". With a single image
        // the counter is hidden.
        tv_num.text = "${position + 1}/${imageList.size}"
    }

    override fun initListener() {
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

            // The page index parameter shadows the field, so the field keeps the starting index
            // while only the counter text follows swipes.
            override fun onPageSelected(position: Int) {
                tv_num.text = "${position + 1}/${imageList.size}"
            }
        })
         iv_preview_back.onClick { 
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            finish()
        }
        // Tapping the pager itself also closes the viewer, the same way the back icon does.
        viewPager.onClick {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            finish()
        }

    }

    override fun onBackPressed() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onBackPressed()
    }


}
