/*
 * Shows the driver's profile and vehicle photos. `initData` asks the view model to load driver
 * info, and `dataObserve` reacts to each emission: it stores the value, binds it to the layout,
 * loads the rounded head photo and gathers the non-empty car image URLs into an auto-playing
 * banner. Tapping a banner image or the head image opens `PreviewActivity` with a list of URLs and
 * a start index. The `driverInfo` field is shared between the observer and the head-image click
 * listener.
 */
package com.yx.personal.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.yx.base.base.BaseVMActivity
import com.yx.base.widget.view.PreviewActivity
import com.yx.oldbase.widget.TitleBarView
import com.yx.personal.R
import com.yx.personal.databinding.UActivityPersonInfoBinding
import com.yx.personal.logitics.bean.DriverInfo
import com.yx.personal.ui.viewmodel.ShowUserInfoViewModel
import java.io.Serializable
import org.jetbrains.anko.sdk27.coroutines.onClick

class ShowUserInfoActivity : BaseVMActivity<ShowUserInfoViewModel, UActivityPersonInfoBinding>() {
    override fun getLayoutId() = R.layout.u_activity_person_info
    /**
     * Holds the last value delivered by the observer; it stays null until the first load arrives,
     * and the head-image click depends on that.
     */
    private var driverInfo: DriverInfo? = null

    override fun initData() {
        super.initData()
        viewModel.loadDriverInfo()
    }

    override fun dataObserve() {
        super.dataObserve()
        // Runs on every emission while the activity is at least started, so the labels, photo and
        // banner are rebuilt each time.
        viewModel.getDriverInfo().observe(this, Observer{
            driverInfo = it
            bind.driverInfo = it
            // The label follows `car.isCold`: true gives "冷运:支持" and false gives "冷运:不支持".
            findViewById<TextView>(R.id.tvCarTransStyle).text = if (it.car.isCold ) "冷运:支持" else "冷运:不支持"
            val imageList = ArrayList<String>()
            val car = it.car
            Glide.with(this).load(it?.headPhoto)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(10)
                    ).placeholder(R.mipmap.icon_tx2).centerCrop()
                )
                .into(findViewById<ImageView>(R.id.ivHeadImage))
            // Images are added in a fixed order: business license, license, flank, then head, and
            // an empty string skips its slot. For example, if only `licenseImg` and
            // `vehicleHeadImg` are set, the list has two entries and index 1 is the vehicle head
            // photo.
            if (car.businessLicenseImg.isNotEmpty() && car.businessLicenseImg.isNotEmpty()){
                imageList.add(car.businessLicenseImg)
            }
            if (car.licenseImg.isNotEmpty()){
                imageList.add(car.licenseImg)
            }
            if (car.vehicleFlankImg.isNotEmpty()){
                imageList.add(car.vehicleFlankImg)
            }
            if (car.vehicleHeadImg.isNotEmpty()){
                imageList.add(car.vehicleHeadImg)
            }
            // With no URLs, the banner is hidden instead of being started with an empty adapter.
            if (imageList.size>0) {
                findViewById<Banner<*, *>>(R.id.mBanner).visibility = View.VISIBLE
                useBanner(imageList)
            }else{
                findViewById<Banner<*, *>>(R.id.mBanner).visibility = View.GONE
            }
        })
    }

    /**
     * Each call builds a fresh adapter for the given list, ties the banner to this activity's
     * lifecycle, adds a circle indicator and starts auto-play.
     */
    private fun useBanner(imageList: List<String>) {
        val adapter = object : BannerImageAdapter<String>(imageList) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: String?,
                position: Int,
                size: Int
            ) {
                Glide.with(holder.itemView)
                    .load(data)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                    .into(holder.imageView)
            }

        }
        // A banner click passes the whole list and the tapped position, so the preview opens on
        // the same image; the `Serializable` cast lets the list travel as an intent extra.
        adapter.setOnBannerListener(OnBannerListener<String> { _, position ->
            startActivity(Intent(this, PreviewActivity::class.java).apply {
                putExtra("image_urls", imageList as Serializable)
                putExtra("select_position", position)
            })
        })
        findViewById<Banner<String, BannerImageAdapter<String>>>(R.id.mBanner).setAdapter(adapter)
        findViewById<Banner<*, *>>(R.id.mBanner).addBannerLifecycleObserver(this)
        findViewById<Banner<*, *>>(R.id.mBanner).indicator = CircleIndicator(this)
        findViewById<Banner<*, *>>(R.id.mBanner).start()
    }

    override fun initListener() {
        // The title bar's left button only closes the screen.
        findViewById<TitleBarView>(R.id.titleBar).setOnLeftBtnClickListener { finish() }
        findViewById<ImageView>(R.id.ivHeadImage).onClick {
            val arrayImageList = ArrayList<String>()
            // If no driver info has arrived yet, the tap is ignored instead of opening an empty
            // preview.
            arrayImageList.add(driverInfo?.headPhoto ?: return@onClick)
            // The head-image preview always gets a one-element list with position 0.
            startActivity(Intent(this@ShowUserInfoActivity, PreviewActivity::class.java).apply {
                putExtra("image_urls", arrayImageList)
                putExtra("select_position", 0)
            })
        }
    }
}
