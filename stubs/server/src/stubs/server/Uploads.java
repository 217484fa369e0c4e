// Stand-in server for the SFA app (stubs/server): the app's uploads. Each is kept in the generic store under
// its path with a new id; those the app downloads again (orders, payments, refunds, tasks, comments, contacts,
// trade outlets, route items, survey answers) are also turned into the download shape and added to the data.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Uploads {

    private Uploads() {
    }

    static JsonElement handle(SfaStubServer server, SfaStubServer.Call call, String path, String[] p,
                              Company company, JsonObject user) {
        String m = call.method;
        long now = System.currentTimeMillis();
        if (path.startsWith("diagnostics/")) {
            JsonObject log = new JsonObject();
            log.addProperty("contentType", call.exchange.getRequestHeaders().getFirst("Content-Type"));
            log.addProperty("size", call.body.length);
            log.addProperty("content", p[1].equals("order-logs") ? call.text() : null);
            log.addProperty("userId", Json.str(user, "id"));
            return created(company.storeUpload(path, log));
        }
        if (path.equals("notifications/subscriptions")) {
            JsonObject subscription = call.object();
            subscription.addProperty("userId", Json.str(user, "id"));
            company.storeUpload(path, subscription);
            return null;
        }
        JsonObject body = call.object();
        if (m.equals("POST")) {
            body.addProperty("createdByUserId", Json.str(user, "id"));
        }
        if (m.equals("POST") && path.equals("orders")) {
            String mobileId = Json.str(body, "mobileId");
            for (JsonElement e : company.list("orders")) {
                if (mobileId != null && mobileId.equals(Json.str(e.getAsJsonObject(), "mobileId"))) {
                    throw conflict(Json.str(e.getAsJsonObject(), "id"));
                }
            }
            JsonObject order = document(server, body, user, now, "orderPositions", "PackagingId");
            company.add("orders", order);
            return created(company.storeUpload(path, body.deepCopy()), Json.str(order, "id"));
        }
        if (m.equals("PUT") && p.length == 2 && p[0].equals("orders")) {
            JsonObject old = SfaStubServer.record(company, "orders", p[1]);
            JsonObject order = document(server, body, user, now, "orderPositions", "PackagingId");
            order.addProperty("id", p[1]);
            order.add("number", old.get("number"));
            order.add("createdTimestamp", old.get("createdTimestamp"));
            order.add("createdByUserId", old.get("createdByUserId"));
            order.add("mobileId", old.get("mobileId"));
            JsonArray orders = company.list("orders");
            orders.set(indexOf(orders, old), order);
            company.touch(order);
            company.storeUpload(path + "/versions", body);
            return null;
        }
        if (m.equals("POST") && path.equals("refunds")) {
            JsonObject refund = document(server, body, user, now, "refundPositions", "packagingId");
            refund.add("refundReasonId", body.get("refundReasonId"));
            company.add("refunds", refund);
            return created(company.storeUpload(path, body.deepCopy()), Json.str(refund, "id"));
        }
        if (m.equals("POST") && path.equals("payments")) {
            JsonObject payment = Json.copy(body, new JsonObject(), "relationshipId", "customerId", "invoiceId",
                    "statusId", "sum", "notes", "paymentForm", "vendorId", "properties");
            payment.addProperty("id", Json.newId());
            payment.add("currencyIso", body.get("currencyId"));
            payment.addProperty("createdTimestamp", now);
            payment.addProperty("updatedTimestamp", now);
            payment.addProperty("createdByUserId", Json.str(user, "id"));
            Json.arr(payment, "properties");
            company.add("payments", payment);
            if (body.has("image") && !body.get("image").isJsonNull()) {
                company.images.put(Json.str(payment, "id"), Json.str(body, "image"));
                body.remove("image");
            }
            return created(company.storeUpload(path, body), Json.str(payment, "id"));
        }
        if (m.equals("POST") && path.equals("checkins")) {
            for (JsonObject old : company.uploads(path)) {
                if (same(old, body, "tradeOutletId") && same(old, body, "typeId") && same(old, body, "createdTimestamp")) {
                    throw conflict(Json.str(old, "id"));
                }
            }
            return created(company.storeUpload(path, body));
        }
        if (p.length >= 3 && p[0].equals("tradeoutlets") && p[2].equals("contacts")) {
            JsonObject outlet = SfaStubServer.record(company, "tradeOutlets", p[1]);
            JsonArray contacts = Json.arr(outlet, "contacts");
            company.touch(outlet);
            if (m.equals("POST") && p.length == 3) {
                JsonObject contact = contact(body, Json.newId());
                contacts.add(contact);
                return created(company.storeUpload(path, body), Json.str(contact, "id"));
            }
            JsonObject old = Json.findById(contacts, p.length > 3 ? p[3] : null);
            if (old == null) {
                throw new SfaStubServer.Answer(404, "not_found", "No contact " + path);
            }
            if (m.equals("PUT")) {
                contacts.set(indexOf(contacts, old), contact(body, p[3]));
            } else {
                contacts.remove(old);
            }
            company.storeUpload(path + "/" + m.toLowerCase(), body);
            return null;
        }
        if (m.equals("POST") && p.length == 3 && p[0].equals("equipmentchecks") && p[2].equals("photos")) {
            JsonObject check = company.findUpload("equipmentchecks", p[1]);
            if (check == null) {
                throw new SfaStubServer.Answer(404, "not_found", "No equipment check " + p[1]);
            }
            String imageId = image(company, body);
            Json.arr(check, "photoIds").add(imageId);
            return created(imageId);
        }
        if (m.equals("POST") && path.equals("tasks")) {
            JsonObject task = Json.copy(body, new JsonObject(), "tradeOutletId", "statusId", "name", "description");
            task.addProperty("id", Json.newId());
            task.addProperty("createdTimestamp", now);
            task.addProperty("updatedTimestamp", now);
            task.addProperty("dateFromTimestamp", now);
            task.addProperty("dateTillTimestamp", Json.parseTime(Json.str(body, "dateTill")));
            task.addProperty("confirmImageRequired", false);
            task.add("createdByUser", taskUser(user));
            task.add("imageIds", new JsonArray());
            company.add("tasks", task);
            return created(company.storeUpload(path, body), Json.str(task, "id"));
        }
        if (m.equals("POST") && p.length >= 3 && p[0].equals("tasks")) {
            JsonObject task = SfaStubServer.record(company, "tasks", p[1]);
            if (p.length == 3 && p[2].equals("comments")) {
                JsonObject comment = new JsonObject();
                comment.addProperty("id", Json.newId());
                comment.addProperty("taskId", p[1]);
                comment.addProperty("comment", body.has("value") ? Json.str(body, "value") : Json.str(body, "comment"));
                comment.add("imageIds", new JsonArray());
                comment.add("createdByUser", taskUser(user));
                comment.addProperty("createdTimestamp", now);
                company.add("taskComments", comment);
                return created(Json.str(comment, "id"));
            }
            if (p.length == 3 && p[2].equals("photos")) {
                String imageId = image(company, body);
                Json.arr(task, "imageIds").add(imageId);
                company.touch(task);
                return created(imageId);
            }
            if (p.length == 5 && p[2].equals("comments") && p[4].equals("photos")) {
                JsonObject comment = Json.findById(company.list("taskComments"), p[3]);
                if (comment == null) {
                    throw new SfaStubServer.Answer(404, "not_found", "No comment " + p[3]);
                }
                String imageId = image(company, body);
                Json.arr(comment, "imageIds").add(imageId);
                company.touch(comment);
                return created(imageId);
            }
        }
        if (m.equals("POST") && p.length == 3 && p[0].equals("tradeoutlets") && p[2].equals("photos")) {
            SfaStubServer.record(company, "tradeOutlets", p[1]);
            String imageId = image(company, body);
            body.addProperty("id", imageId);
            return created(company.storeUpload(path, body));
        }
        if (m.equals("POST") && p.length == 3 && p[0].equals("tradeoutlets") && p[2].equals("stocks")) {
            SfaStubServer.record(company, "tradeOutlets", p[1]);
            JsonObject check = new JsonObject();
            check.addProperty("tradeOutletId", p[1]);
            check.add("stocks", call.json());
            check.addProperty("createdByUserId", Json.str(user, "id"));
            return created(company.storeUpload(path, check));
        }
        if (m.equals("POST") && p.length == 3 && p[0].equals("surveys") && p[2].equals("answers")) {
            SfaStubServer.record(company, "surveys", p[1]);
            JsonObject answered = null;
            for (JsonElement e : company.list("tradeOutletSurveys")) {
                JsonObject o = e.getAsJsonObject();
                if (p[1].equals(Json.str(o, "surveyId")) && same(o, body, "tradeOutletId")) {
                    answered = o;
                }
            }
            if (answered == null) {
                answered = new JsonObject();
                answered.addProperty("surveyId", p[1]);
                answered.add("tradeOutletId", body.get("tradeOutletId"));
                company.list("tradeOutletSurveys").add(answered);
            }
            answered.addProperty("answerTimestamp", now);
            company.touch(answered);
            return created(company.storeUpload(path, body));
        }
        if (m.equals("POST") && p.length == 3 && p[0].equals("routes") && p[2].equals("items")) {
            JsonObject route = SfaStubServer.record(company, "routes", p[1]);
            JsonObject item = Json.copy(body, new JsonObject(), "tradeOutletId", "weekNumber", "dayOfWeek", "positionInDay");
            item.addProperty("id", Json.newId());
            Json.arr(route, "items").add(item);
            company.touch(route);
            return created(company.storeUpload(path, body), Json.str(item, "id"));
        }
        if (m.equals("POST") && path.equals("tradeoutlets")) {
            JsonObject outlet = Json.copy(body, new JsonObject(), "vendorId", "name", "categoryId", "formatId");
            outlet.addProperty("id", Json.newId());
            outlet.addProperty("isBlocked", false);
            JsonObject sent = body.has("location") ? body.getAsJsonObject("location") : new JsonObject();
            JsonObject location = Json.copy(sent, new JsonObject(), "addressLine", "settlement", "geoCoordinate");
            location.add("country", named(company, "countries", Json.str(sent, "countryId")));
            location.add("province", named(company, "provinces", Json.str(sent, "provinceId")));
            outlet.add("location", location);
            for (String key : new String[]{"productSetIds", "relationships", "workingHours", "receivingHours",
                    "documents", "contacts", "properties"}) {
                outlet.add(key, new JsonArray());
            }
            company.add("tradeOutlets", outlet);
            return created(company.storeUpload(path, body), Json.str(outlet, "id"));
        }
        if (m.equals("POST") && (path.equals("equipmentchecks") || path.equals("georequests"))) {
            JsonObject stored = company.storeUpload(path, body);
            return path.equals("georequests") ? null : created(stored);
        }
        throw new SfaStubServer.Answer(404, "not_found", "No such resource: " + m + " " + path);
    }

    private static JsonObject created(JsonObject stored) {
        return created(Json.str(stored, "id"));
    }

    private static JsonObject created(JsonObject stored, String id) {
        stored.addProperty("createdId", id);
        return created(id);
    }

    private static JsonObject created(String id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return o;
    }

    private static SfaStubServer.Answer conflict(String existingId) {
        JsonObject error = new JsonObject();
        error.addProperty("code", "409");
        error.addProperty("message", "Resource already exists");
        error.addProperty("target", existingId);
        JsonObject body = new JsonObject();
        body.add("error", error);
        body.addProperty("id", existingId);
        return new SfaStubServer.Answer(409, body);
    }

    private static boolean same(JsonObject a, JsonObject b, String key) {
        String x = Json.str(a, key);
        return x != null && x.equals(Json.str(b, key));
    }

    private static int indexOf(JsonArray list, JsonObject o) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == o) {
                return i;
            }
        }
        return -1;
    }

    /** Order or refund in its download shape: sums and positions with currencyIso, total sum. */
    private static JsonObject document(SfaStubServer server, JsonObject body, JsonObject user, long now,
                                       String positionsKey, String packagingKey) {
        JsonObject doc = Json.copy(body, new JsonObject(), "vendorId", "mobileId", "number", "statusId", "customerId",
                "relationshipId", "tradeOutletId", "warehouseId", "paymentTypeId", "deliveryTypeId", "paymentForm",
                "deliveryDate", "deliveryTimeFrom", "deliveryTimeTill", "notes", "properties", "isExchange");
        doc.addProperty("id", Json.newId());
        if (Json.str(doc, "number") == null) {
            doc.addProperty("number", server.nextNumber(positionsKey.startsWith("order") ? "O" : "R"));
        }
        if (Json.str(body, "deliveryDate") != null) {
            doc.addProperty("deliveryDateTimestamp", Json.parseTime(Json.str(body, "deliveryDate")));
        }
        JsonArray sums = new JsonArray();
        double total = 0;
        for (JsonElement e : Json.arr(body, "sums")) {
            JsonObject s = new JsonObject();
            s.add("currencyIso", e.getAsJsonObject().get("currencyId"));
            s.add("sum", e.getAsJsonObject().get("sum"));
            sums.add(s);
            total += Json.num(e.getAsJsonObject(), "sum");
        }
        JsonArray positions = new JsonArray();
        for (JsonElement e : Json.arr(body, "positions")) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject position = Json.copy(sent, new JsonObject(), "productId", "quantity", "priceCategoryId", "price",
                    "sum", "isGift", "discountPercent", "originalPrice", "promoOfferId", "comment");
            position.addProperty("id", Json.str(sent, "id") == null ? Json.newId() : Json.str(sent, "id"));
            position.add("currencyIso", sent.get("currencyId"));
            position.add("packagingId", sent.get(packagingKey));
            position.add("warehouseId", body.get("warehouseId"));
            positions.add(position);
        }
        doc.add("sums", sums);
        doc.addProperty("sum", total);
        doc.add(positionsKey, positions);
        Json.arr(doc, "properties");
        doc.addProperty("createdTimestamp", now);
        doc.addProperty("updatedTimestamp", now);
        doc.addProperty("createdByUserId", Json.str(user, "id"));
        doc.addProperty("updatedByUserId", Json.str(user, "id"));
        return doc;
    }

    private static JsonObject contact(JsonObject body, String id) {
        JsonObject contact = Json.copy(body, new JsonObject(), "vendorId", "firstName", "lastName", "middleName",
                "email", "mobile1", "mobile2", "postId", "birthday");
        contact.addProperty("id", id);
        contact.addProperty("birthdayTimestamp", Json.parseTime(Json.str(body, "birthday")));
        return contact;
    }

    private static JsonObject taskUser(JsonObject user) {
        JsonObject u = Json.copy(user, new JsonObject(), "id", "email", "firstName", "lastName", "middleName");
        u.addProperty("fullName", (Json.str(user, "lastName") + " " + Json.str(user, "firstName")).trim());
        u.add("imageUrl", user.get("picture"));
        u.add("mobile1", user.get("phoneNumber"));
        return u;
    }

    /** Stores a photo sent as {content[, name]}, {value: base64} or a JSON string; returns its id. */
    private static String image(Company company, JsonObject body) {
        String content = body.has("content") ? Json.str(body, "content") : Json.str(body, "value");
        if (content == null) {
            throw new SfaStubServer.Answer(400, "bad_request", "No image content");
        }
        String id = Json.newId();
        company.images.put(id, content);
        return id;
    }

    private static JsonObject named(Company company, String key, String id) {
        if (id == null) {
            return null;
        }
        JsonObject found = Json.findById(company.list(key), id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.add("name", found == null ? null : found.get("name"));
        return o;
    }
}
