/*
 * Settings screen for alert and vibration of notifications. On start it reads the stored flags for
 * three notify types from NotificationHelper and shows them on four switches, with the confirm and
 * exception types sharing one pair. Each switch change is broadcast over EventBus as a
 * NotificationConfigBean, but only while system notifications are enabled; otherwise the switch is
 * flipped back. Three buttons post sample NotificationBean events built from per-button counters.
 */
package com.yx.drvreceiving.ui.activity

import com.qmuiteam.qmui.kotlin.onClick
import com.yx.base.base.BaseVMActivity
import com.yx.base.base.BaseViewModel
import com.yx.base.bean.NotificationBean
import com.yx.base.bean.NotificationConfigBean
import com.yx.base.notification.NotificationHelper
import com.yx.base.notification.NotificationHelper.NotifyType
import com.yx.drvreceiving.R
import com.yx.drvreceiving.databinding.RActivityMsgAlertSettingBinding
import com.yx.oldbase.yxutil.util.ToastUtils
import org.greenrobot.eventbus.EventBus

class MsgAlertSettingActivity :
    BaseVMActivity<BaseViewModel, RActivityMsgAlertSettingBinding>() {
    /**
     * Per-button counters shown in the sample title, body and last argument; each is read before
     * it is incremented, so the first click posts 0.
     */
    private var msgAlertClickCount = 0
    private var receivingConfirmClickCount = 0
    private var receivingExceptionClickCount = 0

    override fun getLayoutId(): Int {
        return R.layout.r_activity_msg_alert_setting
    }

    override fun initView() {
        // Element 0 feeds the alert switch and element 1 the vibrate switch, so the array must
        // hold at least two entries.
        val currSetting: BooleanArray = NotificationHelper.getCurrSetting(NotifyType.NewReceiving)
        bind.stMsgAlert.isChecked = currSetting[0]
        bind.stVibrate.isChecked = currSetting[1]
        val confirmSetting: BooleanArray =
            NotificationHelper.getCurrSetting(NotifyType.ReceivingFormConfirm)
        val exceptionSetting: BooleanArray =
            NotificationHelper.getCurrSetting(NotifyType.ReceivingFormException)
        // The shared switch shows on if either type has the flag set, e.g. confirm true and
        // exception false gives checked.
        bind.stConfirmMsgAlert.isChecked = confirmSetting[0] || exceptionSetting[0]
        bind.stConfirmVibrate.isChecked = confirmSetting[1] || exceptionSetting[1]

    }

    override fun initListener() {
        bind.titleBar.setOnLeftBtnClickListener { finish() }
        // Without permission the switch is set back to its previous state, and nothing is posted.
        bind.stMsgAlert.setOnCheckedChangeListener { buttonView, isChecked ->
            if (checkNotificationPermission()) {
                // The two-argument form carries only the alert flag.
                EventBus.getDefault().post(NotificationConfigBean(NotifyType.NewReceiving, isChecked))
            } else {
                buttonView.isChecked = !isChecked
            }
        }
        bind.stVibrate.setOnCheckedChangeListener { buttonView, isChecked ->
            if (checkNotificationPermission()) {
                // The vibrate change passes null in the second slot and the flag in the third,
                // leaving the alert setting out of the event.
                EventBus.getDefault()
                    .post(NotificationConfigBean(NotifyType.NewReceiving, null, isChecked))
            } else {
                buttonView.isChecked = !isChecked
            }
        }
        bind.stConfirmMsgAlert.setOnCheckedChangeListener { buttonView, isChecked ->
            if (checkNotificationPermission()) {
                // Both types get the same value, so they stay matched with the combined state read
                // in initView.
                EventBus.getDefault()
                    .post(NotificationConfigBean(NotifyType.ReceivingFormConfirm, isChecked))
                EventBus.getDefault()
                    .post(NotificationConfigBean(NotifyType.ReceivingFormException, isChecked))
            } else {
                buttonView.isChecked = !isChecked
            }
        }
        bind.stConfirmVibrate.setOnCheckedChangeListener { buttonView, isChecked ->
            if (checkNotificationPermission()) {
                // As with the alert pair, confirm and exception receive the same vibrate value.
                EventBus.getDefault()
                    .post(NotificationConfigBean(NotifyType.ReceivingFormConfirm, null, isChecked))
                EventBus.getDefault()
                    .post(NotificationConfigBean(NotifyType.ReceivingFormException, null, isChecked))
            } else {
                buttonView.isChecked = !isChecked
            }
        }
        // Test buttons that post sample notifications of each type
        bind.bt1.onClick {
            // The first argument differs per button (0, 1, 2), selecting which kind of sample is
            // sent.
            EventBus.getDefault()
                .post(
                    NotificationBean(
                        0,
                        "标题 $msgAlertClickCount",
                        "新收货内容 -> $msgAlertClickCount",
                        "asdf.mp3",
                        "${msgAlertClickCount}"
                    )
                )
            msgAlertClickCount++
        }
        bind.bt2.onClick {
            EventBus.getDefault()
                .post(
                    NotificationBean(
                        1,
                        "标题 $receivingConfirmClickCount",
                        "签单确认 -> $receivingConfirmClickCount",
                        "asdf2.mp3",
                        "${receivingConfirmClickCount}"
                    )
                )
            receivingConfirmClickCount++
        }
        bind.bt3.onClick {
            EventBus.getDefault()
                .post(
                    NotificationBean(
                        2,
                        "标题 $receivingExceptionClickCount",
                        "签单异常 -> $receivingExceptionClickCount",
                        "asdf2.mp3",
                        "${receivingExceptionClickCount}"
                    )
                )
            receivingExceptionClickCount++
        }
    }

    /**
     * Shows a toast asking the user to enable notifications in settings and returns false when
     * they are off; callers use the result to decide between posting and reverting.
     */
    private fun checkNotificationPermission(): Boolean {
        if (!NotificationHelper.isNotificationEnable()) {
            ToastUtils.showShort("请在设置中打开“通知”权限再进行操作")
            return false
        }
        return true
    }


}
