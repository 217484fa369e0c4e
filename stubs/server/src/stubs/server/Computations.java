// Stand-in server for the SFA app (stubs/server): answers computed from the company data: order
// recommendations, online stock checks and report files.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Computations {

    private Computations() {
    }

    /** Stock of a product in a warehouse less what the company's orders from that warehouse hold. */
    static double available(Company company, String warehouseId, String productId) {
        // Every stock record matching both the warehouse and the product adds to the amount, so
        // several records for the same pair are summed rather than one replacing another.
        double amount = 0;
        for (JsonElement e : company.list("stocks")) {
            JsonObject s = e.getAsJsonObject();
            if (warehouseId.equals(Json.str(s, "warehouseId")) && productId.equals(Json.str(s, "productId"))) {
                amount += Json.num(s, "amount");
            }
        }
        // Only orders that carry a mobileId are subtracted: they came from the app, while records
        // loaded from the data file are skipped by the check below.
        for (JsonElement e : company.list("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (!order.has("mobileId")) {
                continue; // orders from the data file are already taken off the stock
            }
            for (JsonElement p : Json.arr(order, "orderPositions")) {
                JsonObject position = p.getAsJsonObject();
                // A position's own warehouseId wins over its order's; the order's warehouseId is
                // used only when the position has none, so one order can draw on several
                // warehouses.
                String positionWarehouse = Json.str(position, "warehouseId");
                if (productId.equals(Json.str(position, "productId"))
                        && warehouseId.equals(positionWarehouse == null ? Json.str(order, "warehouseId") : positionWarehouse)) {
                    amount -= Json.num(position, "quantity");
                }
            }
        }
        // The result is clamped at zero: stock 5 with uploaded orders for 8 gives 0, not -3.
        return Math.max(0, amount);
    }

    /** [{amount, productId, warehouseId}] asked; answers the available amount of each. */
    static JsonArray checkStocks(Company company, String warehouseId, JsonArray asked) {
        JsonArray out = new JsonArray();
        for (JsonElement e : asked) {
            String productId = Json.str(e.getAsJsonObject(), "productId");
            JsonObject stock = new JsonObject();
            // The id joins warehouse and product, e.g. "W1:P7", so asking for the same product
            // twice yields two entries with the same id and amount.
            stock.addProperty("id", warehouseId + ":" + productId);
            stock.addProperty("warehouseId", warehouseId);
            stock.addProperty("productId", productId);
            stock.addProperty("amount", available(company, warehouseId, productId));
            out.add(stock);
        }
        return out;
    }

    /**
     * Average quantity per order of each product the trade outlet ordered (the whole company's orders
     * when the outlet has none), capped by what the warehouse has; products out of stock are left out.
     */
    static JsonArray recommendations(Company company, String tradeOutletId, String warehouseId) {
        // Falls back to the whole company's history whenever the outlet's history is empty, which
        // also happens when its orders have no positions.
        Map<String, double[]> byProduct = history(company, tradeOutletId);
        if (byProduct.isEmpty()) {
            byProduct = history(company, null);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, double[]> e : byProduct.entrySet()) {
            // With no warehouse the cap is Double.MAX_VALUE, so the rounded average passes
            // unchanged.
            double available = warehouseId == null ? Double.MAX_VALUE : available(company, warehouseId, e.getKey());
            // Positions with quantities 3 and 4 give 7 / 2 = 3.5, rounded up to 4. If only 2.5 is
            // available the recommendation is 2.5, so a capped value need not be whole.
            double quantity = Math.min(Math.ceil(e.getValue()[0] / e.getValue()[1]), available);
            // Drops products whose warehouse has nothing left (available 0) and any whose average
            // quantity is not positive.
            if (quantity > 0) {
                JsonObject r = new JsonObject();
                r.addProperty("productId", e.getKey());
                r.addProperty("quantity", quantity);
                out.add(r);
            }
        }
        return out;
    }

    private static Map<String, double[]> history(Company company, String tradeOutletId) {
        Map<String, double[]> byProduct = new LinkedHashMap<>();
        for (JsonElement e : company.list("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (tradeOutletId != null && !tradeOutletId.equals(Json.str(order, "tradeOutletId"))) {
                continue;
            }
            for (JsonElement p : Json.arr(order, "orderPositions")) {
                JsonObject position = p.getAsJsonObject();
                // sum[0] accumulates quantity and sum[1] counts positions, not orders, so two
                // positions for one product in a single order count twice in the divisor.
                double[] sum = byProduct.computeIfAbsent(Json.str(position, "productId"), k -> new double[2]);
                sum[0] += Json.num(position, "quantity");
                sum[1] += 1;
            }
        }
        return byProduct;
    }

    /**
     * Route report (type 0): one row per trade outlet of the route with its orders and debt; trade outlet
     * report (type 1): one row per order, invoice, payment and refund of the outlet.
     */
    static byte[][] report(Company company, String key, String reportId, String routeId, String tradeOutletId)
            throws IOException {
        // The report definition is looked up in the list named by key. It supplies only the name
        // and extension; the row layout is chosen by whether tradeOutletId is null.
        JsonObject report = SfaStubServer.record(company, key, reportId);
        List<Object[]> rows = new ArrayList<>();
        if (tradeOutletId == null) {
            JsonObject route = SfaStubServer.record(company, "routes", routeId);
            // The header row comes first, and a route item whose outlet is missing from
            // tradeOutlets still gets a row, showing the outlet's id instead of its name.
            rows.add(new Object[]{"Trade outlet", "Address", "Week", "Day", "Orders", "Order sum"});
            for (JsonElement i : Json.arr(route, "items")) {
                JsonObject item = i.getAsJsonObject();
                JsonObject outlet = Json.findById(company.list("tradeOutlets"), Json.str(item, "tradeOutletId"));
                int count = 0;
                double sum = 0;
                // Count and sum cover every order of the outlet in the company data, whatever its
                // route, date or source.
                for (JsonElement o : company.list("orders")) {
                    if (Json.str(item, "tradeOutletId").equals(Json.str(o.getAsJsonObject(), "tradeOutletId"))) {
                        count++;
                        sum += Json.num(o.getAsJsonObject(), "sum");
                    }
                }
                rows.add(new Object[]{outlet == null ? Json.str(item, "tradeOutletId") : Json.str(outlet, "name"),
                        outlet == null || !outlet.has("location") ? "" : String.valueOf(Json.str(outlet.getAsJsonObject("location"), "addressLine")),
                        (int) Json.num(item, "weekNumber"), (int) Json.num(item, "dayOfWeek"), count, sum});
            }
        } else {
            JsonObject outlet = SfaStubServer.record(company, "tradeOutlets", tradeOutletId);
            // A single-cell title row with the outlet's name precedes the header. Rows then follow
            // list by list: all orders, then invoices, then refunds.
            rows.add(new Object[]{Json.str(outlet, "name")});
            rows.add(new Object[]{"Document", "Number", "Status", "Sum"});
            for (String list : new String[]{"orders", "invoices", "refunds"}) {
                for (JsonElement e : company.list(list)) {
                    JsonObject d = e.getAsJsonObject();
                    if (tradeOutletId.equals(Json.str(d, "tradeOutletId"))) {
                        // The first column holds the list's key ("orders", "invoices" or
                        // "refunds") as the document kind.
                        rows.add(new Object[]{list, String.valueOf(Json.str(d, "number")), String.valueOf(Json.str(d, "statusId")),
                                Json.num(d, "sum")});
                    }
                }
            }
        }
        // The extension is clamped to 0..2 only to index CONTENT_TYPES (5 becomes 2, -1 becomes
        // 0); ReportFiles.build gets the raw value. The result is a pair: content-type bytes, then
        // the file bytes.
        int extension = (int) Json.num(report, "extension");
        return new byte[][]{ReportFiles.CONTENT_TYPES[Math.min(Math.max(extension, 0), 2)].getBytes(StandardCharsets.UTF_8),
                ReportFiles.build(extension, Json.str(report, "name"), rows)};
    }
}
