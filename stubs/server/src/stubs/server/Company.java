// Stand-in server for the SFA app (stubs/server): one company's data (the lists the app downloads),
// when each record last changed, its deleted-record ids and everything its users uploaded.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Company {

    final String id;
    final boolean licensed;
    /** AllDataResponse keys to lists (and "settings", "orderPropertyIds", ...) as the app reads them. */
    final JsonObject data;
    /** Deleted ids: DeletedDataResponse key to [{id, deletedTimestamp(ms)}]. */
    final JsonObject deleted;
    /** Generic store of uploads keyed by resource path, e.g. "checkins" or "tradeoutlets/T1/photos". */
    final Map<String, List<JsonObject>> uploads = new LinkedHashMap<>();
    /** Base64 images by id (task, comment, outlet and equipment-check photos). */
    final Map<String, String> images = new LinkedHashMap<>();
    private final Map<JsonObject, Long> changed = new IdentityHashMap<>();

    Company(JsonObject source) {
        id = Json.str(source, "id");
        licensed = !source.has("licensed") || source.get("licensed").getAsBoolean();
        data = source.has("data") ? source.getAsJsonObject("data") : new JsonObject();
        deleted = source.has("deleted") ? source.getAsJsonObject("deleted") : new JsonObject();
    }

    JsonArray list(String key) {
        return Json.arr(data, key);
    }

    /** Marks a record (or the record that holds a changed child) as changed now. */
    void touch(JsonObject record) {
        changed.put(record, System.currentTimeMillis());
    }

    void add(String key, JsonObject record) {
        list(key).add(record);
        touch(record);
    }

    /** Records changed after syncDate (ms); everything when syncDate is 0. File records count as changed at time 0. */
    JsonArray since(String key, long syncDate) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(key)) {
            Long time = e.isJsonObject() ? changed.get(e.getAsJsonObject()) : null;
            if (syncDate <= 0 || (time != null && time > syncDate)) {
                out.add(e);
            }
        }
        return out;
    }

    JsonArray deletedSince(String key, long syncDateMs) {
        JsonArray ids = new JsonArray();
        for (JsonElement e : Json.arr(deleted, key)) {
            JsonObject d = e.getAsJsonObject();
            if ((long) Json.num(d, "deletedTimestamp") > syncDateMs) {
                ids.add(Json.str(d, "id"));
            }
        }
        return ids;
    }

    synchronized JsonObject storeUpload(String path, JsonObject record) {
        if (!record.has("id") || record.get("id").isJsonNull()) {
            record.addProperty("id", Json.newId());
        }
        record.addProperty("receivedTimestamp", System.currentTimeMillis());
        uploads.computeIfAbsent(path, k -> new ArrayList<>()).add(record);
        return record;
    }

    List<JsonObject> uploads(String path) {
        List<JsonObject> list = uploads.get(path);
        return list == null ? new ArrayList<>() : list;
    }

    /** Finds an upload by id under any path that starts with prefix. */
    JsonObject findUpload(String prefix, String id) {
        for (Map.Entry<String, List<JsonObject>> entry : uploads.entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                for (JsonObject o : entry.getValue()) {
                    if (id.equals(Json.str(o, "id"))) {
                        return o;
                    }
                }
            }
        }
        return null;
    }

    /** Trade outlet, customer or warehouse locations that have coordinates. */
    List<JsonObject> locations() {
        List<JsonObject> out = new ArrayList<>();
        for (String key : new String[]{"tradeOutlets", "warehouses", "customers"}) {
            for (JsonElement e : list(key)) {
                JsonObject loc = e.getAsJsonObject().getAsJsonObject("location");
                if (loc != null && loc.has("geoCoordinate") && loc.get("geoCoordinate").isJsonObject()) {
                    out.add(loc);
                }
            }
        }
        return out;
    }
}
