/*
 * Builds an order report from an order's positions and totals, writes it both as an .xlsx
 * spreadsheet and as a landscape A4 PDF, and opens an email share chooser with the files attached.
 * send is the only public entry point. On the main thread it stores the settings currency in the
 * companion's shared currencyIso, then buildFileData collects header lines, table rows and
 * per-currency totals from the database, and createExcelFile and createPdf each render that same
 * FileData. Reactive database queries are turned into coroutine results with suspendCoroutine, and
 * each failure resumes with null so the flow goes on with whatever data or files it has. The order
 * of calls matters, because buildFileData and both writers read currencyIso, which send sets
 * first.
 */
package biz.selmedex.sfa.core.utils.html

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.print.PdfPrinter
import android.print.PrintAttributes
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.ExchangeUtils
import biz.selmedex.sfa.core.utils.Files.FileManager
import biz.selmedex.sfa.core.utils.SettingsUtils
import biz.selmedex.sfa.core.utils.Utils
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.database.QueryHelper
import biz.selmedex.sfa.data.datastore.exchange_rate.ExchangeRatesDataStore
import biz.selmedex.sfa.data.datastore.packaging.PackagingDataStoreImpl
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStoreImpl
import biz.selmedex.sfa.data.models.models.EntityProperty
import biz.selmedex.sfa.data.models.models.EntityPropertyStorIOSQLiteGetResolver
import biz.selmedex.sfa.data.models.models.ExchangeRate
import biz.selmedex.sfa.data.models.models.IPayModel
import biz.selmedex.sfa.data.models.models.Order
import biz.selmedex.sfa.data.models.models.OrderMailInfo
import biz.selmedex.sfa.data.models.models.Packaging
import biz.selmedex.sfa.data.models.models.Product
import biz.selmedex.sfa.data.models.models.Property
import biz.selmedex.sfa.data.models.utils.IPosition
import biz.selmedex.sfa.rxutils.RxTransformers
import com.pushtorefresh.storio3.sqlite.queries.RawQuery
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.apache.poi.ss.usermodel.BorderStyle
import org.apache.poi.ss.usermodel.HorizontalAlignment
import org.apache.poi.ss.usermodel.VerticalAlignment
import org.apache.poi.ss.util.CellRangeAddress
import org.apache.poi.ss.util.RegionUtil
import org.apache.poi.xssf.usermodel.XSSFColor
import org.apache.poi.xssf.usermodel.XSSFCellStyle
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xssf.usermodel.extensions.XSSFCellBorder

/**
 * Currency codes that get their own sum column in both reports. The code below compares against
 * the same literals directly.
 */
const val USD = "USD"

const val EUR = "EUR"

const val UAH = "UAH"

class MailSender {

    /**
     * The data that both report writers render. Each tableData row maps the string keys name,
     * article, barcode, quantity, unit, currency, price, sum and productId to display strings.
     * needShowGeneralSum is true only when every sum could be converted to the settings currency.
     * When it is false, both writers drop the general "Сумма" column.
     */
    data class FileData(val headData: List<Pair<String, String>>,
                        val tableData: List<Map<String, String>>,
                        val totalSumUah: Double,
                        val totalSumEur: Double,
                        val totalSumUsd: Double,
                        val totalSumGeneral: Double,
                        val needShowGeneralSum: Boolean)

    companion object {

        /**
         * Shared companion state. buildFileData replaces it on each run, so concurrent sends would
         * overwrite each other's converter.
         */
        private var exchangeUtils: ExchangeUtils? = null
        /**
         * The settings currency used for the general total. send assigns it before buildFileData
         * runs. createPdf and createExcelFile append it to the general total cell, so it must stay
         * unchanged until both files are written.
         */
        private var currencyIso = ""

        /**
         * Collects the ids of the given properties in their original order, duplicates included.
         * The result is used to build the WHERE part of the entityProperties query.
         */
        private fun getPropertyIds(properties: List<Property>): List<String> {
            val propertyIds = mutableListOf<String>()
            properties.forEach { propertyIds.add(it.propertyId) }
            return propertyIds
        }

        /**
         * Copies each property's value onto every EntityProperty whose id equals its propertyId.
         * The EntityProperty objects are mutated in place. When ids repeat among the properties,
         * the value of the last matching property in the list wins.
         */
        private fun applyPropertyValues(entityProperties: List<EntityProperty>, properties: List<Property>) {
            properties.forEach { property ->
                entityProperties.forEach { entityProperty ->
                    if (property.propertyId == entityProperty.id) {
                        entityProperty.value = property.value
                    }
                }
            }
        }

        /**
         * Gathers everything both reports need. It reads header fields (for an Order with mail
         * info only), the position rows, the extra property text, the exchange rates and the
         * per-currency totals, then fills in article, barcode, packaging unit and missing names
         * from the product table. Each Rx query is awaited in turn with suspendCoroutine, and its
         * subscription is tracked in disposables so it can be disposed on both return paths. If
         * the product query fails, the rows are returned without that enrichment.
         */
        private suspend fun buildFileData(positionsList: List<IPosition>, payModel: IPayModel, orderMailInfo: OrderMailInfo?, context: Context): FileData {
            val headData = mutableListOf<Pair<String, String>>()
            var properties = listOf<Property>()
            val storIOSQLite = DataSource.getInstance().storIOSQLite

            // Holds every subscription made below. It is disposed before each return, once the
            // awaited values have been received.
            val disposables = CompositeDisposable()

            // Header lines and properties are collected only when both the mail info exists and
            // the pay model is an Order. Otherwise headData stays empty and both writers skip the
            // header block.
            if (orderMailInfo != null && payModel is Order) {
                payModel.run {
                    val dateOfOrder = Utils.longToDateString(createdTimestamp)
                    // The first header line combines the order number with its creation date, for
                    // example "№15 <from> 01.02.2020". The connecting word comes from the from
                    // string resource.
                    headData.add(Pair("Номер заказа", "№$number ${context.getString(R.string.from)} $dateOfOrder"))
                }
                orderMailInfo.clientCode?.let { headData.add(Pair("Код клиента", it)) }
                orderMailInfo.clientName?.let { headData.add(Pair("Наименование клиента", it)) }
                orderMailInfo.tradeOutletName?.let { headData.add(Pair("Название торговой точки", it)) }
                orderMailInfo.tradeOutletAddress?.let { headData.add(Pair("Адрес торговой точки", it)) }
                // The contract is loaded synchronously. Its JSON fields are converted before name
                // and getProperties are read below.
                val contract = RelationshipDataStoreImpl(storIOSQLite).getRelationshipSync(orderMailInfo.relationship)
                contract.convertJsonsToInnerModels()
                Utils.longToDateString(payModel.getCreatedTimestamp())?.also { headData.add(Pair("Дата заказа", it)) }
                orderMailInfo.delivery?.let { headData.add(Pair("Дата доставки", it)) }
                contract.name?.let { headData.add(Pair("Договор", it)) }
                orderMailInfo.paymentForm?.let { headData.add(Pair("Форма оплаты", it)) }
                orderMailInfo.paymentType?.let { headData.add(Pair("Тип оплаты", it)) }
                orderMailInfo.warehouseName?.let { headData.add(Pair("Склад", it)) }
                orderMailInfo.comment?.let { headData.add(Pair("Комментарий", it)) }
                // Extra properties are the order's own properties followed by the contract's. This
                // happens only when the order has a property list, so the contract's properties
                // are skipped when the order's list is null.
                payModel.properties?.let {
                    val propertyList = mutableListOf<Property>()
                    propertyList.addAll(it)
                    contract.getProperties()?.also {
                        propertyList.addAll(it)
                    }
                    properties = propertyList.toList()
                }
            }
            val tableData = mutableListOf<HashMap<String, String>>()
            val productIds = mutableListOf<String>()
            // Refactored orders take their rows from getRefactoredPositions and ignore
            // positionsList. All other pay models take rows from positionsList. Every row starts
            // with empty article and barcode and the base unit text, which are filled in later
            // from the product table.
            if (payModel is Order && payModel.getRefactoredOrderType()) {
                payModel.getRefactoredPositions().forEach {
                    tableData.add(hashMapOf<String, String>().apply {
                        put("name", it.productName)
                        put("article", "")
                        put("barcode", "")
                        put("quantity", it.quantity.toString())
                        put("unit", context.getString(R.string.unit_base_text))
                        put("currency", it.currencyIso)
                        put("price", it.price.toString())
                        put("sum", it.sum.toString())
                        put("productId", it.productId)
                    })
                    productIds.add(it.productId)
                }
            } else {
                positionsList.forEach {
                    // Only product positions with a name become rows. Entries that carry a
                    // productCategory are skipped, as are positions with no product name.
                    if (it.productCategory == null && it.productName != null) {
                        tableData.add(hashMapOf<String, String>().apply {
                            put("name", it.productName)
                            put("article", "")
                            put("barcode", "")
                            put("quantity", it.quantity.toString())
                            put("unit", context.getString(R.string.unit_base_text))
                            put("currency", it.currencyIso)
                            put("price", it.price.toString())
                            put("sum", it.sum.toString())
                            put("productId", it.productId)
                        })
                        productIds.add(it.productId)
                    }
                }
            }

            // The products query is only created here. It runs later, when it is subscribed to
            // after the totals have been computed.
            val productsObservable = ProductDataStoreImpl(storIOSQLite).getProducts(productIds)

            // With no properties, the query is skipped and no extra properties header line is
            // added.
            if (properties.isNotEmpty()) {
                // Suspends until the entityProperties lookup emits. Each property is then rendered
                // as "name: value" on its own line, using the platform line separator. On error it
                // resumes with null, and the header line is skipped by the ?.also below.
                suspendCoroutine<String?> { continuation ->
                    disposables.add(storIOSQLite.get()
                            .listOfObjects(EntityProperty::class.java)
                            .withQuery(RawQuery.builder()
                                    .query("SELECT * FROM entityProperties${QueryHelper.getQuery("id", getPropertyIds(properties))}")
                                    .build())
                            .withGetResolver(EntityPropertyStorIOSQLiteGetResolver())
                            .prepare()
                            .asRxSingle()
                            .toObservable()
                            .compose(RxTransformers.applySchedulers())
                            .doOnNext { entityProperties ->
                                applyPropertyValues(entityProperties, properties)
                            }
                            .subscribe({ entityProperties ->
                                continuation.resume(entityProperties.map { "${it.name}: ${it.value}" }.joinToString(System.getProperty("line.separator")))
                            }, { t ->
                                t.printStackTrace()
                                // On failure the properties line is left out instead of failing
                                // the whole report.
                                continuation.resume(null)
                            }))
                }?.also { propertiesStr -> headData.add(Pair("Доп. свойства", propertiesStr)) }
            }

            // Waits for the exchange rate list. If it fails, null is passed to ExchangeUtils, and
            // the getExchange lookups below can then come back without a rate.
            val currencies = suspendCoroutine<List<ExchangeRate>?> { continuation ->
                disposables.add(ExchangeRatesDataStore(storIOSQLite).exchangeRates.subscribe({ value ->
                    continuation.resume(value)
                }, { t ->
                    t.printStackTrace()
                    continuation.resume(null)
                }))
            }

            // Replaces the shared converter. It is only read in the totals loop just below.
            exchangeUtils = ExchangeUtils(currencies)

            var totalSumUah = 0.0
            var totalSumEur = 0.0
            var totalSumUsd = 0.0
            var totalSumGeneral = 0.0

            // Stays true only if every sum was either already in the settings currency or had a
            // rate. This becomes needShowGeneralSum.
            var isExchangedAll = true

            // Each sum adds to its own currency column when it is UAH, EUR or USD, and always adds
            // to the general total. For example, with currencyIso UAH, the sums 100 UAH and 10
            // EUR, and an EUR-to-UAH rate of 40, the totals are UAH 100, EUR 10 and general 500.
            // Without that rate, the general total would be 110 and the flag would turn false.
            payModel.getSumList().forEach { sum ->
                when (sum.currencyIso) {
                    "UAH" -> totalSumUah += sum.sum
                    "EUR" -> totalSumEur += sum.sum
                    "USD" -> totalSumUsd += sum.sum
                }
                if (sum.currencyIso == currencyIso) {
                    totalSumGeneral += sum.sum
                } else {
                    val rate = exchangeUtils?.getExchange(sum.currencyIso, currencyIso)?.rate
                    if (rate == null) {
                        isExchangedAll = false
                    }
                    // A missing rate counts the sum at face value (rate 1.0). The cleared flag
                    // then hides this general total in both reports.
                    totalSumGeneral += sum.sum * (rate ?: 1.0)
                }
            }

            // Waits for the product rows. If the query fails, the method returns right away with
            // the rows as they are: no article, barcode or packaging unit, and the base unit text.
            val products = suspendCoroutine<List<Product>?> { continuation ->
                disposables.add(productsObservable.subscribe({ value ->
                    continuation.resume(value)
                }, { t ->
                    t.printStackTrace()
                    continuation.resume(null)
                }))
            } ?: run {
                // Disposes the subscriptions here too, because this early return skips the later
                // dispose.
                disposables.dispose()
                return FileData(headData, tableData, totalSumUah.roundTo(2), totalSumEur.roundTo(2), totalSumUsd.roundTo(2), totalSumGeneral.roundTo(2), isExchangedAll)
            }

            // A set, so a packaging shared by several positions is requested only once. Null and
            // empty ids are left out.
            val packagingIds = hashSetOf<String>()
            positionsList.forEach {
                if (!it.packagingId.isNullOrEmpty()) {
                    packagingIds.add(it.packagingId)
                }
            }

            // A failed packaging query yields null. packagingMap then stays empty and every row
            // keeps its default unit text.
            val packagings = suspendCoroutine<List<Packaging>?> { continuation ->
                disposables.add(PackagingDataStoreImpl(storIOSQLite).getPackagings(packagingIds).subscribe({ value ->
                    continuation.resume(value)
                }, { t ->
                    t.printStackTrace()
                    continuation.resume(null)
                }))
            }

            // All awaited values are in hand, so the subscriptions are no longer needed.
            disposables.dispose()

            val packagingMap = hashMapOf<String, String>()

            packagings?.forEach {
                packagingMap[it.id] = it.shortName
            }

            // Each row is matched to its product by productId, and the inner loop stops at the
            // first match. The position is the first one in positionsList with that product id. So
            // when one product appears in several positions, all its rows use that first
            // position's packaging.
            tableData.forEach {
                for (product in products) {
                    if (it["productId"] == product.id) {
                        val position = positionsList.find { position -> position.productId == product.id }
                        // An empty packaging id falls back to the product's default packaging
                        val packaging = if (position?.packagingId.isNullOrEmpty() || position == null) null else position.packagingId

                        // Article, barcode and unit are overwritten only when the product or
                        // packaging supplies a value. Otherwise the empty or default placeholders
                        // from row creation stay.
                        val article = product.article
                        val barcode = product.barcode
                        val packagingShortName = packagingMap[packaging
                                ?: product.defaultPackagingId]
                        val name = it["name"]
                        val newName = product.name
                        if (article != null) {
                            it["article"] = article
                        }
                        if (barcode != null) {
                            it["barcode"] = barcode
                        }
                        if (packagingShortName != null) {
                            it["unit"] = packagingShortName
                        }
                        // The product's name is used only when the row has no name. A name taken
                        // from the position is never replaced.
                        if ((name == null || name.isEmpty()) && newName != null) {
                            it["name"] = newName
                        }
                        break
                    }
                }
            }

            // All totals are rounded to two decimals here, and the writers print them as they are.
            return FileData(headData, tableData, totalSumUah.roundTo(2), totalSumEur.roundTo(2), totalSumUsd.roundTo(2), totalSumGeneral.roundTo(2), isExchangedAll)
        }

        /**
         * Rounds to the given number of decimals by scaling, rounding to an Int and scaling back.
         * For example, 3.14159 with 2 digits becomes 314.159, then 314, then 3.14. Because
         * roundToInt returns an Int, the scaled value has to fit the Int range.
         */
        private fun Double.roundTo(numFractionDigits: Int): Double {
            val factor = 10.0.pow(numFractionDigits.toDouble())
            return (this * factor).roundToInt() / factor
        }

        /**
         * Renders FileData as an HTML page and prints it to a PDF through an off-screen WebView.
         * It returns the file once the print callback resumes, or null if setting up the WebView
         * or printer throws. The suspension ends only when PdfPrinter calls back, so the page must
         * finish loading for the coroutine to resume.
         */
        private suspend fun createPdf(context: Context, name: String, fileData: FileData): File? {
            val htmlStr = with(StringBuilder()) {
                append("<html>")
                append("<body>")
                // These are the page margins and table styles. The "list" rules give the item
                // table collapsed single borders and a bold, centred first row.
                append("<style type=\"text/css\">" +
                        "body { margin: 50px 80px 20px 80px; font-family: sans-serif;}" +
                        ".content table {font-size: 0.7em;}" +
                        ".head { padding-bottom: 30px; }" +
                        ".head tr td:first-child { font-weight: bold; padding-right: 8px; }" +
                        ".list { border-collapse: collapse; }" +
                        ".list tr { height: 30px; }" +
                        ".list tr:first-child { font-weight: bold; text-align: center; height: 35px; }" +
                        ".list .cell { border: solid 1px; padding-left: 8px; padding-right: 8px; }" +
                        ".list .centered { text-align: center; }" +
                        ".list .to_right { text-align: right; padding-right: 8px; }" +
                        ".list .totals { font-weight: bold }" +
                        "</style>")
                append("<meta charset=\"utf-8\">")

                append("<div class=\"content\">")

                // Header pairs go in a borderless two-column table. Newlines in values become <br>
                // so that the multi-line properties text keeps its line breaks in HTML.
                if (fileData.headData.isNotEmpty()) {
                    append("<table class=\"head\">")
                    fileData.headData.forEach {
                        append("<tr><td>${it.first}:</td><td>${it.second.replace("\n", "<br>")}</td></tr>")
                    }
                    append("</table>")
                }

                append("<table class=\"list\">")
                // The item table header. It has ten columns, plus an eleventh general "Сумма"
                // column only when every sum could be converted.
                append("<tr><td class=\"cell\">Наименование товара</td>" +
                        "<td width=\"10%\" class=\"cell\">Артикул</td>" +
                        "<td width=\"10%\" class=\"cell\">Штрих-код</td>" +
                        "<td width=\"8%\" class=\"cell\">Количество</td>" +
                        "<td width=\"8%\" class=\"cell\">Единица измерения</td>" +
                        "<td width=\"8%\" class=\"cell\">Валюта</td>" +
                        "<td width=\"8%\" class=\"cell\">Цена</td>" +
                        "<td width=\"8%\" class=\"cell\">Сумма UAH</td>" +
                        "<td width=\"8%\" class=\"cell\">Сумма EUR</td>" +
                        "<td width=\"8%\" class=\"cell\">Сумма USD</td>" +
                        (if (fileData.needShowGeneralSum) "<td width=\"8%\" class=\"cell\">Сумма</td></tr>" else "</tr>"))
                // Each row's sum goes only into the column matching its currency. The other two
                // sum cells stay empty, and a row in any other currency shows no sum at all.
                fileData.tableData.forEach {
                    var valueUAH: String? = ""
                    var valueEUR: String? = ""
                    var valueUSD: String? = ""

                    when (it["currency"]) {
                        "UAH" -> valueUAH = it["sum"]
                        "EUR" -> valueEUR = it["sum"]
                        "USD" -> valueUSD = it["sum"]
                    }

                    // Row values are placed into the HTML as they are. Missing map keys print as
                    // the text "null".
                    append(
                            "<tr>" +
                                    "<td class=\"cell\">" +
                                    "${it["name"]}" +
                                    "</td>" +
                                    "<td class=\"cell centered\">" +
                                    "${it["article"]}" +
                                    "</td>" +
                                    "<td class=\"cell centered\">" +
                                    "${it["barcode"]}" +
                                    "</td>" +
                                    "<td class=\"cell to_right\">" +
                                    "${it["quantity"]}" +
                                    "</td>" +
                                    "<td class=\"cell centered\">" +
                                    "${it["unit"]}" +
                                    "</td>" +
                                    "<td class=\"cell centered\">" +
                                    "${it["currency"]}" +
                                    "</td>" +
                                    "<td class=\"cell to_right\">" +
                                    "${it["price"]}" +
                                    "</td>" +
                                    "<td class=\"cell to_right\">" +
                                    valueUAH +
                                    "</td>" +
                                    "<td class=\"cell to_right\">" +
                                    valueEUR +
                                    "</td>" +
                                    "<td class=\"cell to_right\">" +
                                    valueUSD +
                                    "</td>" +
                                    (if (fileData.needShowGeneralSum) "<td class=\"cell to_right\">" +
                                            "" +
                                            "</td></tr>" else "</tr>")
                    )
                }
                // The first seven columns are spanned by one label cell, so the three per-currency
                // totals line up under the UAH, EUR and USD columns. The general total, when
                // shown, carries the settings currency code after it.
                append("<tr>" +
                        "<td colspan=\"7\" class=\"to_right totals\">Общая сумма:</td>" +
                        "<td class=\"cell to_right totals\">${fileData.totalSumUah}</td>" +
                        "<td class=\"cell to_right totals\">${fileData.totalSumEur}</td>" +
                        "<td class=\"cell to_right totals\">${fileData.totalSumUsd}</td>" +
                        (if (fileData.needShowGeneralSum) "<td class=\"cell to_right totals\">${fileData.totalSumGeneral} $currencyIso</td></tr>" else "</tr>")
                )
                append("</table>")
                append("</div>")
                append("</body>")
                append("</html>")
                toString()
            }
            // The target file comes from FileManager with empty text content. PdfPrinter writes
            // the PDF into it and passes its result to the callback, which resumes the coroutine.
            return FileManager.createTempTextFile(context, "$name.pdf", "").let { file ->
                suspendCoroutine<File?> { continuation ->
                    try {
                        // A WebView has to be created and used on the main thread. send launches
                        // on Dispatchers.Main, so this code runs there.
                        val webView = WebView(context)
                        // safeBrowsingEnabled exists only from API 26 (Android O), so older
                        // devices skip it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            webView.settings.safeBrowsingEnabled = false
                        }
                        // Prints on landscape A4 at 600×600 dpi with no minimum margins. The page
                        // margins come only from the CSS body margin.
                        val attributes = with(PrintAttributes.Builder()) {
                            setMediaSize(PrintAttributes.MediaSize.ISO_A4.asLandscape())
                            setResolution(PrintAttributes.Resolution("pdf", Context.PRINT_SERVICE, 600, 600))
                            setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                            build()
                        }
                        // The adapter is bound to this WebView and prints whatever it has loaded.
                        // The random string only serves as the print job name.
                        val adapter = webView.createPrintDocumentAdapter(Math.random().toString())

                        // Held in a nullable var so that it can be cleared after its first run.
                        var generate: (() -> Unit)? = {
                            PdfPrinter(attributes).generate(adapter, file) {
                                continuation.resume(it)
                            }
                        }

                        // The PDF is generated from the progress callback, because printing before
                        // the content has loaded would capture an empty page.
                        webView.webChromeClient = object : WebChromeClient() {
                            override fun onProgressChanged(view: WebView, newProgress: Int) {
                                super.onProgressChanged(view, newProgress)
                                // Print only once, after the page has fully loaded
                                if (webView.progress == 100) {
                                    generate?.invoke()
                                    generate = null
                                }
                            }
                        }
                        // No base URL is given, so the page loads only its inline HTML and CSS.
                        webView.loadDataWithBaseURL(null, htmlStr, "text/html", "utf-8", null)
                    } catch (ex: java.lang.Exception) {
                        // Any setup failure resumes with null, so send can still offer the Excel
                        // file.
                        continuation.resume(null)
                    }
                }
            }
        }

        /**
         * Builds the same report as a single-sheet .xlsx workbook and writes it to a temporary
         * file. The block in suspendCoroutine runs straight away and resumes before it returns, so
         * the coroutine does not actually wait on anything here. Column 0 is a narrow spacer, and
         * the product name fills columns 1–2 merged, so the rest of the layout is shifted one
         * column to the right compared with the PDF.
         */
        private suspend fun createExcelFile(context: Context, name: String, fileData: FileData): File? {
            return suspendCoroutine { continuation ->
                val workbook = XSSFWorkbook()
                val sheet = workbook.createSheet()
                // The header row is twice the default height so its wrapped, centred titles fit.
                // Body and totals rows are one and a half times the default.
                val headerHeight: Float = sheet.defaultRowHeightInPoints * 2
                val rowHeight = sheet.defaultRowHeightInPoints * 1.5f

                val black = XSSFColor().apply {
                    setRGB(byteArrayOf(0x00, 0x00, 0x00))
                }
                val border = BorderStyle.THIN

                // A bold font with no borders, used for the header labels above the table.
                val normalStyle = workbook.createCellStyle().apply {
                    setFont(workbook.createFont().apply { setBold(true) })
                }
                // Bold and right-aligned with no border, for the "Общая сумма" label next to the
                // totals.
                val combinedStyle = workbook.createCellStyle().apply {
                    setFont(workbook.createFont().apply { setBold(true) })
                    setAlignment(HorizontalAlignment.RIGHT)
                    setVerticalAlignment(VerticalAlignment.CENTER)
                }
                // The base bordered style with thin black borders on all four sides, centred
                // vertically. The other bordered styles are cloned from it, so changes here reach
                // all of them.
                val borderSimple = workbook.createCellStyle().apply {
                    setBorderColor(XSSFCellBorder.BorderSide.BOTTOM, black)
                    setBorderColor(XSSFCellBorder.BorderSide.TOP, black)
                    setBorderColor(XSSFCellBorder.BorderSide.RIGHT, black)
                    setBorderColor(XSSFCellBorder.BorderSide.LEFT, black)
                    setBorderTop(border)
                    setBorderBottom(border)
                    setBorderLeft(border)
                    setBorderRight(border)
                    setVerticalAlignment(VerticalAlignment.CENTER)
                }
                val borderBold = (borderSimple.clone() as XSSFCellStyle).apply {
                    setFont(workbook.createFont().apply {
                        setBold(true)
                    })
                }
                // The table header style: bold, centred and wrapping, so long titles such as
                // "Единица измерения" break over lines inside the taller header row.
                val borderBoldCentered = (borderBold.clone() as XSSFCellStyle).apply {
                    setAlignment(HorizontalAlignment.CENTER)
                    setWrapText(true)
                }
                val borderCentered = (borderSimple.clone() as XSSFCellStyle).apply {
                    setAlignment(HorizontalAlignment.CENTER)
                }
                val borderRight = (borderSimple.clone() as XSSFCellStyle).apply {
                    setAlignment(HorizontalAlignment.RIGHT)
                }
                val borderRightBold = (borderBold.clone() as XSSFCellStyle).apply {
                    setAlignment(HorizontalAlignment.RIGHT)
                }


                //Data setup
                var rowIndex = 0
                // Row 0 is left empty as a top margin.
                sheet.createRow(rowIndex++)
                // Each header pair is written as a bold label in column 1 and a value in column 2.
                // One blank row after the pairs separates them from the table.
                if (fileData.headData.isNotEmpty()) {
                    fileData.headData.forEach {
                        sheet.createRow(rowIndex++).apply {
                            createCell(1).setCellValue(it.first)
                            getCell(1).cellStyle = normalStyle
                            createCell(2).setCellValue(it.second)
                        }
                    }
                    rowIndex++
                }
                // The table header row. Column 2 gets no cell because the name title is merged
                // across columns 1–2 below.
                var tempRow = sheet.createRow(rowIndex++)
                tempRow.createCell(1).also {
                    it.cellStyle = borderBoldCentered
                    it.setCellValue("Наименование товара")
                }
                tempRow.createCell(3).also {
                    it.cellStyle = borderBoldCentered
                    it.setCellValue("Артикул")
                }
                tempRow.createCell(4).also {
                    it.cellStyle = borderBoldCentered
                    it.setCellValue("Штрих-код")
                }
                tempRow.createCell(5).also {
                    it.cellStyle = borderBoldCentered
                    it.setCellValue("Количество")
                }
                tempRow.createCell(6).also {
                    it.cellStyle = borderBoldCentered
                    it.setCellValue("Единица измерения")
                }
                tempRow.createCell(7).also {
                    it.cellStyle = borderBoldCentered
                    it.setCellValue("Валюта")
                }
                tempRow.createCell(8).also {
                    it.cellStyle = borderBoldCentered
                    it.setCellValue("Цена")
                }
                tempRow.createCell(9).also {
                    it.cellStyle = borderBoldCentered
                    it.setCellValue("Сумма UAH")
                }
                tempRow.createCell(10).also {
                    it.cellStyle = borderBoldCentered
                    it.setCellValue("Сумма EUR")
                }
                tempRow.createCell(11).also {
                    it.cellStyle = borderBoldCentered
                    it.setCellValue("Сумма USD")
                }
                // The general sum column is added only when every sum was converted, matching the
                // PDF.
                if (fileData.needShowGeneralSum) {
                    tempRow.createCell(12).also {
                        it.cellStyle = borderBoldCentered
                        it.setCellValue("Сумма")
                    }
                }
                // rowIndex has already been advanced, so rowIndex - 1 is the header row just
                // created. Borders for the merged range are set with RegionUtil, because the cell
                // in column 2 has no style of its own.
                CellRangeAddress(rowIndex - 1, rowIndex - 1, 1, 2).also {
                    sheet.addMergedRegion(it)
                    RegionUtil.setBorderBottom(border, it, sheet)
                    RegionUtil.setBorderLeft(border, it, sheet)
                    RegionUtil.setBorderRight(border, it, sheet)
                    RegionUtil.setBorderTop(border, it, sheet)
                }
                tempRow.setHeightInPoints(headerHeight)
                // One row per table entry, with the same column layout as the header. Values are
                // all written as text, including quantity, price and sums.
                fileData.tableData.forEach {
                    tempRow = sheet.createRow(rowIndex++).also { row ->
                        row.createCell(1).also { cell ->
                            cell.cellStyle = borderSimple
                            cell.setCellValue(it["name"])
                        }
                        row.createCell(3).also { cell ->
                            cell.cellStyle = borderCentered
                            cell.setCellValue(it["article"])
                        }
                        row.createCell(4).also { cell ->
                            cell.cellStyle = borderCentered
                            cell.setCellValue(it["barcode"])
                        }
                        row.createCell(5).also { cell ->
                            cell.cellStyle = borderRight
                            cell.setCellValue(it["quantity"])
                        }
                        row.createCell(6).also { cell ->
                            cell.cellStyle = borderCentered
                            cell.setCellValue(it["unit"])
                        }
                        row.createCell(7).also { cell ->
                            cell.cellStyle = borderCentered
                            cell.setCellValue(it["currency"])
                        }
                        row.createCell(8).also { cell ->
                            cell.cellStyle = borderRight
                            cell.setCellValue(it["price"])
                        }
                        // The sum is written only in the column for the row's currency. The other
                        // currency cells get borders but no value.
                        row.createCell(9).also { cell ->
                            cell.cellStyle = borderRight
                            if (it["currency"] == "UAH") cell.setCellValue(it["sum"])
                        }
                        row.createCell(10).also { cell ->
                            cell.cellStyle = borderRight
                            if (it["currency"] == "EUR") cell.setCellValue(it["sum"])
                        }
                        row.createCell(11).also { cell ->
                            cell.cellStyle = borderRight
                            if (it["currency"] == "USD") cell.setCellValue(it["sum"])
                        }
                        // The general column in each body row is left blank with just its border.
                        // Only the totals row fills it in.
                        if (fileData.needShowGeneralSum) {
                            row.createCell(12).also { cell ->
                                cell.cellStyle = borderRight
                            }
                        }
                        // Merges the name cell across columns 1–2 for this row, just as in the
                        // header row, and draws the merged range's borders.
                        CellRangeAddress(rowIndex - 1, rowIndex - 1, 1, 2).also { mergeRange ->
                            sheet.addMergedRegion(mergeRange)
                            RegionUtil.setBorderBottom(border, mergeRange, sheet)
                            RegionUtil.setBorderLeft(border, mergeRange, sheet)
                            RegionUtil.setBorderRight(border, mergeRange, sheet)
                            RegionUtil.setBorderTop(border, mergeRange, sheet)
                        }
                        row.setHeightInPoints(rowHeight)
                    }
                }
                // The totals row sits right after the last body row, with the label in column 8
                // and the per-currency totals under their columns. Totals are stored as text. The
                // general total gets the settings currency code appended.
                sheet.createRow(rowIndex).apply {
                    createCell(8).also {
                        it.cellStyle = combinedStyle
                        it.setCellValue("Общая сумма: ")
                    }
                    createCell(9).also {
                        it.cellStyle = borderRightBold
                        it.setCellValue(fileData.totalSumUah.toString())
                    }
                    createCell(10).also {
                        it.cellStyle = borderRightBold
                        it.setCellValue(fileData.totalSumEur.toString())
                    }
                    createCell(11).also {
                        it.cellStyle = borderRightBold
                        it.setCellValue(fileData.totalSumUsd.toString())
                    }
                    if (fileData.needShowGeneralSum) {
                        createCell(12).also {
                            it.cellStyle = borderRightBold
                            it.setCellValue("${fileData.totalSumGeneral} $currencyIso")
                        }
                    }
                    setHeightInPoints(rowHeight)
                }

                // Widths are in 1/256 of a character width. Column 0 is a thin spacer, column 1 is
                // twice the standard width of 3250, and the merged name takes up columns 1 and 2
                // together.
                sheet.setColumnWidth(0, 650)
                sheet.setColumnWidth(1, 6500)
                sheet.setColumnWidth(2, 3250)
                sheet.setColumnWidth(3, 3250)
                sheet.setColumnWidth(4, 3250)
                sheet.setColumnWidth(5, 3250)
                sheet.setColumnWidth(6, 3250)
                sheet.setColumnWidth(7, 3250)
                sheet.setColumnWidth(8, 3250)
                sheet.setColumnWidth(9, 3250)
                sheet.setColumnWidth(10, 3250)
                sheet.setColumnWidth(11, 3250)
                sheet.setColumnWidth(12, 3250)

                // Any failure while creating or writing the file resumes with null. The PDF can
                // then still be attached on its own.
                try {
                    val file = FileManager.createTempTextFile(context, "$name.xlsx", "")
                    val outputStream = FileOutputStream(file)
                    workbook.write(outputStream)
                    outputStream.flush()
                    outputStream.close()
                    workbook.close()
                    continuation.resume(file)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    continuation.resume(null)
                }
            }
        }

        /**
         * Entry point. It builds both report files for the given order data, then opens a share
         * chooser addressed to the given emails, or shows a toast if neither file could be made.
         * It runs on the main thread because of the WebView in createPdf. context must be an
         * Activity, because the cast below throws otherwise. The returned Job lets the caller
         * cancel the work, and onReady runs at the end on both branches.
         */
        fun send(context: Context, positions: List<IPosition>, payModel: IPayModel, orderMailInfo: OrderMailInfo?, subject: String, fileName: String, emails: Array<String>, onReady: Runnable?): Job {
            return CoroutineScope(Dispatchers.Main).launch {
                val text = String.format(context.getString(R.string.order_report_default_text), fileName)
                // Must be set before buildFileData and the writers run, since all of them read
                // currencyIso.
                currencyIso = SettingsUtils.getSettings(context).currencyIso
                val fileData = buildFileData(positions, payModel, orderMailInfo, context)
                // The spreadsheet is written before the PDF, and the two files share one base name
                // with different extensions.
                val excelFile = createExcelFile(context, fileName, fileData)
                val pdfFile = createPdf(context, fileName, fileData)

                val intentBuilder = ShareCompat.IntentBuilder.from(context as Activity)
                        .setType("text/plain")
                        .setText(text)
                        .setSubject(subject)
                        .setEmailTo(emails)

                excelFile?.also {
                    // The authority passed to FileProvider must match a provider declared in the
                    // app manifest. Otherwise getUriForFile throws.
                    intentBuilder.setStream(FileProvider.getUriForFile(context, "biz.selmedex.sfa", it))
                }
                pdfFile?.also {
                    // The PDF is added next to the spreadsheet stream when the spreadsheet exists.
                    // Otherwise it is the only attachment.
                    intentBuilder.addStream(FileProvider.getUriForFile(context, "biz.selmedex.sfa", it))
                }

                if (excelFile == null && pdfFile == null) {
                    Toast.makeText(context, R.string.cant_create_file, Toast.LENGTH_SHORT).show()
                } else {
                    context.startActivity(Intent.createChooser(intentBuilder.intent,
                            context.getString(R.string.send_email)))
                }
                // Runs after the chooser or toast has been shown, whether or not any file was
                // created.
                onReady?.run()
            }
        }
    }
}
