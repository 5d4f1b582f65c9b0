/*
 * A small stand-in for the merchant app's HTTP server, for the tests and the start command.
 * It serves the app's endpoints over plain HTTP on 127.0.0.1 and works on in-memory state
 * loaded from the class-path resource /appserver/seed.json at each start. Seed times are minute
 * offsets from the start; addresses of images and pages are built from the server's own address.
 * Every JSON answer has status 200 (errors are in the body); unknown paths get 404.
 */
package appserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

/**
 * Each request runs on one of four daemon pool threads, is parsed into a Req and is answered by
 * dispatch while holding db's monitor, so handlers run one at a time and may change db freely. All
 * state lives in the JsonObject db, so each new server starts again from the seed.
 */
public final class AppServer {
    /**
     * Times are kept as text in this zero-padded year-to-second form, so plain string comparison,
     * used for expiry and newest-first sorting, orders them as dates.
     */
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String JSON = "application/json; charset=utf-8";
    private static final String HTML = "text/html; charset=utf-8";
    /**
     * Route keys are request paths without the leading slash, built from these prefixes.
     */
    private static final String COMPANY_APP = "JieKou/CompanyApp_Jiekou/";
    private static final String ORDER = "Company_admin/ShopMall_admin/Order/";
    private static final String NEWS = "JieKou/XinwenZixun_Jiekou/";
    private static final String TOKEN_REFUSED = "登录已失效，请重新登录";
    private static final String NO_GROUP = "未查询到该拼团信息";
    /**
     * serializeNulls keeps members whose value is JSON null, such as the refused order list's
     * Data, in the output; disableHtmlEscaping writes characters such as < and = as they are.
     */
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** One endpoint: returns a JsonElement (sent as JSON) or a Reply. */
    private interface Route {
        /**
         * Called with db locked. A JsonElement result is sent as JSON with status 200; anything
         * else is cast to Reply, and any exception becomes a 500 plain-text answer.
         */
        Object handle(Req req) throws Exception;
    }

    /** A non-JSON answer; a file sent as an attachment carries its name. */
    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        /**
         * When set, send adds a Content-Disposition attachment header carrying this file name.
         */
        String attachment;

        /**
         * Text bodies are sent as their UTF-8 bytes.
         */
        Reply(int status, String type, String body) {
            this(status, type, body.getBytes(StandardCharsets.UTF_8));
        }

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** A decoded request: first value of each query parameter and the JSON body, if any. */
    private static final class Req {
        /**
         * No leading slash, e.g. "JieKou/ModuleBannerList_select.aspx".
         */
        final String path;
        /**
         * Only the first value of a repeated parameter is kept (see parseQuery).
         */
        final Map<String, String> query = new HashMap<String, String>();
        /**
         * An empty object when the body is missing, empty or not a JSON object, so b() gives ""
         * instead of failing.
         */
        JsonObject body = new JsonObject();

        Req(String path) {
            this.path = path;
        }

        /**
         * A missing parameter reads as "", never null, so handlers can call isEmpty and equals on
         * it directly.
         */
        String q(String name) {
            String v = query.get(name);
            return v == null ? "" : v;
        }

        String b(String name) {
            return text(body, name);
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final JsonObject db;
    /**
     * Copy-on-write, so tests can read the list while pool threads keep adding to it.
     */
    private final List<String> requests = new CopyOnWriteArrayList<String>();
    /**
     * Exact path to handler; filled by registerRoutes in the constructor, before start() opens the
     * server, and only read afterwards.
     */
    private final Map<String, Route> routes = new HashMap<String, Route>();
    private final Map<String, String> pages = new HashMap<String, String>();

    private AppServer(int port) throws IOException {
        // Seed offsets resolve against this moment: an offset of -30 minutes becomes a time half
        // an hour before construction.
        db = loadSeed(System.currentTimeMillis());
        // Bound to loopback only; a backlog of 0 leaves the queue length to the JDK default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        // Daemon threads, so handler threads alone do not keep the JVM running.
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "appserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        // One context for every path; serve and dispatch do the routing themselves.
        http.createContext("/", this::serve);
        registerRoutes();
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free port) with fresh state from seed.json. */
    public static AppServer start(int port) throws IOException {
        AppServer server = new AppServer(port);
        server.http.start();
        return server;
    }

    /** The base address, "http://127.0.0.1:port/". */
    public String address() {
        // Reads the bound port, so with port 0 this is the port the system picked; abs() builds
        // every absolute link from this address.
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        // Delay 0 closes the listener at once; shutdownNow then interrupts any handler still
        // running.
        http.stop(0);
        pool.shutdownNow();
    }

    /** The live state. Handlers change it while holding its monitor: synchronize on it to read. */
    public JsonObject db() {
        return db;
    }

    /** Every request received, in order: path plus "?" and the raw query when there is one. */
    public List<String> requests() {
        return requests;
    }

    public static void main(String[] args) throws IOException {
        // Port from the first argument, 8080 when there is none; a non-numeric argument throws
        // NumberFormatException.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        final AppServer server = start(port);
        // The hook stops the server when the JVM shuts down, e.g. on Ctrl-C.
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.address());
    }

    // ---------------------------------------------------------------- routing

    private void registerRoutes() {
        routes.put(COMPANY_APP + "CompanyAppLogin_Jiekou.aspx", this::login);
        routes.put(COMPANY_APP + "CompanyAppMessagejsState_update_Jikou.ashx", this::pushState);
        routes.put(COMPANY_APP + "CompanyHXOrderDetail_select_Jiekou.aspx", this::orderDetail);
        routes.put(COMPANY_APP + "CompanyOrderHXFunction_insert_Jiekou.ashx", this::verify);
        routes.put("JieKou/App_DownloadPath.aspx", this::newestVersion);
        routes.put(ORDER + "PinTuanInfoList.ashx", this::groupList);
        routes.put(ORDER + "GetPinTuan.ashx", this::groupDetail);
        // Both ways of ending a group buy go through endGroup, differing only in the final state,
        // the operating status text and the reply message.
        routes.put(ORDER + "SucceedPinTuan.ashx", req -> endGroup(req, "拼团成功", "商家确认成团：", "确认成功"));
        routes.put(ORDER + "FailurePinTuan.ashx", req -> endGroup(req, "拼团失败", "商家取消拼团", "取消成功"));
        routes.put(ORDER + "OrderList.ashx", this::orderList);
        routes.put(ORDER + "CloseOrder.ashx", this::closeOrder);
        routes.put(ORDER + "EditRemark.ashx", this::editRemark);
        routes.put(ORDER + "EditOrderPrice.ashx", this::editPrice);
        routes.put("JieKou/ShopMall_Jiekou/AppMyOrder/ApplyRefundCancelOrder_ReasonList_Jiekou.ashx", this::closeReasons);
        routes.put(NEWS + "XinwenZixun_type_select.aspx", this::newsTypes);
        routes.put(NEWS + "Fxzx_Table_list_select.aspx", this::newsList);
        routes.put(NEWS + "Fxzx_Table_DonTai_news_infoid_select.aspx", this::newsDetail);
        routes.put(NEWS + "DianZan_CancelDZ_update.aspx", this::toggleLike);
        routes.put(NEWS + "ShouCang_CancelSC_update.aspx", this::toggleCollect);
        routes.put("JieKou/ModuleBannerList_select.aspx", this::banners);
        routes.put("JK_insert/Flyzixun_insert_jiekou/Liuyan_zx_infoid_insert.aspx", this::addComment);
        routes.put("JieKou/Flyzixun_Jiekou/Fxzx_Table_Liuyan_zx_select.aspx", this::comments);
        routes.put("JieKou/FhFenxiangUrl.aspx", this::share);
        pages.put("w_site/AppShopFx/newWeishop/pintuanrules.html", page("拼团规则",
                "<p>1. 拼团商品在成团时限内达到成团人数即拼团成功。</p>"
                        + "<p>2. 时限结束仍未达到人数，拼团失败，已付款项原路退回。</p>"
                        + "<p>3. 商家可在拼团中提前确认成团，或取消拼团。</p>"));
        pages.put("w_site/AppShopFx/newWeishop/hexiao.html", page("如何核销订单",
                "<p>1. 请顾客出示订单二维码，在工作台点击“扫一扫”。</p>"
                        + "<p>2. 核对订单信息，选择本次核销的数量后点击“核销”。</p>"
                        + "<p>3. 可分次核销，剩余次数为 0 时订单交易成功。</p>"));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String raw = ex.getRequestURI().getRawQuery();
            // Recorded before any parsing, so even requests that later fail appear in requests().
            requests.add(raw == null ? path : path + "?" + raw);
            // Route keys have no leading slash, so "/JieKou/x.aspx" is looked up as
            // "JieKou/x.aspx".
            Req req = new Req(path.startsWith("/") ? path.substring(1) : path);
            parseQuery(raw, req.query);
            // The body is read for every method, GET included; a missing or empty body gives an
            // empty object.
            req.body = parseBody(ex.getRequestBody());
            Object answer;
            // Every handler runs under db's monitor, one at a time; this is what lets four threads
            // share the plain JsonObject state, and why readers of db() must synchronize on it
            // too.
            synchronized (db) {
                answer = dispatch(req);
            }
            // Serialized after the lock is released; handlers answer with newly built objects
            // (groupDetail deep-copies its member list), so later changes to db cannot alter an
            // answer being written.
            if (answer instanceof JsonElement) {
                answer = new Reply(200, JSON, GSON.toJson((JsonElement) answer));
            }
            send(ex, (Reply) answer);
        } catch (Exception e) {
            send(ex, new Reply(500, "text/plain; charset=utf-8", String.valueOf(e)));
        } finally {
            // In finally, so the exchange is released even when sending fails.
            ex.close();
        }
    }

    private Object dispatch(Req req) throws Exception {
        // Exact routes come first; fixed pages, images, downloads and news pages are then tried in
        // that order.
        Route route = routes.get(req.path);
        if (route != null) {
            return route.handle(req);
        }
        String p = req.path;
        if (pages.containsKey(p)) {
            return new Reply(200, HTML, pages.get(p));
        }
        // length > 8 refuses the bare "img/.png" (4 + 4 characters), so a name is needed; any such
        // name gets a generated image.
        if (p.startsWith("img/") && p.endsWith(".png") && p.length() > 8) {
            return new Reply(200, "image/png", png(p));
        }
        if (p.startsWith("download/")) {
            return download(p.substring("download/".length()));
        }
        if (p.startsWith("news/") && p.endsWith(".html")) {
            // Strips "news/" and ".html", five characters each: "news/12.html" gives "12".
            return newsPage(p.substring(5, p.length() - 5));
        }
        return notFound();
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        ex.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.attachment != null) {
            ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + reply.attachment + "\"");
        }
        // A length of -1 tells HttpServer there is no body; 0 would mean a chunked body of unknown
        // length.
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        OutputStream out = ex.getResponseBody();
        out.write(reply.body);
        out.close();
    }

    private static Reply notFound() {
        return new Reply(404, "text/plain; charset=utf-8", "Not Found");
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null) {
            return;
        }
        // E.g. "a=1&a=2&b" gives a="1" and b="": empty pairs are skipped, a pair without '=' maps
        // to "", and the first value of a repeated key wins.
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            if (!into.containsKey(key)) {
                into.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
    }

    private static String decode(String s) {
        try {
            // URLDecoder turns '+' into a space and %XX escapes into UTF-8 text; a malformed
            // escape leaves the text as it was.
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static JsonObject parseBody(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buf.write(chunk, 0, n);
        }
        // The whole body is read into memory, decoded as UTF-8 and trimmed before parsing.
        String text = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
        try {
            // Non-object JSON such as an array or a number, and text that fails to parse, both
            // give an empty object; an empty body parses to JSON null and takes the same path.
            JsonElement e = new JsonParser().parse(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    // ---------------------------------------------------------------- companies

    private Object login(Req req) {
        String account = req.b("UserAccount");
        for (JsonObject c : list("companies")) {
            // The password check is md5(account + stored password) in hex, compared with UserPwd
            // ignoring case: account "a" with password "b" needs UserPwd equal to md5("ab"). An
            // empty account never matches.
            if (!account.isEmpty() && account.equals(text(c, "account"))
                    && md5(account + text(c, "password")).equalsIgnoreCase(req.b("UserPwd"))) {
                // Each login stores a new random token in place of the previous one, so a token
                // from an earlier login stops passing tokenProblem.
                c.addProperty("token", UUID.randomUUID().toString());
                JsonObject item = obj("Company_id", num(c, "id"), "CompanyUserToken", text(c, "token"),
                        "Company_picpath", abs(text(c, "picture")), "DianpuName", text(c, "DianpuName"),
                        "Dianpu_State", text(c, "Dianpu_State"), "Company_name", text(c, "Company_name"));
                return obj("status", 200, "msg", "登录成功", "items", array(item));
            }
        }
        // A failed login is still HTTP 200; status 201 in the body marks the error.
        return obj("status", 201, "msg", "账号或密码错误", "items", new JsonArray());
    }

    private Object pushState(Req req) {
        // No token is asked for: any existing company id updates its push settings, while an
        // unknown or non-numeric id gives status 201.
        JsonObject c = company(toInt(req.b("CompanyID"), -1));
        if (c == null) {
            return obj("status", 201);
        }
        // Stored as sent; "" when the member is missing.
        c.addProperty("PushId", req.b("CompanyAppMessageTZ_id"));
        c.addProperty("YNLogin", req.b("YNLogin"));
        return obj("status", 200);
    }

    private JsonObject company(int id) {
        return find("companies", "id", id);
    }

    private String companyField(int id, String field) {
        JsonObject c = company(id);
        return c == null ? "" : text(c, field);
    }

    /** Null when token is the current token of the company, else why not. */
    private String tokenProblem(int companyId, String token) {
        JsonObject c = company(companyId);
        if (c == null) {
            return "商家不存在";
        }
        String current = text(c, "token");
        // An empty current token, as every company has from loadSeed until it logs in, refuses
        // every token, an empty one included.
        return current.isEmpty() || !current.equals(token) ? TOKEN_REFUSED : null;
    }

    // ---------------------------------------------------------------- app versions and files

    private Object newestVersion(Req req) {
        JsonObject newest = null;
        for (JsonObject v : list("versions")) {
            // Versions compare as integers; a non-numeric version counts as 0, and on a tie the
            // entry seen first stays.
            if (newest == null || toInt(text(v, "version"), 0) > toInt(text(newest, "version"), 0)) {
                newest = v;
            }
        }
        // Only FileType=BAPP is answered; any other type, or an empty version list, gives status
        // 201.
        if (newest == null || !"BAPP".equals(req.q("FileType"))) {
            return obj("status", 201, "msg", "没有可用的版本", "items", new JsonArray());
        }
        // downloadAddress points back at this server's download/ route with the version's file
        // name.
        JsonObject item = obj("version", text(newest, "version"), "version_number", text(newest, "version_number"),
                "content", text(newest, "content"), "downloadAddress", abs("download/" + text(newest, "file")));
        return obj("status", 200, "msg", "", "items", array(item));
    }

    private Object download(String file) {
        for (JsonObject v : list("versions")) {
            if (text(v, "file").equals(file)) {
                StringBuilder sb = new StringBuilder();
                // Repeats one text line until the body has at least 10,240 characters; only the
                // name of a listed version is served.
                while (sb.length() < 10 * 1024) {
                    sb.append("placeholder package v").append(text(v, "version")).append('\n');
                }
                Reply reply = new Reply(200, "application/vnd.android.package-archive", sb.toString());
                // The attachment name makes send add a Content-Disposition header, so clients save
                // the body under this file name.
                reply.attachment = file;
                return reply;
            }
        }
        return notFound();
    }

    private static byte[] png(String name) throws IOException {
        int h = name.hashCode();
        // Each channel is 0x60 plus seven bits of the name's hash, so it lies in 96–223: colours
        // are mid-tone, the same name always gives the same colour, and different names usually
        // differ.
        int rgb = ((0x60 + (h & 0x7F)) << 16) | ((0x60 + ((h >> 8) & 0x7F)) << 8) | (0x60 + ((h >> 16) & 0x7F));
        // A 64×64 image of that single colour, encoded as PNG in memory.
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- group buys

    /** Running group buys whose end time has passed fail for want of people. */
    private void expireGroups() {
        // Called first by each group-buy handler, so expiry happens on the next request rather
        // than on a timer.
        String now = now();
        for (JsonObject g : list("groups")) {
            // Text comparison with now() works because both sides use TIME_FORMAT.
            if ("拼团中".equals(text(g, "PintuanState")) && text(g, "endTime").compareTo(now) <= 0) {
                // The group keeps its planned end time rather than now, and finishGroup closes
                // every member order.
                finishGroup(g, "拼团失败", "人数不足", text(g, "endTime"));
            }
        }
    }

    private static void finishGroup(JsonObject g, String state, String status, String endTime) {
        g.addProperty("PintuanState", state);
        g.addProperty("PTOperatingStatus", status);
        g.addProperty("endTime", endTime);
        // Only a failed group closes its member orders; a successful one leaves their states as
        // they are.
        if ("拼团失败".equals(state)) {
            for (JsonObject m : objects(g.getAsJsonArray("OrderInfo"))) {
                m.addProperty("Order_State", "交易关闭");
            }
        }
    }

    private JsonObject groupRow(JsonObject g) {
        // Current_PintuanRS is the number of member orders, 0 when the group has no OrderInfo
        // array.
        JsonArray members = g.getAsJsonArray("OrderInfo");
        return obj("PintuanRecordID", num(g, "PintuanRecordID"), "To_SjCompanyID", num(g, "To_SjCompanyID"),
                "To_GoodsCompanyID", num(g, "To_GoodsCompanyID"), "PTTo_ShangjiaID", num(g, "PTTo_ShangjiaID"),
                "PintuanRS", num(g, "PintuanRS"), "Current_PintuanRS", members == null ? 0 : members.size(),
                "PintuanStartTime", text(g, "startTime"), "PintuanEndTime", text(g, "endTime"),
                "PintuanState", text(g, "PintuanState"), "PTOperatingStatus", text(g, "PTOperatingStatus"),
                "ShangjiaTitle", text(g, "ShangjiaTitle"), "Shang_ModuleType", text(g, "Shang_ModuleType"),
                "OrderType", text(g, "OrderType"), "Supplier", text(g, "Supplier"), "Distributor", text(g, "Distributor"),
                "Picture_path", abs(text(g, "picture")), "PT_TimeLimitMinute", num(g, "PT_TimeLimitMinute"));
    }

    private Object groupList(Req req) {
        expireGroups();
        // No token is asked for here; an empty PintuanState lists groups in every state.
        int companyId = toInt(req.q("CompanyID"), -1);
        String state = req.q("PintuanState");
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject g : newestFirst(where("groups", g -> num(g, "To_SjCompanyID") == companyId
                && (state.isEmpty() || state.equals(text(g, "PintuanState")))), "startTime", "PintuanRecordID")) {
            rows.add(groupRow(g));
        }
        // PinTCount carries the number of matching groups here, while the order list passes 0.
        return obj("Succeed", true, "Ms", "", "Data", paged(rows, req.q("PageSize"), req.q("CurPage"), "PinDate", rows.size()));
    }

    /** The company's group buy with the requested id, or null. */
    private JsonObject ownGroup(Req req) {
        // A group of another company is treated as not found, so callers cannot tell it apart from
        // a missing one.
        JsonObject g = find("groups", "PintuanRecordID", toInt(req.q("PintuanRecordID"), -1));
        return g != null && num(g, "To_SjCompanyID") == toInt(req.q("CompanyID"), -2) ? g : null;
    }

    private Object groupDetail(Req req) {
        expireGroups();
        JsonObject g = ownGroup(req);
        if (g == null) {
            return obj("Succeed", false, "Ms", NO_GROUP, "Data", new JsonArray());
        }
        JsonObject row = groupRow(g);
        // The member list is deep-copied because the answer is serialized after db's lock is
        // released.
        row.add("OrderInfo", g.getAsJsonArray("OrderInfo").deepCopy());
        return obj("Succeed", true, "Ms", "", "Data", array(row));
    }

    private Object endGroup(Req req, String state, String status, String done) {
        // Expiry runs first, so a group past its end time is already 拼团失败 and is refused below
        // instead of being confirmed or cancelled.
        expireGroups();
        JsonObject g = ownGroup(req);
        if (g == null) {
            return obj("Succeed", false, "Ms", NO_GROUP);
        }
        if (!"拼团中".equals(text(g, "PintuanState"))) {
            return obj("Succeed", false, "Ms", "该拼团已结束（" + text(g, "PintuanState") + "），无法操作");
        }
        // The manual ending stamps the current time as the group's end time.
        finishGroup(g, state, status, now());
        return obj("Succeed", true, "Ms", done);
    }

    // ---------------------------------------------------------------- orders

    private static boolean belongsTo(JsonObject o, int companyId) {
        // Any of the three company roles counts. companyId <= 0 never belongs, so neither the -1
        // used for a missing request id nor the 0 that num gives for a missing field can match.
        return companyId > 0 && (num(o, "SupplierCompanyID") == companyId || num(o, "DistributorCompanyID") == companyId
                || num(o, "ProductProviderCompnayID") == companyId);
    }

    /** Null when the token is the current token of one of the order's companies, else why not. */
    private String orderTokenProblem(JsonObject o, String token) {
        // Passes when the token is current for any company on the order, tried in this order; ids
        // of 0 or less are skipped.
        for (String key : new String[]{"SupplierCompanyID", "DistributorCompanyID", "ProductProviderCompnayID"}) {
            if (num(o, key) > 0 && tokenProblem(num(o, key), token) == null) {
                return null;
            }
        }
        return TOKEN_REFUSED;
    }

    private JsonObject order(String id) {
        // A missing or non-numeric id becomes -1.
        return find("orders", "OrderID", toInt(id, -1));
    }

    private static boolean isGroupGoods(JsonObject o) {
        return "PinTuanGoods".equals(text(o, "Or_GoodsClass"));
    }

    /** The other party's shop name: the supplier of a distributed order, the distributor of ours. */
    private String partnerName(JsonObject o) {
        String type = text(o, "OrderType");
        if ("分销".equals(type)) {
            return companyField(num(o, "SupplierCompanyID"), "DianpuName");
        }
        // Order types other than these two have no partner and give "".
        return "自营被分销".equals(type) ? companyField(num(o, "DistributorCompanyID"), "DianpuName") : "";
    }

    private JsonObject orderRow(JsonObject o) {
        // Maps stored field names to the app's names, e.g. state to Order_State and title to
        // OGD_ShangjiaTitle; shop names come from the company records, and paged adds rownum
        // later.
        return obj("OrderID", num(o, "OrderID"), "OrderNumber", text(o, "OrderNumber"), "Order_State", text(o, "state"),
                "OrderType", text(o, "OrderType"), "Or_GoodsClass", text(o, "Or_GoodsClass"),
                "Picture_path", abs(text(o, "picture")), "OGD_ShangjiaTitle", text(o, "title"),
                "Or_MoudleType", text(o, "moduleType"), "ModuleType", text(o, "moduleType"),
                "OGD_ShouMaiPrice", text(o, "unitPrice"), "OGD_PintuanPrice", text(o, "groupPrice"),
                "OGD_GuigeName", text(o, "spec"), "OrderCount", num(o, "count"), "OrderTo_PayPrice", text(o, "payPrice"),
                "UserName", text(o, "buyer"), "Group_Number", text(o, "Group_Number"), "Order_Beizhu", text(o, "remark"),
                "Order_BeizhuIsSupplier", bool(o, "remarkIsSupplier"), "Or_BuyersMessage", text(o, "buyerMessage"),
                "NewOrderTime", text(o, "orderTime"), "OGD_CompanyID", num(o, "SupplierCompanyID"),
                "OGD_SjCompanyID", num(o, "ProductProviderCompnayID"), "OrTo_ShangjiaID", num(o, "ShangjiaID"),
                "OGD_PaymentType", text(o, "paymentType"),
                "Supplier", companyField(num(o, "SupplierCompanyID"), "DianpuName"),
                "Distributor", companyField(num(o, "DistributorCompanyID"), "DianpuName"));
    }

    private Object orderList(Req req) {
        int companyId = toInt(req.q("CompanyID"), -1);
        // Unlike the group-buy list, the order list needs the company's current token; on refusal
        // Data is JSON null, kept in the output by serializeNulls.
        String problem = tokenProblem(companyId, req.q("BUserToken"));
        if (problem != null) {
            return obj("Succeed", false, "Ms", problem, "Data", JsonNull.INSTANCE);
        }
        String state = req.q("OrderState");
        String search = req.q("SearchTitle");
        List<JsonObject> rows = new ArrayList<JsonObject>();
        // SearchTitle matches as a case-sensitive substring of the title or the order number.
        for (JsonObject o : newestFirst(where("orders", o -> belongsTo(o, companyId)
                && (state.isEmpty() || state.equals(text(o, "state")))
                && (search.isEmpty() || text(o, "title").contains(search) || text(o, "OrderNumber").contains(search))),
                "orderTime", "OrderID")) {
            rows.add(orderRow(o));
        }
        return obj("Succeed", true, "Ms", "", "Data", paged(rows, req.q("PageSize"), req.q("CurPage"), "OrderDate", 0));
    }

    private Object closeOrder(Req req) {
        JsonObject o = order(req.q("OrderID"));
        String reason = req.q("CloseReason").trim();
        // Checks run in order and the first problem wins: existence, token, state 待付款, then a
        // non-blank reason.
        String problem = o == null ? "订单不存在" : orderTokenProblem(o, req.q("BUserToken"));
        if (problem == null && !"待付款".equals(text(o, "state"))) {
            problem = "只有待付款的订单可以关闭";
        } else if (problem == null && reason.isEmpty()) {
            problem = "请选择关闭原因";
        }
        if (problem != null) {
            return obj("Succeed", false, "Ms", problem);
        }
        // The reason is stored trimmed, with the close time, which the order detail shows as
        // CloseTime.
        o.addProperty("state", "交易关闭");
        o.addProperty("closeReason", reason);
        o.addProperty("closeTime", now());
        return obj("Succeed", true, "Ms", "订单已关闭");
    }

    private Object editRemark(Req req) {
        JsonObject o = order(req.q("OrderID"));
        String remark = req.q("Remark");
        String problem = o == null ? "订单不存在" : orderTokenProblem(o, req.q("BUserToken"));
        // A blank remark is refused, but a non-blank one is stored as sent, untrimmed.
        if (problem == null && remark.trim().isEmpty()) {
            problem = "备注不能为空";
        }
        if (problem != null) {
            return obj("Succeed", false, "Ms", problem);
        }
        o.addProperty("remark", remark);
        // Only the exact text "1" marks the remark as the supplier's; anything else stores false.
        o.addProperty("remarkIsSupplier", "1".equals(req.q("RemarkIsSupplier")));
        return obj("Succeed", true, "Ms", "备注已保存");
    }

    private Object editPrice(Req req) {
        JsonObject o = order(req.q("OrderID"));
        String problem = o == null ? "订单不存在" : orderTokenProblem(o, req.q("BUserToken"));
        // Parsed before the checks; "abc" or "-1" is refused, while "0" is allowed.
        BigDecimal price = decimal(req.q("NewPrice"));
        if (problem == null && !"待付款".equals(text(o, "state"))) {
            problem = "只有待付款的订单可以改价";
        } else if (problem == null && (price == null || price.signum() < 0)) {
            problem = "价格格式不正确";
        }
        if (problem != null) {
            return obj("Succeed", false, "Ms", problem);
        }
        // Stored as text rounded to two places: "12.345" becomes "12.35".
        o.addProperty("payPrice", money(price));
        return obj("Succeed", true, "Ms", "改价成功");
    }

    private Object closeReasons(Req req) {
        JsonArray out = new JsonArray();
        int n = 0;
        // Numbers the reasons from 1 in seed order; this answer is a bare array, not the usual
        // status object.
        for (JsonElement r : db.getAsJsonArray("closeReasons")) {
            out.add(obj("Number", ++n, "ReasonContent", r.getAsString()));
        }
        return out;
    }

    /**
     * Only 待付款 and 待发货 are reworded for the detail view; every other state passes through
     * unchanged.
     */
    private static String detailState(String state) {
        if ("待付款".equals(state)) {
            return "等待买家付款";
        }
        return "待发货".equals(state) ? "待核销 / 待发货" : state;
    }

    private static JsonObject payItem(String state, String type, String method, String money, String time) {
        return obj("PayState", state, "PaymMoneyType", type, "PaymentMethod", method, "PayLiushuihao", "",
                "PayMoney", money, "PayTime", time);
    }

    /** One item for a whole payment; two stages for a deposit order. */
    private static JsonArray payItems(JsonObject o) {
        String paid = text(o, "payTime");
        // The payment method is shown only once the order is paid.
        String method = paid.isEmpty() ? "" : text(o, "payMethod");
        BigDecimal deposit = decimal(text(o, "deposit"));
        // No parsable deposit means a single full-payment item.
        if (deposit == null) {
            return array(payItem(paid.isEmpty() ? "状态：待付款" : "状态：已完成", "全款", method, text(o, "payPrice"), paid));
        }
        String balancePaid = text(o, "balancePayTime");
        // The balance is payPrice minus the deposit: payPrice 100 and deposit 30 give stages of
        // 30.00 and 70.00.
        BigDecimal balance = decimal(text(o, "payPrice")).subtract(deposit);
        return array(payItem(paid.isEmpty() ? "阶段一：待付款" : "阶段一：已完成", "定金", method, money(deposit), paid),
                payItem(balancePaid.isEmpty() ? "阶段二：待付款" : "阶段二：已完成", "尾款",
                        balancePaid.isEmpty() ? "" : text(o, "payMethod"), money(balance), balancePaid));
    }

    private JsonObject detailItem(JsonObject o) {
        // Group-buy goods use the group price. GoodsPrice is that unit price times count (9.9 × 3
        // gives 29.70), while AmountPayable is the stored payPrice, which editPrice may have
        // changed.
        String unit = isGroupGoods(o) ? text(o, "groupPrice") : text(o, "unitPrice");
        BigDecimal goods = decimal(unit).multiply(BigDecimal.valueOf(num(o, "count")));
        int supplier = num(o, "SupplierCompanyID");
        return obj("ShangjiaID", text(o, "ShangjiaID"), "ShangjiaTitle", text(o, "title"),
                "Or_GoodsClass", text(o, "Or_GoodsClass"), "DistributionState", text(o, "OrderType"),
                "Order_Refund_State", "", "GuigeType", "", "GuigeName", text(o, "spec"),
                "ShangjiaFMpic", abs(text(o, "picture")), "GoodsPrice", money(goods), "UtilPrice", unit,
                "GoodsOrderCount", text(o, "count"), "AmountPayable", text(o, "payPrice"),
                "YouhuiPrice", text(o, "discount"), "BuysMessage", text(o, "buyerMessage"), "SellerPhone", "",
                "OrderNumber", text(o, "OrderNumber"), "Order_Beizhu", text(o, "remark"),
                "Order_BeizhuIsSupplier", bool(o, "remarkIsSupplier"), "OrderTime", text(o, "orderTime"),
                "CloseTime", text(o, "closeTime"), "PaymentType", text(o, "paymentType"),
                "DistributorORSupplierName", partnerName(o), "GroupState", "",
                "ProductProviderCompnayID", num(o, "ProductProviderCompnayID"), "UserNickname", text(o, "buyer"),
                "AdvancePayment", text(o, "deposit"), "ContactChatID", "", "XiaofeiEWMpic", "",
                "ReceiveName", text(o, "receiveName"), "ReceivePhone", text(o, "receivePhone"),
                "ReceiveAddress", text(o, "address"), "CompanyID", supplier,
                "CompanyName", companyField(supplier, "Company_name"), "GoodsModuleName", text(o, "moduleType"),
                "SurplusOrderCount", text(o, "SurplusOrderCount"), "OrderState", detailState(text(o, "state")),
                "PayItems", payItems(o));
    }

    private Object orderDetail(Req req) {
        // This endpoint reads its parameters from the JSON body, unlike the list endpoints, which
        // use the query string.
        int companyId = toInt(req.b("CompanyID"), -1);
        JsonObject o = order(req.b("OrderID"));
        String problem = tokenProblem(companyId, req.b("CompanyUserToken"));
        // The token is checked before the order, so a refused token is reported even for a missing
        // order; an order of another company reads as not found.
        if (problem == null && (o == null || !belongsTo(o, companyId))) {
            problem = "未查询到该订单";
        }
        if (problem != null) {
            return obj("status", 201, "msg", problem, "itmes", new JsonArray());
        }
        return obj("status", 200, "msg", "", "itmes", array(detailItem(o)));
    }

    private Object verify(Req req) {
        int companyId = toInt(req.b("CompanyID"), -1);
        JsonObject o = order(req.b("OrderID"));
        // A missing or non-numeric count becomes 0, which the range check below refuses.
        int count = toInt(req.b("ConsumptionCount"), 0);
        String problem = tokenProblem(companyId, req.b("CompanyUserToken"));
        if (problem == null && o == null) {
            problem = "订单不存在";
        } else if (problem == null && num(o, "SupplierCompanyID") != companyId && num(o, "ProductProviderCompnayID") != companyId) {
            problem = "该订单不属于本店，无法核销";
        } else if (problem == null && !text(o, "OrderNumber").equals(req.b("Or_ConsumptionCode"))) {
            problem = "核销码不正确";
        } else if (problem == null && !"待发货".equals(text(o, "state")) && !"部分已核销".equals(text(o, "state"))) {
            problem = "该订单当前状态（" + text(o, "state") + "）不能核销";
        } else if (problem == null && (count < 1 || count > num(o, "SurplusOrderCount"))) {
            problem = "核销数量不正确，剩余可核销 " + num(o, "SurplusOrderCount") + " 次";
        }
        if (problem != null) {
            return obj("status", 201, "msg", problem);
        }
        // With 3 left and count 2, 1 remains and the state becomes 部分已核销; a count of 3 leaves 0
        // and ends the order as 交易成功.
        int left = num(o, "SurplusOrderCount") - count;
        o.addProperty("SurplusOrderCount", left);
        o.addProperty("state", left > 0 ? "部分已核销" : "交易成功");
        return obj("status", 200, "msg", "核销成功");
    }

    // ---------------------------------------------------------------- news

    private JsonObject newsItem(String id) {
        return find("news", "fxzx_id", toInt(id, -1));
    }

    private int countOf(String array, int newsId) {
        // Counts the entries for one news item in likes, collects or comments.
        return where(array, e -> num(e, "fxzx_id") == newsId).size();
    }

    private JsonObject findPair(String array, int newsId, String userKey, String user) {
        for (JsonObject e : list(array)) {
            // The first entry for this user and item, or null; toggle keeps at most one per pair
            // by adding only when none is found.
            if (num(e, "fxzx_id") == newsId && text(e, userKey).equals(user)) {
                return e;
            }
        }
        return null;
    }

    private Object newsTypes(Req req) {
        JsonArray items = new JsonArray();
        for (JsonObject t : list("types")) {
            items.add(obj("BigclassID", num(t, "BigclassID"), "BigclassName", text(t, "BigclassName")));
        }
        return obj("status", 200, "msg", "", "items", items);
    }

    private Object newsList(Req req) {
        int type = toInt(req.q("typeID"), -1);
        // Pages of ten from yema 0; every row repeats the total match count in "count".
        List<JsonObject> found = newestFirst(where("news", n -> num(n, "typeID") == type), "publishTime", "fxzx_id");
        JsonArray items = new JsonArray();
        for (JsonObject n : slice(found, req.q("yema"))) {
            items.add(obj("fxzx_id", num(n, "fxzx_id"), "fxzx_title", text(n, "fxzx_title"),
                    "fxzx_zhaiyao", text(n, "fxzx_zhaiyao"), "fxzx_fabu_time", text(n, "publishTime"),
                    "fxzx_pic_path", abs(text(n, "picture")), "count", found.size()));
        }
        return obj("status", 200, "msg", "", "items", items);
    }

    private Object banners(Req req) {
        JsonArray items = new JsonArray();
        for (JsonObject b : list("banners")) {
            // A missing type reads as "" and matches only banners whose type is missing or "".
            if (req.q("type").equals(text(b, "type"))) {
                items.add(obj("zbts_id", num(b, "zbts_id"), "zbts_pic", abs(text(b, "picture")),
                        "tsurl", abs(text(b, "link")), "type", text(b, "type"), "HD_Id", num(b, "HD_Id"),
                        "YN_clickState", text(b, "YN_clickState")));
            }
        }
        return obj("status", 200, "msg", "", "items", items);
    }

    private Object newsDetail(Req req) {
        JsonObject n = newsItem(req.q("fxzxID"));
        if (n == null) {
            return obj("status", 201, "msg", "该资讯不存在", "items", new JsonArray());
        }
        int id = num(n, "fxzx_id");
        String dz = req.q("DZip");
        String user = req.q("userID");
        JsonObject item = obj("fxzx_id", id, "fxzx_title", text(n, "fxzx_title"), "fb_company", text(n, "fb_company"),
                "edit_company", text(n, "edit_company"), "fxzx_fabu_time", text(n, "publishTime"),
                "comCount", countOf("comments", id), "fxzx_pushcount", 0,
                "fxzx_pic_path", abs(text(n, "picture")), "Yuan_pic_path", abs(text(n, "picture")),
                "DetailUrl", abs("news/" + id + ".html"), "DianzanCount", countOf("likes", id),
                "ShoucangCount", countOf("collects", id),
                "DianzanState", !dz.isEmpty() && findPair("likes", id, "DZid", dz) != null ? "yes" : "no",
                "ShoucangState", !user.isEmpty() && findPair("collects", id, "userID", user) != null ? "yes" : "no");
        return obj("status", 200, "msg", "", "items", array(item));
    }

    private Object toggleLike(Req req) {
        JsonObject n = newsItem(req.q("xxID"));
        String who = req.q("DZid");
        // Likes are keyed by DZid, any non-empty text; status 201 with both flags 0 when the item
        // or DZid is missing.
        if (n == null || who.isEmpty()) {
            return obj("status", 201, "DianZan", 0, "QuxiaoDz", 0);
        }
        return toggle("likes", num(n, "fxzx_id"), "DZid", who, "DianZan", "QuxiaoDz");
    }

    private Object toggleCollect(Req req) {
        JsonObject n = newsItem(req.q("xxID"));
        String who = req.q("userID");
        // Collecting needs userID to be an existing company id; otherwise the answer is still
        // status 200, with both flags 0.
        if (n == null || company(toInt(who, -1)) == null) {
            return obj("status", 200, "ShouCang", 0, "QuxiaoSC", 0);
        }
        return toggle("collects", num(n, "fxzx_id"), "userID", who, "ShouCang", "QuxiaoSC");
    }

    /**
     * Removes the pair when present (offKey 1) or adds it (onKey 1), so two calls in a row restore
     * the start; the other flag is absent from the answer.
     */
    private Object toggle(String array, int newsId, String userKey, String user, String onKey, String offKey) {
        JsonObject existing = findPair(array, newsId, userKey, user);
        if (existing != null) {
            db.getAsJsonArray(array).remove(existing);
            return obj("status", 200, offKey, 1);
        }
        db.getAsJsonArray(array).add(obj("fxzx_id", newsId, userKey, user));
        return obj("status", 200, onKey, 1);
    }

    private Object addComment(Req req) {
        JsonObject n = newsItem(req.q("fxzx_id"));
        String content = req.q("ly_content").trim();
        if (n == null || content.isEmpty()) {
            return obj("status", 201, "msg", n == null ? "该资讯不存在" : "评论内容不能为空");
        }
        // An unknown or missing user_id still posts, as 匿名用户 with an avatar under img/, which the
        // generated-image route serves.
        JsonObject c = company(toInt(req.q("user_id"), -1));
        JsonObject comment = obj("fxzx_id", num(n, "fxzx_id"), "yh_nicheng", c == null ? "匿名用户" : text(c, "DianpuName"),
                "yh_touxiang", c == null ? "img/anonymous.png" : text(c, "picture"), "ly_content", content,
                "liuTime", now());
        JsonArray all = db.getAsJsonArray("comments");
        // Appends, shifts every entry one place later and puts the new comment at index 0, so the
        // array stays newest first: [a, b] becomes [c, a, b].
        all.add(comment);
        for (int i = all.size() - 1; i > 0; i--) {
            all.set(i, all.get(i - 1));
        }
        all.set(0, comment);
        return obj("status", 200, "msg", "评论成功");
    }

    private Object comments(Req req) {
        int id = toInt(req.q("fxzx_id"), -1);
        List<JsonObject> found = where("comments", c -> num(c, "fxzx_id") == id);
        // Newest first by liuTime text; the sort is stable, so comments from the same second keep
        // array order, where addComment puts newer ones first.
        Collections.sort(found, (a, b) -> text(b, "liuTime").compareTo(text(a, "liuTime")));
        JsonArray items = new JsonArray();
        for (JsonObject c : slice(found, req.q("yema"))) {
            items.add(obj("count", found.size(), "yh_nicheng", text(c, "yh_nicheng"), "liu_time", text(c, "liuTime"),
                    "yh_touxiang", abs(text(c, "yh_touxiang")), "ly_content", text(c, "ly_content")));
        }
        return obj("status", 200, "msg", "", "items", items);
    }

    private Object share(Req req) {
        JsonObject n = newsItem(req.q("id"));
        if (n == null) {
            return obj("status", 201);
        }
        int id = num(n, "fxzx_id");
        return obj("status", 200, "title", text(n, "fxzx_title"), "url", abs("news/" + id + ".html"),
                "id", String.valueOf(id), "shareModule", "Xwzx");
    }

    private Object newsPage(String id) {
        JsonObject n = newsItem(id);
        if (n == null) {
            return notFound();
        }
        StringBuilder body = new StringBuilder();
        body.append("<p class=\"meta\">").append(esc(text(n, "fb_company"))).append(" · ")
                .append(esc(text(n, "publishTime"))).append("</p><p>").append(esc(text(n, "fxzx_zhaiyao"))).append("</p>");
        // The next article is the one whose id is one higher, not the next by date; there is none
        // after the highest id.
        JsonObject next = find("news", "fxzx_id", num(n, "fxzx_id") + 1);
        if (next != null) {
            String code = Base64.getEncoder().encodeToString(text(next, "fxzx_id").getBytes(StandardCharsets.UTF_8));
            body.append("<p><a id=\"next\" href=\"javascript:void(0)\" onclick=\"alert('js://webview?id=").append(code)
                    .append("')\">下一篇：").append(esc(text(next, "fxzx_title"))).append("</a></p>");
        }
        return new Reply(200, HTML, page(text(n, "fxzx_title"), body.toString()));
    }

    /**
     * The title is escaped but body is inserted as is, so callers escape their own text, as
     * newsPage does through esc.
     */
    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    private static String esc(String s) {
        // & is replaced first, or the & of the entities added afterwards would be escaped a second
        // time.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    // ---------------------------------------------------------------- state and JSON helpers

    /** Reads seed.json and turns every "xOffsetMinutes" into "xTime" relative to the start. */
    private static JsonObject loadSeed(long startMillis) throws IOException {
        InputStream in = AppServer.class.getResourceAsStream("/appserver/seed.json");
        if (in == null) {
            throw new IOException("resource /appserver/seed.json not found on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject seed = new JsonParser().parse(reader).getAsJsonObject();
            // Truncated to whole seconds, matching TIME_FORMAT's precision: 12:00:00.750 becomes
            // 12:00:00.000.
            long base = startMillis / 1000 * 1000;
            resolveTimes(seed, base);
            for (JsonObject c : objects(seed.getAsJsonArray("companies"))) {
                // Every company starts logged out with no push settings, whatever the seed holds.
                c.addProperty("token", "");
                c.addProperty("PushId", "");
                c.addProperty("YNLogin", "");
            }
            return seed;
        }
    }

    private static void resolveTimes(JsonElement e, long base) {
        if (e.isJsonArray()) {
            for (JsonElement child : e.getAsJsonArray()) {
                resolveTimes(child, base);
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            Map<String, String> times = new LinkedHashMap<String, String>();
            for (Iterator<Map.Entry<String, JsonElement>> it = o.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, JsonElement> entry = it.next();
                // E.g. "endOffsetMinutes": 90 is removed and replaced by "endTime" ninety minutes
                // after base; negative offsets give earlier times, and other members are searched
                // recursively.
                if (entry.getKey().endsWith("OffsetMinutes")) {
                    String name = entry.getKey().substring(0, entry.getKey().length() - "OffsetMinutes".length()) + "Time";
                    times.put(name, format(base + entry.getValue().getAsLong() * 60000L));
                    // Removed through the iterator, since changing the entry set during the loop
                    // would throw ConcurrentModificationException; the new members are added after
                    // the loop for the same reason.
                    it.remove();
                } else {
                    resolveTimes(entry.getValue(), base);
                }
            }
            for (Map.Entry<String, String> t : times.entrySet()) {
                o.addProperty(t.getKey(), t.getValue());
            }
        }
    }

    private static String format(long millis) {
        // A new SimpleDateFormat each call, since one instance is not thread-safe; the default
        // time zone applies.
        return new SimpleDateFormat(TIME_FORMAT, Locale.ROOT).format(new Date(millis));
    }

    private static String now() {
        return format(System.currentTimeMillis());
    }

    private String abs(String relative) {
        // An empty path stays empty, so a missing picture gives "" rather than the bare server
        // address.
        return relative.isEmpty() ? "" : address() + relative;
    }

    private List<JsonObject> list(String name) {
        // A missing array gives an empty list; an element that is not an object throws.
        return objects(db.getAsJsonArray(name));
    }

    private static List<JsonObject> objects(JsonArray array) {
        // The list is new, but its objects are db's own, so handlers that change them change the
        // state.
        List<JsonObject> out = new ArrayList<JsonObject>();
        if (array != null) {
            for (JsonElement e : array) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private JsonObject find(String array, String idKey, int id) {
        for (JsonObject e : list(array)) {
            // First match by integer id; num gives 0 for a missing id, so looking up id 0 can
            // match entries that have none.
            if (num(e, idKey) == id) {
                return e;
            }
        }
        return null;
    }

    private List<JsonObject> where(String array, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject e : list(array)) {
            if (test.test(e)) {
                out.add(e);
            }
        }
        return out;
    }

    /** Sorts newest first by a time field, then by descending id. */
    private static List<JsonObject> newestFirst(List<JsonObject> rows, String timeKey, String idKey) {
        Collections.sort(rows, (a, b) -> {
            // Entries without the time field read as "" and so sort last; equal times fall back to
            // the higher id first.
            int byTime = text(b, timeKey).compareTo(text(a, timeKey));
            return byTime != 0 ? byTime : Integer.compare(num(b, idKey), num(a, idKey));
        });
        return rows;
    }

    /** Page yema (from 0) of ten. */
    private static List<JsonObject> slice(List<JsonObject> rows, String yema) {
        // yema 2 gives rows 20–29; negative pages count as 0, and the long multiply keeps very
        // large page numbers from overflowing before the size check.
        long from = Math.max(0, toInt(yema, 0)) * 10L;
        return from >= rows.size() ? Collections.<JsonObject>emptyList()
                : rows.subList((int) from, (int) Math.min(rows.size(), from + 10));
    }

    /** The paged "Data" object of the order and group-buy lists; CurPage counts from 1. */
    private static JsonObject paged(List<JsonObject> rows, String pageSize, String curPage, String listKey, int pinCount) {
        // A missing, zero or negative PageSize means 10.
        int size = toInt(pageSize, 10) > 0 ? toInt(pageSize, 10) : 10;
        // A missing CurPage or one below 1 becomes 1.
        int cur = Math.max(1, toInt(curPage, 1));
        JsonArray page = new JsonArray();
        // PageSize 10 and CurPage 2 take rows 10–19; a page past the end is empty, and longs keep
        // cur × size from overflowing.
        for (long i = (cur - 1L) * size; i < Math.min(rows.size(), (long) cur * size); i++) {
            JsonObject row = rows.get((int) i);
            // rownum counts from 1 across all pages, so the eleventh row has rownum 11; it is
            // written into the row objects, which callers build fresh.
            row.addProperty("rownum", i + 1);
            page.add(row);
        }
        // ToTalPage rounds up: 25 rows in pages of 10 give 3, and no rows give 0.
        return obj("ToTalNum", rows.size(), "CurPage", cur, "PageSize", size,
                "ToTalPage", (rows.size() + size - 1) / size, "PinTCount", pinCount, listKey, page);
    }

    /** Builds an object from key/value pairs; a null value becomes "". */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        // Arguments alternate key and value; an odd count throws ArrayIndexOutOfBoundsException
        // and a non-String key throws ClassCastException.
        for (int i = 0; i < pairs.length; i += 2) {
            String key = (String) pairs[i];
            Object v = pairs[i + 1];
            if (v instanceof JsonElement) {
                o.add(key, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(key, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(key, (Boolean) v);
            } else {
                // Other values use toString(); a Java null becomes "" rather than JSON null.
                o.addProperty(key, v == null ? "" : v.toString());
            }
        }
        return o;
    }

    private static JsonArray array(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    /** A member as text: "" when missing or null; numbers as written (12, not 12.0). */
    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // Objects, arrays and JSON null all read as "".
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        // 0 when the member is missing or not an integer.
        return toInt(text(o, key), 0);
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // A string is true only for "true" in any case; a number such as 1 gives false.
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    /** Integer text such as "12", " 12 " or "12.0"; anything else gives the default. */
    private static int toInt(String s, int def) {
        BigDecimal d = decimal(s);
        try {
            // intValueExact refuses fractions and values beyond int, so "12.5" and "3000000000"
            // give def while "12.0" gives 12.
            return d == null ? def : d.intValueExact();
        } catch (ArithmeticException e) {
            return def;
        }
    }

    private static BigDecimal decimal(String s) {
        try {
            // Null for null, blank or unparsable text; "1e3" parses as 1000.
            return s == null || s.trim().isEmpty() ? null : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String money(BigDecimal d) {
        // HALF_UP rounding to two places, always with '.' whatever the default locale.
        return String.format(Locale.ROOT, "%.2f", d);
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            // Lower-case hex of the digest of the UTF-8 bytes, 32 characters.
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to be reached.
            throw new IllegalStateException(e);
        }
    }
}
