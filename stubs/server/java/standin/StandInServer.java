package standin;

import static standin.Store.obj;
import static standin.Store.str;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server, which can't be had: the JSON service at CommonString.URL (one POST
 * path per retrofit.PostApi method name, JSON bodies, answers mostly JSON string literals as the
 * app parses them) and the image upload service at CommonString.URLGORIMAG (multipart). It listens
 * on 127.0.0.1; the method is the last path segment, so both base URLs may point at it. Answers
 * come from a Store seeded from stand-in-data.json; uploads change the store, and images land in
 * dataDir/FolderName/.
 * Alone: StandInServer PORT [DATA_DIR] (PORT 0 = a free port; the bound port is printed).
 */
public class StandInServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final int port;
    private final Path dataDir;
    private final Store store = new Store();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;

    /** Images and the call log go to a new temporary folder. */
    public StandInServer(int port) throws IOException {
        this(port, Files.createTempDirectory("stand-in-"));
    }

    public StandInServer(int port, Path dataDir) {
        this.port = port;
        this.dataDir = dataDir;
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                Path.of(args.length > 1 ? args[1] : "target/stand-in-data"));
        int bound = s.start();
        System.out.println("Stand-in server on " + s.url() + " (port " + bound + "), data in " + s.dataDir.toAbsolutePath());
    }

    /** Starts listening and returns the bound port. */
    public int start() throws IOException {
        Files.createDirectories(dataDir);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** Base URL for CommonString.URL and URLGORIMAG, e.g. http://127.0.0.1:8080/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    /** Back to the seeded state (binding, passwords, tables); received data is dropped. */
    public void reset() {
        store.reseed();
    }

    public Path dataDir() {
        return dataDir;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = path.substring(path.lastIndexOf('/') + 1);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int code = 200;
        String answer;
        try {
            if (type != null && type.startsWith("multipart/")) {
                answer = image(type, body);
            } else {
                String text = new String(body, StandardCharsets.UTF_8);
                JsonObject req = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                synchronized (store) {
                    store.calls.add(obj("Method", method, "Body", req));
                }
                Files.writeString(dataDir.resolve("calls.jsonl"), GSON.toJson(obj("Method", method, "Body", req)) + "\n",
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                answer = call(method, req);
            }
            if (answer == null) {
                code = 404;
                answer = lit("Unknown method " + method);
            }
        } catch (RuntimeException e) {
            code = 400;
            answer = lit("Bad request: " + e.getMessage());
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private String call(String method, JsonObject req) {
        synchronized (store) {
            switch (method) {
                case "getLogindetail": return lit(counterLogin(req));
                case "getLoginUserdetail": return lit(userLogin(req));
                case "getLogoutResetImei": return lit(logout(req));
                case "getChangePassword": return lit(setPassword(req, true));
                case "getResetPassword": return lit(setPassword(req, false));
                case "getOTPMethodForForgotpass": return lit(otpForUser(req));
                case "getOTPMethod": return GSON.toJson(obj("SendOTPResult", otpForMobile(str(req, "MobileNumber"))));
                case "getDownloadAll":
                case "getTabjournePlan": return lit(download(req));
                case "getTabjourneyCoverage": return lit(journeyCoverage(req));
                case "getCounterCoverage": return lit(counterCoverage(req));
                case "getBaCoverage": return lit(baCoverage(req));
                case "getGeotag": return GSON.toJson(obj("UploadJsonResult", upload(req)));
                case "getUploadJsonDetail": return lit(upload(req));
                case "LeaveRequest": return lit(GSON.toJson(obj("LeaveRequest", list(obj("Result", leaveRequest(req))))));
                case "getDeviceTokenDetail": return lit(deviceToken(req));
                case "getCheckoutDetail": return lit(checkout(req));
                default: return null;
            }
        }
    }

    /** A JSON string literal, as the WCF service wraps its answers. */
    static String lit(String s) {
        return GSON.toJson(s);
    }

    private static JsonArray list(JsonObject... rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r);
        return a;
    }

    /** Binds the device to the counter code; CounterId 0 = bound to another device, -1 = no such code. */
    private String counterLogin(JsonObject req) {
        String code = str(req, "CounterCode");
        String device = str(req, "IMEINumber1").isEmpty() ? "0" : str(req, "IMEINumber1");
        if (code.isEmpty()) return "Failure";
        JsonObject c = store.counterByCode(code);
        JsonObject row;
        if (c == null) {
            row = obj("CounterId", -1);
        } else if (!str(c, "DeviceId").isEmpty() && !str(c, "DeviceId").equals(device)) {
            row = obj("CounterId", 0);
        } else {
            c.addProperty("DeviceId", device);
            row = obj("CounterId", c.get("CounterId"), "CounterCode", c.get("CounterCode"), "CounterName", c.get("CounterName"),
                    "VisitDate", store.visitDate, "AppVersion", c.get("AppVersion"), "AppPath", c.get("AppPath"));
        }
        return GSON.toJson(obj("CounterDeviceLoginWithCodeApp", list(row)));
    }

    /**
     * A user's password login at the counter: APPLOGIN (read by the MPIN screen) and
     * CounterAndBALoginWithIMEIset (read by the user login screen, with the counter's app version
     * and path); wrong passwords answer "Changed", then "Lockout".
     */
    private String userLogin(JsonObject req) {
        JsonObject u = store.user(str(req, "UserName"));
        if (u == null || !str(u, "CounterId").equals(str(req, "CounterId"))) return "No data";
        int failed = u.has("FailedLogins") ? u.get("FailedLogins").getAsInt() : 0;
        if (failed >= Store.LOCK_AFTER) return "Lockout";
        if (!str(u, "Password").equals(str(req, "Password"))) {
            u.addProperty("FailedLogins", ++failed);
            return failed >= Store.LOCK_AFTER ? "Lockout" : "Changed";
        }
        u.addProperty("FailedLogins", 0);
        List<JsonObject> times = store.table("LoginTime");
        times.removeIf(t -> str(t, "UserName").equalsIgnoreCase(str(u, "UserName")) && !str(t, "VisitDate").equals(store.visitDate));
        if (store.rows("LoginTime", str(u, "UserName"), str(u, "CounterId"), "").isEmpty()) {
            times.add(obj("UserName", u.get("UserName"), "CounterId", u.get("CounterId"), "VisitDate", store.visitDate,
                    "LoginTime", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))));
        }
        JsonObject c = store.counterById(str(u, "CounterId"));
        return GSON.toJson(obj("APPLOGIN", list(obj("PasswordStatus", u.get("PasswordStatus"), "Result", 1, "VisitDate", store.visitDate)),
                "CounterAndBALoginWithIMEIset", list(obj("Status", 1, "PasswordStatus", u.get("PasswordStatus"), "VisitDate", store.visitDate,
                        "AppVersion", c.get("AppVersion"), "AppPath", c.get("AppPath")))));
    }

    /** Releases the counter's device binding. */
    private String logout(JsonObject req) {
        JsonObject c = store.counterById(str(req, "CounterId"));
        if (c == null) return "Failure";
        c.addProperty("DeviceId", "");
        return "1";
    }

    /** Change (old password checked when sent) or reset (after the OTP); clears lockout and "Change". */
    private String setPassword(JsonObject req, boolean change) {
        JsonObject u = store.user(str(req, "UserId"));
        String next = str(req, "NewPassword");
        if (u == null || next.isEmpty()) return "Failure";
        String old = !str(req, "OldPassword").isEmpty() ? str(req, "OldPassword") : str(req, "Password");
        if (change && !old.isEmpty() && !old.equals(str(u, "Password"))) return "Old Password Does Not Match";
        u.addProperty("Password", next);
        u.addProperty("PasswordStatus", "");
        u.addProperty("FailedLogins", 0);
        return "Success";
    }

    private String otp() {
        return String.format("%04d", random.nextInt(10000));
    }

    /** "otp,mobile" for the user's registered mobile. */
    private String otpForUser(JsonObject req) {
        JsonObject u = store.user(str(req, "UserId"));
        if (u == null || str(u, "Mobile").length() < 10) return "Failure";
        String otp = otp();
        store.otps.put(str(u, "UserName"), otp);
        return otp + "," + str(u, "Mobile");
    }

    private String otpForMobile(String mobile) {
        if (!mobile.matches("\\d{10}")) return "Failure";
        String otp = otp();
        store.otps.put(mobile, otp);
        return otp;
    }

    private String download(JsonObject req) {
        String type = str(req, "Downloadtype");
        List<JsonObject> rows = store.rows(type, str(req, "Username"), str(req, "Param1"), str(req, "Param2"));
        if (rows.isEmpty()) return "No Data";
        return GSON.toJson(obj(type, list(rows.toArray(new JsonObject[0]))));
    }

    /** TBA/ME coverage: puts the user on today's journey plan of the counter. */
    private String journeyCoverage(JsonObject req) {
        JsonObject u = store.user(str(req, "UserName"));
        List<JsonObject> plan = store.journeyPlan(str(req, "CounterId"));
        if (u == null || plan.isEmpty() || !str(u, "CounterId").equals(str(req, "CounterId"))) return "Failure";
        for (JsonObject r : plan) if (str(r, "UserId").equalsIgnoreCase(str(u, "UserName"))) return str(r, "MID");
        JsonObject row = plan.get(0).deepCopy();
        int bid = 0;
        for (JsonObject r : store.table("Mapping_JourneyPlan")) bid = Math.max(bid, r.get("BID").getAsInt());
        row.addProperty("BID", bid + 1);
        row.add("EmpId", u.get("EmpId"));
        row.add("UserId", u.get("UserName"));
        row.addProperty("VisitDate", store.visitDate);
        row.addProperty("BAUploadStatus", "N");
        row.addProperty("Checkout", "N");
        store.table("Mapping_JourneyPlan").add(row);
        return str(row, "MID");
    }

    private String counterCoverage(JsonObject req) {
        boolean found = false;
        for (JsonObject r : store.journeyPlan(str(req, "CounterId"))) {
            if (str(r, "MID").equals(str(req, "Mid"))) {
                r.addProperty("CounterUploadStatus", "Y");
                found = true;
            }
        }
        return found ? str(req, "Mid") : "Failure";
    }

    /** Marks the user present: the plan row's BAUploadStatus and a Report_AttendanceDetail row. */
    private String baCoverage(JsonObject req) {
        JsonObject r = Store.find(store.table("Mapping_JourneyPlan"), "BID", str(req, "Bid"));
        if (r == null || !str(r, "MID").equals(str(req, "Mid"))) return "0";
        r.addProperty("BAUploadStatus", "Y");
        JsonObject u = store.user(str(r, "UserId"));
        store.table("Report_AttendanceDetail").add(obj("BAName", u == null ? str(r, "UserId") : str(u, "Name"), "BAUserId",
                r.get("UserId"), "AttDate", store.visitDate, "Attendance", "Present", "CounterId", r.get("CounterId")));
        return "1";
    }

    /** An upload envelope {MID, Keys, JsonData, UserId}: kept in Store.calls; some Keys feed later downloads. */
    private String upload(JsonObject req) {
        String keys = str(req, "Keys");
        JsonElement data;
        try {
            data = JsonParser.parseString(str(req, "JsonData").isEmpty() ? "null" : str(req, "JsonData"));
        } catch (RuntimeException e) {
            return "Failure";
        }
        if (keys.isEmpty() || !(data.isJsonArray() || data.isJsonObject())) return "Failure";
        JsonArray rows = data.isJsonArray() ? data.getAsJsonArray() : list(data.getAsJsonObject());
        for (JsonElement e : rows) {
            if (!e.isJsonObject()) continue;
            JsonObject row = e.getAsJsonObject();
            JsonObject u = store.user(!str(row, "UserId").isEmpty() ? str(row, "UserId") : str(req, "UserId"));
            Object empId = u == null ? 0 : u.get("EmpId");
            if (keys.equals("BASurveyData") || keys.equals("CounterSurveyData")) {
                boolean ba = keys.equals("BASurveyData");
                JsonObject survey = Store.find(store.table("Master_Survey"), "SurveyId", str(row, "SurveyId"));
                String type = ba ? "BA" : survey == null ? "Counter" : str(survey, "SurveyType");
                upsert("Master_Survey_UploadStatus", obj("CounterId", row.get("CounterId"), "EmpId", ba ? empId : 0, "SurveyId",
                        row.get("SurveyId"), "SurveyType", type, "BASurveyUpload", ba ? "Y" : "", "CounterSurveyUpload", ba ? "" : "Y"),
                        "CounterId", "EmpId", "SurveyId", "SurveyType");
            } else if (keys.equals("ME_Quiz_Data")) {
                JsonObject plan = Store.find(store.table("Mapping_JourneyPlan"), "BID", str(row, "BID"));
                upsert("ME_MEAuditQuestion_UploadStatus", obj("QuizId", row.get("QuizId"), "EmpId", empId, "UploadStatus", "Y",
                        "CounterId", plan == null ? null : plan.get("CounterId")), "QuizId", "EmpId");
            } else if (keys.equals("RequestFor_Leave_Approval")) {
                JsonObject type = Store.find(store.table("Master_LeaveType"), "LeaveTypeId", str(row, "Leave_TypeId"));
                store.table("T_LeaveRequest").add(obj("Id", store.table("T_LeaveRequest").size() + 1, "RequestDate", row.get("Applied_Date"),
                        "UserId", u == null ? row.get("UserId") : u.get("UserName"), "FromDate", row.get("From_Date"), "ToDate",
                        row.get("End_Date"), "LeaveStatus", "Pending", "LeaveType", row.get("Leave_Type"), "LeaveTypeDesc",
                        type == null ? "" : str(type, "LeaveType"), "Reason", row.get("Reason")));
            } else if (keys.startsWith("ConsumerSalesWithapplyiedProduct") && row.get("Consumer_User_Info") instanceof JsonArray) {
                consumerSale(row);
            } else if (keys.toLowerCase().replace("_", "").contains("geotag")) {
                for (JsonObject r : store.table("Mapping_JourneyPlan")) {
                    if (str(r, "StoreId").equals(str(row, "StoreId")) || str(r, "CounterId").equals(str(row, "CounterId"))) {
                        r.addProperty("GeoTag", "Y");
                        if (row.has("Latitude")) r.add("Latitude", row.get("Latitude"));
                        if (row.has("Longitude")) r.add("Longitude", row.get("Longitude"));
                    }
                }
            }
        }
        return "Success";
    }

    /** A consumer's sale: the consumer's history and terms acceptance, both read back by mobile number. */
    private void consumerSale(JsonObject sale) {
        for (JsonElement i : sale.getAsJsonArray("Consumer_User_Info")) {
            JsonObject info = i.getAsJsonObject();
            JsonObject plan = Store.find(store.table("Mapping_JourneyPlan"), "BID", str(info, "BID"));
            String mobile = str(info, "MobileNumber");
            if (mobile.isEmpty()) continue;
            String terms = str(info, "TermConditions");
            upsert("Consumer_TermsConditionAccept", obj("MobileNumber", mobile, "CounterId", plan == null ? null : plan.get("CounterId"),
                    "TermsConditionAccept", terms.equals("1") || terms.equalsIgnoreCase("Y") || terms.equalsIgnoreCase("Yes")), "MobileNumber", "CounterId");
            if (!(sale.get("Consumer_Product_Sold") instanceof JsonArray)) continue;
            for (JsonElement p : sale.getAsJsonArray("Consumer_Product_Sold")) {
                JsonObject sold = p.getAsJsonObject();
                if (!str(sold, "TranId").equals(str(info, "TranId"))) continue;
                JsonObject product = Store.find(store.table("Product_Master"), "ProductId", str(sold, "ProductId"));
                double mrp = str(sold, "ProductMRP").isEmpty() ? 0 : sold.get("ProductMRP").getAsDouble();
                store.table("Consumer_SalesHistory").add(obj("MobileNumber", mobile, "EanCode", sold.get("EANCode"), "ProductName",
                        product == null ? "" : str(product, "ProductName"), "QtySold", sold.get("Quantity"), "Mrp", (int) mrp, "TotalAmount",
                        mrp * sold.get("Quantity").getAsInt(), "VisitDate", store.visitDate, "ProductId", sold.get("ProductId"),
                        "ConsumerName", info.get("ConsumerName"), "AgeGroup", info.get("Age"), "Gender", info.get("Gender"),
                        "SkinType", info.get("SkinType")));
            }
        }
    }

    /** Replaces the row equal on the given fields, or adds it. */
    private void upsert(String table, JsonObject row, String... keys) {
        List<JsonObject> rows = store.table(table);
        rows.removeIf(r -> {
            for (String k : keys) if (!str(r, k).equalsIgnoreCase(str(row, k))) return false;
            return true;
        });
        rows.add(row);
    }

    /** A TBA/ME leave by employee id; shows in TBAME_LeaveHistory. */
    private String leaveRequest(JsonObject req) {
        JsonObject emp = Store.find(store.table("TBAME_Search"), "EmpId", str(req, "EmpId"));
        if (emp == null) return "Employee not found";
        LocalDate from, to;
        try {
            from = LocalDate.parse(str(req, "FromDate"), Store.DATE);
            to = LocalDate.parse(str(req, "ToDate"), Store.DATE);
        } catch (RuntimeException e) {
            return "Invalid date";
        }
        if (to.isBefore(from)) return "To date is before from date";
        List<JsonObject> history = store.table("TBAME_LeaveHistory");
        for (JsonObject h : history) {
            if (str(h, "EmpId").equals(str(emp, "EmpId")) && !str(h, "ApprovedStatus").equalsIgnoreCase("Rejected")
                    && !LocalDate.parse(str(h, "FromDate"), Store.DATE).isAfter(to) && !LocalDate.parse(str(h, "ToDate"), Store.DATE).isBefore(from)) {
                return "Leave already applied for these dates";
            }
        }
        double days = str(req, "LeaveType").equalsIgnoreCase("Half Day") ? 0.5 : ChronoUnit.DAYS.between(from, to) + 1;
        history.add(obj("ApplyDate", store.visitDate, "ApprovedStatus", "Pending", "Designation", emp.get("Designation"), "EmpCode",
                emp.get("EmpCode"), "EmpId", emp.get("EmpId"), "FromDate", from.format(Store.DATE), "LeaveType", req.get("LeaveType"),
                "Name", emp.get("Name"), "NoOfDays", days, "RejectRemark", "", "ToDate", to.format(Store.DATE), "Reason", req.get("Reason")));
        return "Success";
    }

    /** FCM token of a counter {CounterId, RegistrationId}. */
    private String deviceToken(JsonObject req) {
        JsonObject c = store.counterById(str(req, "CounterId"));
        if (c == null) return "Failure";
        c.add("RegistrationId", req.get("RegistrationId"));
        return "1";
    }

    /** Counter checkout {MID, BID, ...}: the plan row gets Checkout Y, which blocks the next login. */
    private String checkout(JsonObject req) {
        JsonObject r = Store.find(store.table("Mapping_JourneyPlan"), "BID", str(req, "BID"));
        if (r == null) return "Failure";
        r.addProperty("Checkout", "Y");
        return "1";
    }

    /** Multipart {file, FolderName or Foldername, Path}: saved as dataDir/FolderName/file name. */
    private String image(String type, byte[] body) throws IOException {
        String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        Map<String, String> fields = new HashMap<>();
        String fileName = null;
        byte[] file = null;
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2;
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                fileName = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                file = content;
            } else {
                fields.put(name.toLowerCase(), new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
        String folder = fields.getOrDefault("foldername", "").replaceAll("[^A-Za-z0-9_.-]", "");
        if (file == null || fileName.isEmpty() || folder.isEmpty()) return lit("Failure");
        Path target = dataDir.resolve(folder).resolve(Path.of(fileName).getFileName().toString());
        Files.createDirectories(target.getParent());
        Files.write(target, file);
        synchronized (store) {
            store.images.add(obj("FolderName", folder, "Path", fields.getOrDefault("path", ""), "FileName", target.getFileName().toString(),
                    "File", target.toAbsolutePath().toString()));
        }
        return lit("Success");
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}
