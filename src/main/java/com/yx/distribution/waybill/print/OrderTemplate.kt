/*
 * Writes an order slip to the given stream through a new wide-paper PrintHelper on each call. The
 * slip holds a header, a timestamp, the delivery and receiving addresses each followed by a split
 * line, a centered barcode and the order id, and a QR code of the order id. The goods number,
 * blank padding, a feed and a cut follow. The padding shrinks as the addresses take more lines.
 */
package com.yx.distribution.waybill.print

import com.yx.base.extend.conversionDate
import com.yx.base.util.CodeUtils
import com.yx.base.util.print.PrintHelper
import com.yx.distribution.waybill.bean.OrderPrintBean
import java.io.OutputStream
import java.nio.charset.Charset

/**
 * 订单打印模板
 *
 * @param outputStream OutputStream
 */
class OrderTemplate(outputStream: OutputStream) {

    private var mOutputStream = outputStream

    /**
     * 打印
     *
     * @param bean OrderPrintBean
     */
    fun print(bean: OrderPrintBean) {
        val bitmap = CodeUtils.createQrcode(bean.orderId, 170, 170)
        val deliveryLength = bean.deliveryAddress.toByteArray(Charset.forName("gbk")).size
        // Ceiling division of the GBK byte length by 48 per line, since GBK stores each Chinese
        // character in two bytes; e.g. 100 bytes gives 2 + 1 = 3 lines.
        val deliveryLine = deliveryLength / 48 + if (deliveryLength % 48 != 0) 1 else 0
        val receivingLength = bean.receivingAddress.toByteArray(Charset.forName("gbk")).size
        val receivingLine = receivingLength / 48 + if (receivingLength % 48 != 0) 1 else 0
        // E.g. addresses of 3 and 2 lines leave 2 padding lines; at 7 or more lines this is zero
        // or negative and the padding loop prints nothing.
        val feedLine = 7 - (deliveryLine + receivingLine)
        val printHelper = PrintHelper(PrintHelper.PaperType.WIDE_PAPER)
        printHelper.setOutputStream(mOutputStream)
        printHelper.selectCommand(PrintHelper.RESET)
        printHelper.selectCommand(PrintHelper.ALIGN_LEFT)
        printHelper.printText("")
        printHelper.selectCommand(byteArrayOf())
        printHelper.selectCommand(byteArrayOf())
        printHelper.printText("\n\n")
        printHelper.printText("星河运输集团\n\n")
        printHelper.selectCommand(byteArrayOf())
        printHelper.selectCommand(byteArrayOf())
        printHelper.selectCommand(PrintHelper.LINE_SPACING_DEFAULT)
        printHelper.selectCommand(PrintHelper.NORMAL)
        printHelper.printText("" + System.currentTimeMillis().conversionDate("yyyy/MM/dd HH:mm") + "\n")
        printHelper.selectCommand(byteArrayOf())
        printHelper.selectCommand(byteArrayOf())
        printHelper.printText("")
        printHelper.selectCommand(byteArrayOf())
        printHelper.selectCommand(byteArrayOf())
        printHelper.printText("\n")
        printHelper.printText(bean.deliveryAddress + "\n")
        printHelper.printSplitLine()
        printHelper.selectCommand(byteArrayOf())
        printHelper.selectCommand(byteArrayOf())
        printHelper.printText("")
        printHelper.selectCommand(byteArrayOf())
        printHelper.selectCommand(byteArrayOf())
        printHelper.printText("\n")
        printHelper.printText(bean.receivingAddress + "\n")
        printHelper.printSplitLine()
        printHelper.selectCommand(PrintHelper.ALIGN_CENTER)
        // The first character of orderId is passed apart from the rest, so orderId must be
        // non-empty or substring throws.
        printHelper.printBarCode(bean.orderId.substring(0, 1), bean.orderId.substring(1), 2, 110)
        printHelper.selectCommand(byteArrayOf())
        printHelper.selectCommand(byteArrayOf())
        printHelper.printText("\n" + bean.orderId + "\n")
        printHelper.selectCommand(byteArrayOf())
        printHelper.selectCommand(byteArrayOf())
        try {
            // A failure here is only logged, so the goods number, feed and cut are still sent.
            printHelper.printBitmap(bitmap, 180, 180, 2)
            bitmap.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reset clears the formatting chosen above before the trailing text is printed.
        printHelper.selectCommand(PrintHelper.RESET)
        printHelper.selectCommand(PrintHelper.ALIGN_LEFT)
        printHelper.printText("")
        printHelper.selectCommand(PrintHelper.WRAP)
        printHelper.printText("" + bean.goodsNumber + "")
        printHelper.printText("\n\n")
        for (i in 0 until feedLine) {
            printHelper.printText("\n")
        }
        printHelper.selectCommand(PrintHelper.PAPER_FEED)
        printHelper.selectCommand(PrintHelper.CUT_PAPER)
    }

}
