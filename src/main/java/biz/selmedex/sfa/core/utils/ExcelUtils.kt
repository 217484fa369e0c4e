/*
 * Writes a small legacy-format (HSSF) Excel workbook about an order into the external cache
 * directory and returns a file Uri to it. It returns null on any failure. Both value cells are
 * built from the order's client code.
 */
package biz.selmedex.sfa.core.utils

import android.content.Context
import android.net.Uri
import biz.selmedex.sfa.data.models.models.OrderMailInfo
import java.io.File
import java.io.FileOutputStream
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.ss.usermodel.CellType
import org.apache.poi.ss.usermodel.Sheet
import org.apache.poi.ss.usermodel.Workbook

class ExcelUtils {
    fun createTable(context: Context, order: OrderMailInfo): Uri? {
        try {
            // The name has no extension and depends only on the client code. createNewFile keeps
            // an existing file and FileOutputStream truncates it, so re-exporting the same client
            // overwrites the earlier file.
            val file = File(context.externalCacheDir, "Order \u2116" + order.clientCode)

            file.createNewFile()
            val fileOut = FileOutputStream(file)

            val workbook: Workbook = HSSFWorkbook()

            val sheet1: Sheet = workbook!!.createSheet("\u0417\u0430\u043a\u0430\u0437")

            val row1 = sheet1.createRow(0)
            row1.createCell(0, CellType.STRING).setCellValue("Number: ")
            row1.createCell(1, CellType.STRING).setCellValue("\u2116" + order.clientCode + " from " + order.clientCode,)

            val row2 = sheet1.createRow(1)
            row2.createCell(0, CellType.STRING).setCellValue("Client code: ")
            row2.createCell(1, CellType.STRING).setCellValue("\u2116" + order.clientCode,)

            // Any exception from file creation through writing is logged and turned into a null
            // return, so callers must handle a missing Uri.
            workbook.write(fileOut)
            fileOut.close()
            return Uri.fromFile(file)

        } catch (e: java.lang.Exception) {
            LogUtils.logError(TAG, e)
            return null
        }
    }

    companion object {
        const val TAG = "PdfUtils"
    }
}
