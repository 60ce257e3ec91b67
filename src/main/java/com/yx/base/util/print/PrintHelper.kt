/*
 * Formats receipt lines and raw printer command bytes and writes them to an OutputStream supplied
 * through setOutputStream, which must be set before any print call. Layout methods measure text
 * width as GB2312 byte counts against LINE_BYTE_SIZE, pad with spaces, and send the finished line
 * through printText, which encodes it as GBK. Companion command arrays, barcodes and bitmaps go
 * through selectCommand, which writes the bytes as given. Each write is flushed at once, and an
 * IOException is printed and swallowed, so one failed write does not stop later calls.
 */
package com.yx.base.util.print

import android.graphics.Bitmap
import android.text.TextUtils
import com.yx.base.bean.BitmapBean
import com.yx.base.util.ImageUtils
import java.io.IOException
import java.io.OutputStream
import java.nio.charset.Charset

class PrintHelper(paperType: PaperType) {

    /**
     * Line width in byte columns; starts at 32 and is reset by init from the paper type. Every
     * layout method pads against it.
     */
    var LINE_BYTE_SIZE = 32
    /**
     * Null until setOutputStream is called; every write uses !!, so printing before that throws
     * NullPointerException.
     */
    private var outputStream : OutputStream? = null
    val startTextMaxShow = 4

    /**
     * The arrays are shared by every instance and ByteArray contents are mutable, so callers must
     * not change them.
     */
    companion object {
        // 复位打印机
        val RESET = byteArrayOf(0x1B, 0x40)

        // 左对齐
        val ALIGN_LEFT = byteArrayOf(0x1B, 0x61, 0x00)

        // 居中对齐
        val ALIGN_CENTER = byteArrayOf(0x1B, 0x61, 0x01)

        // 右对齐
        val ALIGN_RIGHT = byteArrayOf(0x1B, 0x61, 0x02)

        // 选择加粗模式
        val BOLD = byteArrayOf(0x1B, 0x45, 0x01)

        // 取消加粗模式
        val BOLD_CANCEL = byteArrayOf(0x1B, 0x45, 0x00)

        // 宽高加倍
        val DOUBLE_HEIGHT_WIDTH = byteArrayOf(0x1D, 0x21, 0x11)

        // 宽加倍
        val DOUBLE_WIDTH = byteArrayOf(0x1D, 0x21, 0x10)
        // 高加倍
        val DOUBLE_HEIGHT = byteArrayOf(0x1D, 0x21, 0x08)

        // 字体不放大
        val NORMAL = byteArrayOf(0x1D, 0x21, 0x00)

        // 设置默认行间距
        val LINE_SPACING_DEFAULT = byteArrayOf(0x1B, 0x32)

        //设置条形码的宽度
        val BAR_CODE_W = byteArrayOf(0x1D, 0x68, 0x02)

        //设置条形码的高度
        val BAR_CODE_H = byteArrayOf(0x1D, 0x56, 0x30)
        // 走纸换行
        val WRAP = byteArrayOf(0x0A)
        // 打印完成后，全部切纸
        val CUT_PAPER = byteArrayOf(0x1D, 0x56, 0x42)
        // 走纸
        val PAPER_FEED = byteArrayOf(0x1B, 0x4A, 0x01)

        private const val LEFT_LENGTH: Int = 20  //左侧文字长度
        private const val LEFT_TEXT_MAX_LENGTH: Int = 8  //左侧文字最长长度
        private const val RIGHT_LENGTH: Int = 12 //右侧文字长度
        const val MEAL_NAME_MAX_LENGTH:Int = 8  //当日餐次名字最长8个字
    }

    init {
        // Any other PaperType subtype would keep the default of 32.
        if (paperType == PaperType.NARROW_PAPER) {  //58mm小票
            LINE_BYTE_SIZE = 32
        } else if (paperType == PaperType.WIDE_PAPER) {  //80mm 小票
            LINE_BYTE_SIZE = 48
        }
    }

    fun setOutputStream(outputStream: OutputStream?) {
        this.outputStream = outputStream
    }

    fun printSplitLine(){
        val builder = StringBuilder()
        // Writes LINE_BYTE_SIZE/2 copies of "- ", so the dashes fill the line exactly: 16 pairs
        // make 32 columns, and the newline follows the last pair.
        for (i in 0 until LINE_BYTE_SIZE/2) {
            builder.append("- ")
            if (i == LINE_BYTE_SIZE/2 -1){
                builder.append("\n")
            }
        }

        printText(builder.toString())
    }

    fun printText(text: String) {
        try {
            // Widths elsewhere are measured in GB2312 bytes, so each Chinese character is expected
            // to take two columns and each ASCII character one.
            val gbk = Charset.forName("gbk")
            val bytes: ByteArray = text.toByteArray(gbk)
            outputStream!!.write(bytes, 0, bytes.size)
            outputStream!!.flush()

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends bytes unchanged; with a null command the call itself is made with null.
     */
    fun selectCommand(command: ByteArray?) {
        try {
            outputStream!!.write(command)
            outputStream!!.flush()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * @param leftText 左侧文本
     * @param rightText 右侧文本
     * @param isCenterOffsetRight 是否向右偏移至屏幕中心偏移
     */
    fun printTwoData(
        leftText: String,
        rightText: String,
        isCenterOffsetRight: Boolean = false,
    ) {
        val sb = StringBuilder()
        val leftTextLength = getBytesLength(leftText)
        val rightTextLength = getBytesLength(rightText)
        sb.append(leftText)

        // 计算两侧文字中间的空格
        var marginBetweenMiddleAndRight = LINE_BYTE_SIZE - leftTextLength - rightTextLength
        // 向右偏移至屏幕中心偏移
        if (isCenterOffsetRight) {
            // Places the right text at column LINE_BYTE_SIZE/2 instead of the line end: "Total"
            // gets 16 - 5 = 11 spaces.
            marginBetweenMiddleAndRight = LINE_BYTE_SIZE / 2 - leftTextLength
        }

        for (i in 0 until marginBetweenMiddleAndRight) {
            sb.append(" ")
        }
        sb.append(rightText)
        printText(sb.toString())
    }

    fun printThreeData(leftText: String, middleText: String, rightText: String) {

        // Truncation counts characters, not bytes, so eight Chinese characters plus ".." can take
        // 18 columns.
        val formatText1: String = if (leftText.length > LEFT_TEXT_MAX_LENGTH) {
            leftText.substring(0, LEFT_TEXT_MAX_LENGTH) + ".."
        } else {
            leftText
        }

        val text1Length = getBytesLength(formatText1)  //左侧文本
        val text2Length = getBytesLength(middleText) //中间文本
        val spaceLength = getBytesLength(rightText) //右侧文本

        val sb = StringBuilder()
        sb.append(formatText1)

        // 计算左侧文字和中间文本之间的空格
        val marginBetweenLeftAndMiddle = LINE_BYTE_SIZE / 2 - text2Length / 2 - text1Length
        for (i in 0 until marginBetweenLeftAndMiddle) {
            sb.append(" ")
        }
        sb.append(middleText)

        // 计算middle和right之间需要的空格
        val marginBetweenMiddleAndRight = LINE_BYTE_SIZE - spaceLength - (text1Length + marginBetweenLeftAndMiddle + text2Length)
        for (i in 0 until marginBetweenMiddleAndRight) {
            sb.append(" ")
        }
        // Removes the builder's last character before appending the right text. When margins are
        // positive, that character is a space, so the example line ends at 31 columns rather than
        // 32.
        sb.delete(sb.length - 1, sb.length).append(rightText)
        printText(sb.toString())

    }

    fun printFourData(text1: String, text2: String, text3: String, text4: String) {
        val sb = StringBuilder()
        // The quantity column gets 18 columns on wide paper and 10 otherwise.
        val text2MaxLen = if (LINE_BYTE_SIZE == 48) 18 else 10

        // 去掉两处固定间隔后剩余的长度
        val surplusLen = LINE_BYTE_SIZE - 4 - 2

        // 从 "name  quantity" 的结束 到 型号 的开始位置
        val marginBetweenLeftAndMiddle = surplusLen / 2 - 2 -
            if (LINE_BYTE_SIZE == 48) (text2MaxLen - 2) / 2 else text2MaxLen - 2

        // 创建局部函数

        val part1: () -> Unit = { // 第一部分：固定开始位置
            sb.append(getStandardText(text1, 4, true))
            sb.append("  ")
        }

        // The lambdas all append to the same sb, so the order in which they are called below fixes
        // the column order.
        val part2: () -> Unit = { // 第二部分：标准的数量
            sb.append(getStandardText(text2, text2MaxLen, true))
        }

        val part3: () -> Unit = { // 第三部分：标准的型号
            // 先走一段距离到型号的开始打印位置
            for (i in 0 until marginBetweenLeftAndMiddle) {
                sb.append(" ")
            }
            sb.append(getStandardText(text3, 4, false))
        }

        val part4: () -> Unit = { // 第四部分：标准的金额
            val marginBetweenMiddleAndRight = surplusLen - (text2MaxLen + marginBetweenLeftAndMiddle + 4 + 6)
            for (i in 0 until marginBetweenMiddleAndRight) {
                sb.append(" ")
            }
            sb.append(getStandardText(text4, 6, false))
        }

        // 执行局部函数
        part1()
        part2()
        part3()
        part4()

        // 输出结果
        printText(sb.toString())
    }

    /**
     * 当前内容标准化输出
     * @param content 需要标准化输出的内容
     * @param contentMaxLen 最大只能展示的内容长度
     * @param isBeforeTheExam 是否把内容放在前面、在后面补空格，而不是在前面补空格
     */
    private fun getStandardText(content: String, contentMaxLen: Int, isBeforeTheExam: Boolean): String {
        // The result always occupies exactly contentMaxLen byte columns, except when a single
        // character is wider than the limit.
        val result = if (getBytesLength(content) > contentMaxLen) {
            // Over-long content keeps as many characters as fit in contentMaxLen bytes and is
            // then padded like shorter content, so later columns stay in place.
            var end = content.length
            // Drops characters from the end until the prefix fits. "ABCDEFG" with a limit of 4
            // becomes "ABCD". The recursive call then pads the prefix; for "饭A" with a limit of 2,
            // the prefix "饭" needs no padding.
            while (end > 0 && getBytesLength(content.substring(0, end)) > contentMaxLen) end--
            getStandardText(content.substring(0, end), contentMaxLen, isBeforeTheExam)
        } else {
            val sb = StringBuilder()
            // True means left-aligned (content, then spaces); false means right-aligned (spaces,
            // then content).
            if (isBeforeTheExam) {
                sb.append(content)
            }
            for (i in 0 until (contentMaxLen - getBytesLength(content))) {
                sb.append(" ")
            }
            if (!isBeforeTheExam) {
                sb.append(content)
            }
            sb.toString()
        }
        return result
    }

    /**
     * @param headers 条形码打印内容的标记。非必填
     * @param content 条形码打印内容
     * @param w 设置条形码的点宽度，默认值：2
     * @param h 设置条形码的高度，默认值：162
     */
    fun printBarCode(headers: String? = null, content: String, w: Int = 2, h: Int = 162) {
        try {
            // toByte keeps only the low 8 bits, so 162 is sent as 0xA2, and values above 255 wrap
            // around.
            val barCodeW: ByteArray = byteArrayOf(0x1D, 0x77, w.toByte())
            val barCodeH: ByteArray = byteArrayOf(0x1D, 0x68, h.toByte())

            selectCommand(barCodeW)
            selectCommand(barCodeH)

            val byteArray = ArrayList<Byte>()
            byteArray.add(0x1D)
            byteArray.add(0x6B)
            byteArray.add(0x49)
            // Placeholder byte; it is overwritten below once the body length is known.
            byteArray.add(0x00)

            headers?.let {
                byteArray.add(0x7B)
                byteArray.add(0x42)
                // The header bytes use the platform default charset.
                byteArray.addAll(headers.toByteArray().asList())
            }

            val body = handleCode128(content)
            // Counts every byte after the first four. Example: header "AB" makes the list 8 bytes;
            // with a 5-byte body, 5 + 8 - 4 = 9 = 2 + 2 + 5.
            byteArray[3] = (body.size + byteArray.size - 4).toByte()
            byteArray.addAll(body.toList())

            selectCommand(byteArray.toByteArray())

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * @param bitmap 图片bitmap
     * @param newWidth 图片压缩宽度，默认240
     * @param newHeight 图片压缩高度， 默认240
     * @param gravity 图片对齐方式
     *            android.view.Gravity.TOP
     *            android.view.Gravity.BOTTOM
     *            android.view.Gravity.LEFT
     *            android.view.Gravity.RIGHT
     *            android.view.Gravity.CENTER_VERTICAL
     *            android.view.Gravity.CENTER_HORIZONTAL
     *            android.view.Gravity.CENTER
     */
    fun printBitmap(
        bitmap: Bitmap,
        newWidth: Int = 240,
        newHeight: Int = 240,
        gravity: Int,
        bytes1: ByteArray = byteArrayOf(),
        bytes2: ByteArray = byteArrayOf(),
    ) {
        // Sends the bytes produced by ImageUtils.draw2PxPoint, passing bytes1 and bytes2 through
        // to it unchanged.
        val byteArray = ImageUtils.draw2PxPoint(bitmap, newWidth, newHeight, gravity, bytes1, bytes2)
        selectCommand(byteArray)
    }

    /**
     * @param bitmap1 小图的信息
     * @param bitmap2 大图的信息
     */
    fun printMultiBitmap(bitmap1: BitmapBean, bitmap2: BitmapBean) {
        val byteArray = ImageUtils.drawMulti2PxPoint(bitmap1, bitmap2)
        selectCommand(byteArray)
    }

    private fun handleCode128(content: String): ByteArray {
        var mLastString: String? = null
        // For odd-length content, the last character is held back and the rest is handled in
        // pairs.
        val contentBuffer: StringBuffer = if (content.length and 1 == 0) {
            StringBuffer(content)
        } else {
            mLastString = content.substring(content.length - 1)
            StringBuffer(content.substring(0, content.length - 1))
        }
        var length = 0
        // The range is fixed at the starting length, and length tracks how many "&" marks have
        // been inserted. "1234" becomes "12&34"; no mark is added after the final pair.
        for (i in contentBuffer.indices) {
            if ((i + 1) % 2 == 0) {
                if (((i + 1) + length) != contentBuffer.length) {
                    contentBuffer.insert(((i + 1) + length), "&")
                    ++length
                }
            }
        }

        val contentList = contentBuffer.split("&")
        val byteArray = ArrayList<Byte>()
        byteArray.add('{'.toByte())
        byteArray.add('C'.toByte())
        // Each pair is parsed as a decimal number into one byte: "12" becomes 12. For "12345", the
        // output is '{', 'C', 12, 34, then 123, 66 and the byte for '5'.
        contentList.forEach { item: String ->
            byteArray.add(item.toByte())//用十进制表示所打印的字符，比如：70 表示字符 F
        }

        mLastString?.let {
            byteArray.add("123".toByte())
            byteArray.add("66".toByte())

            byteArray.addAll(it.toByteArray().asList())
        }
        return byteArray.toByteArray()
    }

    /**
     * @return String 字符串的长度
     */
    fun getBytesLength(msg: String): Int {
        // Returns a byte count, not a character count, so a Chinese character counts as 2 and
        // ASCII as 1.
        val bytes = msg.toByteArray(Charset.forName("GB2312"))
        return bytes.size
    }

    fun formatMealName(name: String): String {
        if (TextUtils.isEmpty(name)) {
            return name
        }
        // Cuts by character count to MEAL_NAME_MAX_LENGTH and marks the cut with "..". An empty
        // name is returned as is.
        return if (name.length > MEAL_NAME_MAX_LENGTH) {  //名称长度超过8个字符
            name.substring(0, MEAL_NAME_MAX_LENGTH) + ".."
        } else {
            name
        }
    }

    /**
     * Each object selects a line width in init: NARROW_PAPER gives 32 and WIDE_PAPER gives 48.
     */
    sealed class PaperType {

        object NARROW_PAPER : PaperType()  // 58mm 小票

        object WIDE_PAPER : PaperType()  //80 mm小票
    }

}
