package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Small JSON helpers: building objects, and lenient reads of request bodies whose key spelling varies. */
final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {}

    /** An object from key/value pairs; values may be JsonElement, String, Number, Boolean, Collection, Map or null. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(el(x));
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) return arr(c);
        if (v instanceof Map<?, ?> m) {
            JsonObject o = new JsonObject();
            m.forEach((k, x) -> o.add(String.valueOf(k), el(x)));
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonElement parse(String s) {
        try {
            return s == null || s.isBlank() ? new JsonObject() : JsonParser.parseString(s);
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    /** The key as the app's various models might spell it: case, "_" and "-" are ignored. */
    private static String norm(String k) {
        return k.toLowerCase(Locale.ROOT).replace("_", "").replace("-", "");
    }

    /** The first value present under any of the given key spellings. */
    static JsonElement get(JsonObject o, String... keys) {
        if (o == null) return null;
        for (String k : keys) {
            JsonElement v = o.get(k);
            if (v != null && !v.isJsonNull()) return v;
        }
        for (String k : keys) {
            String n = norm(k);
            for (Map.Entry<String, JsonElement> e : o.entrySet())
                if (norm(e.getKey()).equals(n) && !e.getValue().isJsonNull()) return e.getValue();
        }
        return null;
    }

    static String s(JsonObject o, String... keys) {
        JsonElement v = get(o, keys);
        if (v == null) return null;
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    /** One key with a default (note: three arguments pick this, not the several-keys form). */
    static String s(JsonObject o, String key, String dflt) {
        String v = s(o, key);
        return v == null || v.isBlank() ? dflt : v;
    }

    static int i(JsonObject o, String... keys) {
        return toInt(s(o, keys), 0);
    }

    static double d(JsonObject o, String... keys) {
        try {
            String v = s(o, keys);
            return v == null ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String... keys) {
        String v = s(o, keys);
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1"));
    }

    static JsonObject obj(JsonObject o, String... keys) {
        JsonElement v = get(o, keys);
        return v != null && v.isJsonObject() ? v.getAsJsonObject() : new JsonObject();
    }

    static List<JsonObject> objs(JsonObject o, String... keys) {
        JsonElement v = get(o, keys);
        List<JsonObject> out = new ArrayList<>();
        if (v != null && v.isJsonArray()) for (JsonElement e : v.getAsJsonArray()) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static List<Integer> ints(JsonObject o, String... keys) {
        JsonElement v = get(o, keys);
        List<Integer> out = new ArrayList<>();
        if (v == null) return out;
        if (v.isJsonArray()) {
            for (JsonElement e : v.getAsJsonArray()) if (e.isJsonPrimitive()) out.add(toInt(e.getAsString(), 0));
        } else if (v.isJsonPrimitive()) {
            for (String p : v.getAsString().split(",")) if (!p.isBlank()) out.add(toInt(p, 0));
        }
        return out;
    }

    static List<JsonObject> list(JsonElement arrayOfObjects) {
        List<JsonObject> out = new ArrayList<>();
        if (arrayOfObjects != null && arrayOfObjects.isJsonArray())
            for (JsonElement e : arrayOfObjects.getAsJsonArray()) out.add(e.getAsJsonObject());
        return out;
    }

    static int toInt(String v, int dflt) {
        if (v == null) return dflt;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The body's single wrapper object ({"customer":{...}} gives {...}), or the body itself. */
    static JsonObject inner(JsonObject body) {
        JsonObject only = null;
        int objects = 0;
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonNull()) continue;
            if (e.getValue().isJsonObject()) {
                objects++;
                only = e.getValue().getAsJsonObject();
            } else {
                return body;
            }
        }
        return objects == 1 ? only : body;
    }
}
