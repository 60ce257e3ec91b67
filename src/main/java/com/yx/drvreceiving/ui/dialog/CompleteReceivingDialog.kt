/*
 * Shows a centered, non-cancelable prompt after receiving finishes, with an HTML message built
 * from the task's site name, address and task number. Its three buttons run caller-supplied
 * callbacks; commit and sign-photograph then dismiss, while print leaves the dialog open.
 */
package com.yx.drvreceiving.ui.dialog

import android.text.Html
import android.view.Gravity
import android.view.ViewGroup
import com.yx.base.base.BaseVMDialog
import com.yx.base.base.BaseViewModel
import com.yx.drvreceiving.R
import com.yx.drvreceiving.databinding.RDialogGoodsReceivedSuccessBinding
import com.yx.drvreceiving.logic.bean.TaskBean
import org.jetbrains.anko.sdk27.coroutines.onClick

//收货完成后的提示弹窗
class CompleteReceivingDialog(private val bean: TaskBean, val define: () -> Unit,val printSign:(()->Unit)?=null
,val signPhotograph:(()->Unit)?=null
) :
    BaseVMDialog<RDialogGoodsReceivedSuccessBinding, BaseViewModel>() {

    private val layoutId = R.layout.r_dialog_goods_received_success
    /**
     * The three %s slots are filled in order with site name, address and task number, each wrapped
     * in a font colour tag.
     */
    private val contentFormat =
        "已完成收货的站点<font color='#FE6367'>“%s”</font>  / 地址<font color='#FE6367'>“%s”</font>任务编号 <font color='#FE6367'>%s</font> 的收货任务。请及时将签单拍照并上传"

    override fun getLayoutId(): Int = layoutId

    override fun initData() {
        // With both flags off, back presses and outside taps cannot close the dialog, so only the
        // buttons do.
        dialog?.run {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        bind?.run {
            val format = String.format(contentFormat, bean.siteName, bean.siteAddress,bean.taskNumber)
            // fromHtml renders the font tags as coloured text instead of showing the markup
            // literally.
            tvContent.text = Html.fromHtml(format)
        }
    }

    override fun initEvent() {
        bind?.run {
            tvCommit.onClick {
                define.invoke()
                dismiss()
            }
            // The print callback may be null, and the dialog is not dismissed, so the user can
            // still choose another button afterwards.
            tvPrintSign.onClick {
                printSign?.invoke()
            }
            tvSignHotograph.onClick {
                signPhotograph?.invoke()
                dismiss()
            }
        }
    }

    override fun getWidth(): Int {
        // Takes 86% of screen width, truncated: 1080 px gives 928.8, so 928.
        return (screenWidth * 0.86).toInt()
    }

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getGravity(): Int = Gravity.CENTER
}
