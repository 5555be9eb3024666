/*
 * Loads a seed JSON document (from the classpath, else from the working directory), turns every
 * "@TODAY" or "@TODAY±n" string into an MM/dd/yyyy date, and fills the counters, users, per-type
 * tables and match rules from it. reseed() also derives rows: one Table_Structure CREATE TABLE
 * statement per schema entry, one BA_List row per user, and one TBAME_Search row per user whose
 * designation is not BA. rows() answers a download type by keeping each row whose mapped field
 * equals the matching request value, ignoring case. Empty request values and fields the row lacks
 * are skipped, and Param1 is compared with CounterId when a type has no match rule. Callers append
 * received calls and images to the public lists, and uploaded() and calls() read them back oldest
 * first. All methods that touch shared state are synchronized on the instance.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the data behind the app's server: counters with their device binding, users with
 * passwords, the tables the app downloads (one per Downloadtype) and everything uploaded to it.
 * Seeded from stand-in-data.json (stubs/server); reseed() puts it back to that state.
 */
public class Store {
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.ENGLISH);
    /** Wrong passwords in a row after which getLoginUserdetail answers Lockout. */
    public static final int LOCK_AFTER = 3;
    private static final JsonObject BY_COUNTER = obj("Param1", "CounterId");
    private static final Pattern TODAY = Pattern.compile("@TODAY([+-]\\d+)?");

    /** The visit date the server hands out (MM/dd/yyyy); today when seeded. */
    public String visitDate;
    public final List<JsonObject> counters = new ArrayList<>();
    /** Users with EmpId, EmpCode, UserName, Name, Password, PasswordStatus, DesignationName, Mobile, CounterId. */
    public final List<JsonObject> users = new ArrayList<>();
    /** Rows per Downloadtype, keyed as the app's models read them. */
    public final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** Every JSON call received, in order: {Method, Body}. */
    public final List<JsonObject> calls = new ArrayList<>();
    /** Every image received: {FolderName, Path, FileName, File}. */
    public final List<JsonObject> images = new ArrayList<>();
    /** The last OTP issued per user name (forgot password) or mobile number (consumer). */
    public final Map<String, String> otps = new LinkedHashMap<>();
    private final Map<String, JsonObject> match = new LinkedHashMap<>();

    public Store() {
        reseed();
    }

    /** Drops everything received and loads the seed file again. */
    public synchronized void reseed() {
        JsonObject seed = load();
        visitDate = LocalDate.now().format(DATE);
        counters.clear();
        users.clear();
        tables.clear();
        calls.clear();
        images.clear();
        otps.clear();
        match.clear();
        seed.getAsJsonArray("counters").forEach(e -> counters.add(e.getAsJsonObject()));
        seed.getAsJsonArray("users").forEach(e -> users.add(e.getAsJsonObject()));
        seed.getAsJsonObject("match").entrySet().forEach(e -> match.put(e.getKey(), e.getValue().getAsJsonObject()));
        for (Entry<String, JsonElement> t : seed.getAsJsonObject("tables").entrySet()) {
            List<JsonObject> rows = table(t.getKey());
            t.getValue().getAsJsonArray().forEach(e -> rows.add(e.getAsJsonObject()));
        }
        for (Entry<String, JsonElement> t : seed.getAsJsonObject("schema").entrySet()) {
            table("Table_Structure").add(obj("SqlText", "CREATE TABLE IF NOT EXISTS " + t.getKey() + " (" + t.getValue().getAsString() + ")"));
        }
        for (JsonObject u : users) {
            JsonObject row = obj("EmpId", u.get("EmpId"), "UserName", u.get("UserName"), "DesignationId", u.get("DesignationId"),
                    "DesignationName", u.get("DesignationName"), "VisitDate", visitDate, "ProfilePath", u.get("ProfilePath"),
                    "ProfilePic", u.get("ProfilePic"), "CounterId", u.get("CounterId"));
            table("BA_List").add(row);
            if (!str(u, "DesignationName").equals("BA")) {
                table("TBAME_Search").add(obj("EmpId", u.get("EmpId"), "EmpCode", u.get("EmpCode"), "Name", u.get("Name"),
                        "Designation", u.get("DesignationName"), "CounterId", u.get("CounterId")));
            }
        }
    }

    private JsonObject load() {
        try (InputStream in = openSeed(); Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return (JsonObject) dates(JsonParser.parseReader(r));
        } catch (IOException e) {
            throw new IllegalStateException("stand-in-data.json not readable", e);
        }
    }

    private static InputStream openSeed() throws IOException {
        InputStream in = Store.class.getResourceAsStream("/standin/stand-in-data.json");
        return in != null ? in : Files.newInputStream(Path.of("stubs/server/stand-in-data.json"));
    }

    /** Replaces "@TODAY", "@TODAY-n", "@TODAY+n" by that date. */
    private static JsonElement dates(JsonElement e) {
        if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(x -> x.setValue(dates(x.getValue())));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, dates(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = TODAY.matcher(e.getAsString());
            if (m.matches()) {
                long days = m.group(1) == null ? 0 : Long.parseLong(m.group(1));
                return new JsonPrimitive(LocalDate.now().plusDays(days).format(DATE));
            }
        }
        return e;
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The rows of one Downloadtype that the request fields select (see "match" in the seed file). */
    public synchronized List<JsonObject> rows(String type, String username, String param1, String param2) {
        if (type.equals("ServerTime")) {
            return List.of(obj("ServerDate", visitDate, "ServerTime", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"))));
        }
        if (type.equals("StockSummary_Check")) {
            List<JsonObject> stock = rows("T_StockSummary", username, param1, param2);
            if (stock.isEmpty()) return stock;
            long total = 0;
            for (JsonObject s : stock) total += s.get("SaleableBalance").getAsLong();
            return List.of(obj("CounterId", stock.get(0).get("CounterId"), "TotalLine", stock.size(), "TotalStock", total, "VisitDate", visitDate));
        }
        Map<String, String> params = Map.of("Username", username, "Param1", param1, "Param2", param2);
        List<JsonObject> out = new ArrayList<>();
        rows:
        for (JsonObject row : tables.getOrDefault(type, List.of())) {
            for (Entry<String, JsonElement> m : match.getOrDefault(type, BY_COUNTER).entrySet()) {
                String want = params.get(m.getKey());
                String field = m.getValue().getAsString();
                if (!want.isEmpty() && row.has(field) && !str(row, field).equalsIgnoreCase(want)) continue rows;
            }
            out.add(row);
        }
        return out;
    }

    public synchronized JsonObject user(String userName) {
        return find(users, "UserName", userName);
    }

    public synchronized JsonObject counterByCode(String code) {
        return find(counters, "CounterCode", code);
    }

    public synchronized JsonObject counterById(String id) {
        return find(counters, "CounterId", id);
    }

    /** The journey plan rows of a counter. */
    public synchronized List<JsonObject> journeyPlan(String counterId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table("Mapping_JourneyPlan")) if (str(r, "CounterId").equals(counterId)) out.add(r);
        return out;
    }

    /** JsonData of every upload envelope received with these Keys, oldest first. */
    public synchronized List<JsonElement> uploaded(String keys) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject c : calls) {
            JsonObject b = c.getAsJsonObject("Body");
            if (keys.equals(str(b, "Keys"))) out.add(JsonParser.parseString(str(b, "JsonData")));
        }
        return out;
    }

    /** The bodies of every call of one method, oldest first. */
    public synchronized List<JsonObject> calls(String method) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : calls) if (str(c, "Method").equals(method)) out.add(c.getAsJsonObject("Body"));
        return out;
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) if (str(o, key).equalsIgnoreCase(value)) return o;
        return null;
    }

    /** A field as text; "" when absent or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** An object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }
}
