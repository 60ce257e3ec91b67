/*
 * Shows one task's details. It reads the task id and status from the intent, asks the view model
 * to load the task, and adds a goods fragment and a receiver fragment. When the detail arrives,
 * the observer fills the text fields, passes the team id and status to both fragments, redraws the
 * map markers and fills the log list. A refresh event reruns initData, which reloads the task. The
 * map view's lifecycle is forwarded from the activity's own callbacks.
 */
package com.yx.drvreceiving.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.yx.base.base.BaseVMActivity
import com.yx.base.bean.Event
import com.yx.base.constants.EventBusConstants
import com.yx.base.extend.conversionDate
import com.yx.drvreceiving.R
import com.yx.drvreceiving.databinding.RActivityOrderDetailBinding
import com.yx.drvreceiving.logic.bean.SiteGaode
import com.yx.drvreceiving.logic.bean.TaskBean
import com.yx.drvreceiving.logic.plugin.IDBRCPlugin
import com.yx.drvreceiving.logic.plugin.IPrintPlugin
import com.yx.drvreceiving.logic.viewmodel.OrderDetailViewModel
import com.yx.drvreceiving.ui.adapter.ShowLogAdapter
import com.yx.drvreceiving.ui.dialog.SeeSignABillDialog
import com.yx.drvreceiving.ui.extra.initDetailEdit
import com.yx.drvreceiving.ui.extra.initReceivingBottom
import com.yx.drvreceiving.ui.extra.initReceivingStatus
import com.yx.drvreceiving.ui.extra.handleClick
import com.yx.drvreceiving.ui.fragment.EditReceiverFragment
import com.yx.drvreceiving.ui.fragment.GoodsListFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderDetailActivity :
    BaseVMActivity<OrderDetailViewModel, RActivityOrderDetailBinding>(),
    IDBRCPlugin, IPrintPlugin {

    /**
     * Created lazily on first use, so initView and the detail observer share the same adapter
     * instance.
     */
    private val showLogAdapter by lazy {
        ShowLogAdapter()
    }

    /**
     * Stays null until initMapView runs, and the detail observer dereferences it with !!, so the
     * map must be set up before the first detail arrives.
     */
    private var aMap: AMap? = null
    var goodsListFragment: GoodsListFragment? = null
    var receiverListFragment: EditReceiverFragment? = null
    /**
     * Holds -1 when the intent has no "task_id" extra, and that value is still passed on to the
     * view model and both fragments.
     */
    var taskItd = -1
    /**
     * Set by the detail observer, and the receipt observer shows nothing while it is still null.
     */
    var taskBean: TaskBean? = null
    var taskStatus = -1

    override fun getLayoutId(): Int {
        return R.layout.r_activity_order_detail
    }

    override fun initView() {
        super.initView()
        bind.showLogRecyclerView.layoutManager = LinearLayoutManager(this)
        bind.showLogRecyclerView.adapter = showLogAdapter
    }

    override fun initMapView(savedInstanceState: Bundle?) {
        super.initMapView(savedInstanceState)
        findViewById<MapView>(R.id.mapview).onCreate(savedInstanceState)
        aMap = findViewById<MapView>(R.id.mapview).map
    }

    override fun initData() {
        taskItd = intent.getIntExtra("task_id", -1)
        taskStatus = intent.getIntExtra("task_status", -1)
        viewModel.getTaskInDetail(taskItd)

        // The null checks keep a refresh event, which calls initData again, from adding a second
        // copy of each fragment on top of the first.
        if (goodsListFragment == null) {
            goodsListFragment = GoodsListFragment.newInstance(taskItd, taskStatus)
            supportFragmentManager.beginTransaction().add(R.id.flGoodsList, goodsListFragment!!)
                .commit()
        }
        if (receiverListFragment == null) {
            receiverListFragment = EditReceiverFragment.newInstance(taskItd, taskStatus)
            supportFragmentManager.beginTransaction().add(R.id.flReceiverList, receiverListFragment!!)
                .commit()
        }
    }

    override fun dataObserve() {
        viewModel.apply {
            taskInDetail.observe(this@OrderDetailActivity) {
                bind.run {
                    this@OrderDetailActivity.taskBean = it.task
                    val order = it.task
                    tvSite.text = order.siteName
                    tvAddress.text = order.siteAddress
                    tvTaskId.text = order.taskNumber
                    tvOrderAt.text = order.placeOrderTime.conversionDate(
                        "yyyy年MM月dd日 HH:mm"
                    )
                    // Uses the same date pattern as the order time, with a fixed suffix added
                    // after the formatted date.
                    tvRequireTime.text =
                        order.receivingTime.conversionDate("yyyy年MM月dd日 HH:mm") + " 前收货"
                    tvReceivingPerson.text = order.playerName
                    tvRemark.text = order.remark

                    initDetailEdit()

                    goodsListFragment?.setTeamId(order.teamId)
                    goodsListFragment?.refreshGoodsData(order.taskStatus)
                    receiverListFragment?.refreshReceiverData(order.taskStatus)

                    initReceivingStatus()
                    initReceivingBottom()

                    // Zooms, then centres on the site, then clears the map, so a reload replaces
                    // the old markers instead of stacking new ones on them.
                    aMap!!.moveCamera(CameraUpdateFactory.zoomTo(14f))
                    aMap!!.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(order.siteGaode.lat, order.siteGaode.lng)));
                    aMap!!.clear()
                    addMarkers(order.siteGaode, order.siteAddress, 0)
                    // The second marker is drawn only when the task has a last operation
                    // coordinate.
                    if (order.lastOperationCoordinate != null) {
                        addMarkers(order.lastOperationCoordinate, order.lastOperationAddress, 1)
                    }

                    showLogAdapter.setNewData(order.logList)
                }
            }
            // Opens the signed-bill dialog with the current task and the receipt that was
            // received.
            getReceipt.observe(this@OrderDetailActivity){
                if (this@OrderDetailActivity.taskBean != null) {
                    SeeSignABillDialog(this@OrderDetailActivity.taskBean!!, it.receipt).show(supportFragmentManager)
                }
            }
        }
    }

    /**
     * Inflates the marker layout, sets the address text and an icon chosen by style, and turns the
     * view into a bitmap icon at the given position. Style 0 gives the receive-address icon, and
     * any other value gives the last-receiver icon. If the map is not ready, nothing is drawn.
     */
    fun addMarkers(gaode: SiteGaode, address: String, style: Int) {
        val markerView = LayoutInflater.from(this)
            .inflate(R.layout.r_route_planing_marker, null)
        val tvAddress = markerView.findViewById<TextView>(R.id.tvAddress)
        val ivMarker = markerView.findViewById<ImageView>(R.id.ivMarker)

        tvAddress.text = address
        if (style == 0) {
            ivMarker.setImageResource(R.mipmap.icon_receive_address)
        } else {
            ivMarker.setImageResource(R.mipmap.icon_last_receiver)
        }
        val latlngAddress = LatLng(gaode.lat, gaode.lng)
        aMap?.addMarker(
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromView(markerView))
                .position(latlngAddress)
                .draggable(false)
        )
    }

    override fun initListener() {
        handleClick()
    }

    /**
     * Only TASK_REFRESH is handled. For example, that code reruns initData, which refetches the
     * detail and repaints the fields, markers and logs through the observer. All other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<Any>) {
        when (event.code) {
            // reload the task detail
            EventBusConstants.TASK_REFRESH -> {
                initData()
            }
        }
    }

    override fun userEventBus() = true

    override fun lifecycleOwner() = this

    /**
     * Each lifecycle forward looks the map view up again with a safe call, so a missing view is
     * skipped.
     */
    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mapview)?.onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mapview)?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.mapview)?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.mapview)?.onSaveInstanceState(outState)
    }
}
