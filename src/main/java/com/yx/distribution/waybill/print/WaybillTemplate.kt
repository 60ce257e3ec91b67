/*
 * Writes a waybill slip through a wide-paper PrintHelper. It prints the app logo wrapped in pre-
 * and post-image command bytes, a timestamp, the delivery site, and a centered barcode of the
 * waybill id between split lines. A right-aligned QR code, a feed and a cut follow. Each bitmap
 * step sits in its own try, so a failed decode or print is logged and the rest of the slip still
 * prints.
 */
package com.yx.distribution.waybill.print

import android.content.Context
import android.graphics.BitmapFactory
import com.yx.base.extend.addByteArrayAll
import com.yx.base.extend.addStringAll
import com.yx.base.extend.conversionDate
import com.yx.base.util.CodeUtils
import com.yx.base.util.print.PrintHelper
import com.yx.distribution.order.R
import com.yx.distribution.waybill.bean.WaybillBean
import com.yx.oldbase.app.BaseApplication
import java.io.OutputStream
import java.util.ArrayList

/**
 * 运单打印模板
 *
 * @param outputStream OutputStream
 */
class WaybillTemplate(outputStream: OutputStream) {

    private var mOutputStream = outputStream

    /**
     * 打印
     *
     * @param context Context
     * @param waybillBean WaybillBean
     */
    fun print(
        context: Context = BaseApplication.appContext,
        waybillBean: WaybillBean
    ) {
        val printHelper = PrintHelper(PrintHelper.PaperType.WIDE_PAPER)
        printHelper.setOutputStream(mOutputStream)

        //图片前置指令
        val imagePreInstructions = ArrayList<Byte>()
        imagePreInstructions.addStringAll("  ")
        imagePreInstructions.addStringAll("")
        //图片后置指令
        val imagePostInstructions = ArrayList<Byte>()
        imagePostInstructions.addStringAll("  ")
        imagePostInstructions.addByteArrayAll(byteArrayOf())
        imagePostInstructions.addByteArrayAll(byteArrayOf())
        imagePostInstructions.addStringAll("")
        imagePostInstructions.addByteArrayAll(byteArrayOf())
        imagePostInstructions.addByteArrayAll(byteArrayOf())
        // The post-image bytes end with default line spacing and normal text, so the lines after
        // the logo print in the usual style.
        imagePostInstructions.addByteArrayAll(PrintHelper.LINE_SPACING_DEFAULT)
        imagePostInstructions.addByteArrayAll(PrintHelper.NORMAL)

        try {
            val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.icon_logo)
            printHelper.printBitmap(
                bitmap,
                120,
                120,
                0,
                imagePreInstructions.toByteArray(),
                imagePostInstructions.toByteArray()
            )
            bitmap.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // RESET follows the logo so settings from the image commands do not carry into the text.
        printHelper.selectCommand(PrintHelper.RESET)
        printHelper.printText(" \n")
        printHelper.printText("" + System.currentTimeMillis().conversionDate("yyyy/MM/dd HH:mm") + "\n\n")
        printHelper.selectCommand(byteArrayOf())
        printHelper.selectCommand(byteArrayOf())
        printHelper.printText("")
        printHelper.selectCommand(byteArrayOf())
        printHelper.selectCommand(byteArrayOf())
        printHelper.printText("\n\n")
        printHelper.printText(waybillBean.deliverySite)
        printHelper.printSplitLine()
        printHelper.selectCommand(PrintHelper.ALIGN_CENTER)
        // Only content is named, so the other barcode arguments take PrintHelper's defaults,
        // unlike the order slip, which passes them explicitly.
        printHelper.printBarCode(content = waybillBean.waybillId)
        printHelper.printText("")
        printHelper.printSplitLine()
        printHelper.selectCommand(PrintHelper.ALIGN_RIGHT)
        try {
            val bitmap = CodeUtils.createQrcode("", 200, 200)
            printHelper.printBitmap(bitmap, 200, 200, 2)
            bitmap.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        printHelper.selectCommand(PrintHelper.PAPER_FEED)
        printHelper.selectCommand(PrintHelper.CUT_PAPER)
    }

}
