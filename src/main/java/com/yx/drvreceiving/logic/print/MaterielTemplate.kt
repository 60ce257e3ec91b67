/*
 * Writes a receipt for a receiving task to a printer stream as print commands and text through
 * PrintHelper set up for wide paper. print emits, in order, a bold centred title, a site and time
 * row, a four-column row per material with its remark wrapped beneath it, the material count and
 * task remark, and a signature line, then a cut command. calculateFirstLineIndentation splits a
 * remark into chunks by byte width, using a binary search over character positions, and pads each
 * chunk with spaces so it starts under the second column.
 */
package com.yx.drvreceiving.logic.print

import com.yx.base.bean.MaterialBean
import com.yx.base.extend.conversionDate
import com.yx.base.util.print.PrintHelper
import com.yx.drvreceiving.logic.bean.TaskBean
import java.io.OutputStream

/**
 * The stream is handed to a new PrintHelper on every print call; nothing here opens or closes it.
 */
class MaterielTemplate(private var mOutputStream: OutputStream) {

    fun print(taskBean: TaskBean, materials: List<MaterialBean>) {
        val mPrintUtil = PrintHelper(PrintHelper.PaperType.WIDE_PAPER)
        mPrintUtil.setOutputStream(mOutputStream)
        // Reset comes first so bold or alignment state left by an earlier job does not carry into
        // this receipt.
        mPrintUtil.selectCommand(PrintHelper.RESET)
        mPrintUtil.selectCommand(PrintHelper.ALIGN_CENTER)
        mPrintUtil.selectCommand(PrintHelper.BOLD)// 字体加粗
        mPrintUtil.selectCommand(byteArrayOf())
        mPrintUtil.printText(taskBean.siteName.toString()) // 打印标题
        mPrintUtil.selectCommand(PrintHelper.WRAP)
        mPrintUtil.printText("")
        mPrintUtil.selectCommand(PrintHelper.WRAP)

        mPrintUtil.selectCommand(byteArrayOf())
        mPrintUtil.selectCommand(PrintHelper.BOLD_CANCEL)// 字体不加粗
        mPrintUtil.selectCommand(PrintHelper.ALIGN_LEFT)// 左对齐
        mPrintUtil.selectCommand(byteArrayOf())

        mPrintUtil.selectCommand(byteArrayOf())
        mPrintUtil.printTwoData(
            taskBean.siteName.toString(),
            taskBean.receivingTime.conversionDate("yyyy年MM月dd日 HH:mm"),
        )
        mPrintUtil.selectCommand(PrintHelper.WRAP)
        mPrintUtil.printSplitLine()
        // 打印四列行
        mPrintUtil.selectCommand(byteArrayOf())
        mPrintUtil.printFourData(
            "",
            "",
            "",
            "",
        )
        mPrintUtil.selectCommand(PrintHelper.WRAP)
        // 打印四列行
        materials.forEachIndexed { index, receivingExamineGoods ->
            val result = index + 1
            mPrintUtil.selectCommand(byteArrayOf())
            // Columns are the 1-based row number, name, unit and quantity; newQuantity is printed
            // when it is not null, otherwise the original quantity.
            mPrintUtil.printFourData(
                result.toString(),
                receivingExamineGoods.suppliesName,
                receivingExamineGoods.unit,
                (receivingExamineGoods.newQuantity
                    ?: receivingExamineGoods.quantity).toString(),

            )

            mPrintUtil.selectCommand(byteArrayOf())
            mPrintUtil.selectCommand(PrintHelper.WRAP)
            // The indent is the first column's width plus two, so the remark lines up under the
            // name column.
            val format = calculateFirstLineIndentation(
                mPrintUtil,
                mPrintUtil.startTextMaxShow + 2,
                receivingExamineGoods.remark.toString(),
            )
            mPrintUtil.printText(format)
            mPrintUtil.selectCommand(PrintHelper.WRAP)

        }
        mPrintUtil.printSplitLine()
        // The total number of material lines, printed as a bare number.
        mPrintUtil.printText("${materials.size}")
        mPrintUtil.selectCommand(PrintHelper.WRAP)
        // The string template prints "null" when the task remark is null.
        mPrintUtil.printText("${taskBean.remark}")
        mPrintUtil.selectCommand(PrintHelper.WRAP)
        mPrintUtil.printSplitLine()
        mPrintUtil.selectCommand(byteArrayOf())
        mPrintUtil.printText("")
        mPrintUtil.selectCommand(byteArrayOf())
        mPrintUtil.selectCommand(byteArrayOf())
        mPrintUtil.printTwoData("收货人（签章）：", "", true)
        mPrintUtil.selectCommand(byteArrayOf())
        mPrintUtil.selectCommand(PrintHelper.CUT_PAPER)
    }


    /**
     * Returns content with indentationCharts spaces before every chunk and no newline between
     * chunks; each chunk except the last holds at most LINE_BYTE_SIZE - indentationCharts bytes as
     * measured by getBytesLength. Empty content gives a count of 0 and an empty string.
     */
    private fun calculateFirstLineIndentation(
        mPrintUtil: PrintHelper,
        indentationCharts: Int,
        content: String,
    ): String {
        val newStr: String

        // 计算总共的换行数，包含第一行
        val count: Int = if (mPrintUtil.LINE_BYTE_SIZE - indentationCharts != 0) {

            val lastLineBytes =
                mPrintUtil.getBytesLength(content) % (mPrintUtil.LINE_BYTE_SIZE - indentationCharts)
            if (lastLineBytes != 0) {
                mPrintUtil.getBytesLength(content) / (mPrintUtil.LINE_BYTE_SIZE - indentationCharts) + 1

            } else {
                mPrintUtil.getBytesLength(content) / (mPrintUtil.LINE_BYTE_SIZE - indentationCharts)
            }

        } else {
            mPrintUtil.getBytesLength(content) / (mPrintUtil.LINE_BYTE_SIZE - indentationCharts)

        }

        // textOne holds the content consumed so far, so its length is where the next chunk starts;
        // textTwo is the padded output.
        val textOne = StringBuilder()
        val textTwo = StringBuilder()
        repeat(count) { index ->
            repeat(indentationCharts) {
                textTwo.append(" ")
            }

            // Binary search for the chunk end. With sum 38 and 100 single-byte characters starting
            // at 0, the midpoints tried are 49, 24, 36, 42, 39, 37 and 38; at 38 the bytes equal
            // sum, so the first 38 characters are taken.
            fun getText(
                sum: Int,
                startIndex: Int,
                endIndex: Int,
            ) {
                val end = (startIndex + endIndex) / 2
                val substring = content.substring(textOne.length, end)
                val byteSize = mPrintUtil.getBytesLength(substring)
                when {
                    // 刚好占满一行
                    byteSize == sum -> {
                        textOne.append(substring)
                        textTwo.append(substring)
                    }
                    // 区间未收敛，继续查找
                    startIndex != endIndex -> {
                        // 内容不足一行，向右查找
                        if (sum > byteSize) {
                            getText(sum, end + 1, endIndex)
                        } else {
                            getText(sum, startIndex, end - 1)
                        }

                    }
                    else -> {
                        val substring1 = content.substring(textOne.length, end)
                        val byteSize1 = mPrintUtil.getBytesLength(substring1)
                        val lineText = when {
                            byteSize1 <= sum -> content.substring(textOne.length, end)
                            else -> content.substring(textOne.length, end - 1)
                        }

                        textOne.append(lineText)
                        textTwo.append(lineText)
                    }
                }
            }
            // 最后一行直接取剩余内容
            if (index + 1 == count) {
                val substring =
                    content.substring(textOne.length, content.length)
                textTwo.append(substring)
            } else {
                // 二分法

                getText(
                    mPrintUtil.LINE_BYTE_SIZE - indentationCharts,
                    textOne.length,
                    content.length - 1,
                )
            }
        }

        newStr = textTwo.toString()
        return newStr
    }



}
