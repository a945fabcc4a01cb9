/*
 * Stand-in for the app's REST backend (the server behind CommonData.sServerUrl, which cannot be
 * had here). Plain Java on the JDK's HTTP server, listening on 127.0.0.1 only. It answers every
 * endpoint the app calls (mirivik.RingApi, LoginApi, UserApi, OrderApi) with the
 * {"code","msg","data"} wrapper and serves the audio and cover files its catalogue lists
 * (catalogue.json and media/ beside this file). Login is by an SMS code that it issues and a test
 * reads through getSmsCode, as a phone would receive it. It is also a billing stand-in: pre-orders
 * stay unpaid unless a test's own call marks one paid (markOrderPaid).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInBackend {
    /** Rings and albums come back in pages of this size (CommonData.REQUEST_PAGE_SIZE). */
    public static final int PAGE_SIZE = 15;
    /** Reply code of a request whose token this server does not know ("logged out elsewhere"). */
    public static final int CODE_LOGGED_OUT = 106;
    public static final int CODE_BAD_REQUEST = 400;
    public static final int CODE_NOT_LOGGED_IN = 401;
    public static final int CODE_NOT_FOUND = 404;

    private static final long SMS_CODE_LIFETIME_MS = 5 * 60 * 1000L;
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern LINK = Pattern.compile("https?://[^\\s\u3000\uff0c\u3002]+");
    private static final Pattern ORDER_RESULT = Pattern.compile("^/order/([^/]+)/result$");
    private static final Pattern MEDIA_NAME = Pattern.compile("^[A-Za-z0-9._-]+$");

    private static StandInBackend running;
    private static boolean printSmsCodes;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    private final JsonObject catalogue;
    private final File mediaDir;

    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, User> usersByLogin = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<Integer, Integer> chooseCounts = new HashMap<>();
    private int nextUserId = 10001;
    private int nextOrderSeq = 1;

    /** One account; it holds at most one live token, so a new login ends the older session. */
    private static final class User {
        String userId, loginKey, nickname, registerTime, token;
        int memberStatus, remainNum;
        long memberExpireTime;
    }

    private static final class Order {
        String orderNo, userId;
        int productId;
        boolean paid;
        long payTime;
    }

    // ---------------------------------------------------------------- static API

    /** Starts the backend on 127.0.0.1:port (0 = any free port) with catalogue.json; returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        return start(port, defaultCatalogue());
    }

    /** Starts the backend with the given catalogue file (its media/ folder beside it); returns its base URL. */
    public static synchronized String start(int port, File catalogueFile) throws IOException {
        if (running != null) {
            return running.baseUrl;
        }
        running = new StandInBackend(port, catalogueFile);
        return running.baseUrl;
    }

    /** Stops the backend; its accounts, codes, orders and feedback are forgotten. */
    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    /** Base URL ("http://127.0.0.1:PORT/") of the running backend, or null. */
    public static synchronized String getBaseUrl() {
        return running == null ? null : running.baseUrl;
    }

    /** The last SMS code issued to this phone and still unused, or null. */
    public static String getSmsCode(String phone) {
        StandInBackend b = current();
        synchronized (b) {
            String[] entry = b.smsCodes.get(phone);
            return entry == null ? null : entry[0];
        }
    }

    /** Billing stand-in: marks a pre-order paid and grants its product. Only a test calls this. */
    public static boolean markOrderPaid(String orderNo) {
        StandInBackend b = current();
        synchronized (b) {
            Order order = b.orders.get(orderNo);
            if (order == null) {
                return false;
            }
            if (!order.paid) {
                order.paid = true;
                order.payTime = System.currentTimeMillis();
                User user = b.userById(order.userId);
                JsonObject product = b.product(order.productId);
                if (user != null && product != null) {
                    b.grant(user, product);
                }
            }
            return true;
        }
    }

    /** The feedback stored so far (copies). */
    public static List<JsonObject> getFeedback() {
        StandInBackend b = current();
        synchronized (b) {
            List<JsonObject> copy = new ArrayList<>();
            for (JsonObject item : b.feedback) {
                copy.add(item.deepCopy());
            }
            return copy;
        }
    }

    /** How often a ring (by audioId) was reported as set through /apps/keQuRing/ring/choose. */
    public static int getChooseCount(int audioId) {
        StandInBackend b = current();
        synchronized (b) {
            Integer n = b.chooseCounts.get(audioId);
            return n == null ? 0 : n;
        }
    }

    /** Start command: [port [catalogue.json]]; prints the base URL and each SMS code it issues. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File file = args.length > 1 ? new File(args[1]) : defaultCatalogue();
        printSmsCodes = true;
        System.out.println("StandInBackend listening on " + start(port, file));
        Thread.currentThread().join();
    }

    private static synchronized StandInBackend current() {
        if (running == null) {
            throw new IllegalStateException("StandInBackend is not running");
        }
        return running;
    }

    private static File defaultCatalogue() {
        String path = System.getProperty("standin.catalogue");
        return new File(path != null ? path : "stubs/backend/catalogue.json").getAbsoluteFile();
    }

    // ---------------------------------------------------------------- server

    private StandInBackend(int port, File catalogueFile) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(Files.newInputStream(catalogueFile.toPath()), StandardCharsets.UTF_8)) {
            catalogue = JsonParser.parseReader(reader).getAsJsonObject();
        }
        mediaDir = new File(catalogueFile.getParentFile(), "media");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "StandInBackend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            String method = exchange.getRequestMethod();
            if (path.startsWith("/media/") && ("GET".equals(method) || "HEAD".equals(method))) {
                serveMedia(exchange, path.substring("/media/".length()), "HEAD".equals(method));
                return;
            }
            if (!"POST".equals(method)) {
                sendRaw(exchange, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject input = readInput(exchange);
            JsonObject reply;
            synchronized (this) {
                reply = dispatch(path, input, token(exchange));
            }
            if (reply == null) {
                sendRaw(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                sendRaw(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            sendRaw(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** Answers one API call; null means no such endpoint. */
    private JsonObject dispatch(String path, JsonObject in, String token) {
        User user = token == null ? null : usersByToken.get(token);
        boolean open = path.contains("/public/") || path.equals("/account/signInQQ");
        if (token != null && user == null && !open) {
            return reply(CODE_LOGGED_OUT, "账号已在其他设备登录，请重新登录", null);
        }
        switch (path) {
            case "/apps/keQuRing/public/ring/list":
                return ok(listRings(in));
            case "/apps/keQuRing/public/typeList":
                return ok(catalogue.get("types").deepCopy());
            case "/apps/keQuRing/public/ringAlbum/list":
                return ok(listAlbums(in));
            case "/apps/keQuRing/public/ring/searching/keywords":
                return ok(catalogue.get("keywords").deepCopy());
            case "/apps/keQuRing/ring/choose":
                return choose(in);
            case "/apps/keQuRing/shortVideo/getAudio":
                return user == null ? notLoggedIn() : parseShortVideo(in);
            case "/public/getSmsCode":
                return issueSmsCode(in);
            case "/user/public/loginBySMS":
                return loginBySms(in);
            case "/user/public/loginByWechat":
                return loginByKey("wx", in, "微信用户");
            case "/account/signInQQ":
                return loginByKey("qq", in, "QQ用户");
            case "/user/cancelAccount":
                if (user == null) {
                    return notLoggedIn();
                }
                usersByToken.remove(user.token);
                user.token = null;
                return ok(null);
            case "/public/getAppConfig":
                return ok(appConfig());
            case "/user/getUserInfo":
                return user == null ? notLoggedIn() : ok(userInfo(user));
            case "/public/addUserFeedback":
                return addFeedback(in, user);
            case "/public/getAppProductListV3":
                return ok(listProducts(in));
            case "/order/createPreOrder":
                return user == null ? notLoggedIn() : createPreOrder(in, user);
            case "/order/alipay/payOrder":
                return user == null ? notLoggedIn() : payOrder(in, user, false);
            case "/order/wechat/payOrder":
                return user == null ? notLoggedIn() : payOrder(in, user, true);
            default:
                Matcher m = ORDER_RESULT.matcher(path);
                if (m.matches()) {
                    return user == null ? notLoggedIn() : orderResult(m.group(1), user);
                }
                return null;
        }
    }

    // ---------------------------------------------------------------- rings, types, albums

    private JsonArray listRings(JsonObject in) {
        String keyword = str(in, "keyword");
        String mainTypeId = str(in, "mainTypeId");
        String subTypeId = str(in, "subTypeId");
        String albumId = str(in, "albumId");
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("rings")) {
            JsonObject ring = e.getAsJsonObject();
            List<String> subTypes = strings(ring.getAsJsonArray("subTypeIds"));
            if (keyword != null && !contains(ring, keyword, "audioName", "audioContent") && !contains(typeName(subTypes), keyword)) {
                continue;
            }
            if (subTypeId != null && !subTypes.contains(subTypeId)) {
                continue;
            }
            if (mainTypeId != null && !mainTypeId.equals(mainTypeOf(subTypes))) {
                continue;
            }
            if (albumId != null && !albumId.equals(str(ring, "albumId"))) {
                continue;
            }
            if ((flag(in, "isCharge") && !flag(ring, "isCharge"))
                    || (flag(in, "isOutCharge") && !flag(ring, "isOutCharge"))
                    || (flag(in, "isChargeCollection") && !flag(ring, "isChargeCollection"))) {
                continue;
            }
            matches.add(ring);
        }
        JsonArray page = new JsonArray();
        for (JsonObject ring : page(matches, in)) {
            page.add(voiceInfo(ring));
        }
        return page;
    }

    /** A catalogue ring as the app's VoiceBaseInfo, every field filled. */
    private JsonObject voiceInfo(JsonObject ring) {
        JsonObject v = new JsonObject();
        v.addProperty("id", ring.get("id").getAsLong());
        v.addProperty("audioId", ring.get("audioId").getAsInt());
        v.addProperty("audioUrl", mediaUrl(str(ring, "audio")));
        v.addProperty("audioName", str(ring, "audioName"));
        v.addProperty("audioContent", str(ring, "audioContent"));
        v.addProperty("audioCoverUrl", mediaUrl(str(ring, "cover")));
        v.addProperty("type", typeName(strings(ring.getAsJsonArray("subTypeIds"))));
        v.addProperty("audioPrice", ring.has("audioPrice") ? ring.get("audioPrice").getAsInt() : 0);
        v.addProperty("audioDuration", ring.has("audioDuration") ? ring.get("audioDuration").getAsLong() : 0L);
        v.add("nameList", new JsonArray());
        v.addProperty("isUsing", false);
        v.addProperty("isFree", flag(ring, "isFree"));
        v.addProperty("isCollection", false);
        v.addProperty("isExpand", false);
        v.addProperty("isPlay", false);
        for (String f : new String[]{"isCharge", "isOutCharge", "isAlarm", "isQq", "isWechat", "isIncomingCall"}) {
            v.addProperty(f, flag(ring, f));
        }
        return v;
    }

    private JsonArray listAlbums(JsonObject in) {
        String albumId = str(in, "albumId");
        String keyword = str(in, "keyword");
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("albums")) {
            JsonObject album = e.getAsJsonObject();
            if ((albumId == null || albumId.equals(str(album, "albumId")))
                    && (keyword == null || contains(album, keyword, "title", "content"))) {
                matches.add(album);
            }
        }
        JsonArray page = new JsonArray();
        for (JsonObject album : page(matches, in)) {
            int count = 0;
            for (JsonElement r : catalogue.getAsJsonArray("rings")) {
                if (str(album, "albumId").equals(str(r.getAsJsonObject(), "albumId"))) {
                    count++;
                }
            }
            JsonObject a = new JsonObject();
            a.addProperty("albumId", str(album, "albumId"));
            a.addProperty("title", str(album, "title"));
            a.addProperty("content", str(album, "content"));
            a.addProperty("albumCoverUrl", mediaUrl(str(album, "cover")));
            a.addProperty("audioCount", count);
            page.add(a);
        }
        return page;
    }

    private <T> List<T> page(List<T> all, JsonObject in) {
        int pageNum = in.has("pageNum") && !in.get("pageNum").isJsonNull() ? in.get("pageNum").getAsInt() : 1;
        int from = (Math.max(pageNum, 1) - 1) * PAGE_SIZE;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(from + PAGE_SIZE, all.size()));
    }

    private String typeName(List<String> subTypeIds) {
        for (JsonElement t : catalogue.getAsJsonArray("types")) {
            for (JsonElement s : t.getAsJsonObject().getAsJsonArray("subTypes")) {
                if (!subTypeIds.isEmpty() && subTypeIds.get(0).equals(str(s.getAsJsonObject(), "subTypeId"))) {
                    return str(s.getAsJsonObject(), "typeName");
                }
            }
        }
        return "";
    }

    private String mainTypeOf(List<String> subTypeIds) {
        for (JsonElement t : catalogue.getAsJsonArray("types")) {
            for (JsonElement s : t.getAsJsonObject().getAsJsonArray("subTypes")) {
                if (subTypeIds.contains(str(s.getAsJsonObject(), "subTypeId"))) {
                    return str(t.getAsJsonObject(), "mainTypeId");
                }
            }
        }
        return null;
    }

    private JsonObject choose(JsonObject in) {
        int id = in.has("id") ? in.get("id").getAsInt() : 0;
        for (JsonElement e : catalogue.getAsJsonArray("rings")) {
            if (e.getAsJsonObject().get("audioId").getAsInt() == id) {
                chooseCounts.merge(id, 1, Integer::sum);
                return ok(null);
            }
        }
        return reply(CODE_NOT_FOUND, "铃声不存在", null);
    }

    /** Finds the link in a short-video share text and gives the audio of that video. */
    private JsonObject parseShortVideo(JsonObject in) {
        String text = str(in, "link");
        Matcher m = LINK.matcher(text == null ? "" : text);
        if (!m.find()) {
            return reply(CODE_BAD_REQUEST, "链接无效", null);
        }
        String link = m.group();
        JsonArray audios = catalogue.getAsJsonArray("shortVideoAudios");
        JsonObject audio = audios.get(Math.floorMod(link.hashCode(), audios.size())).getAsJsonObject();
        String desc = (text.substring(0, m.start()) + " " + text.substring(m.end())).replaceAll("\\s+", " ").trim();
        JsonObject info = new JsonObject();
        info.addProperty("cover", mediaUrl(str(audio, "cover")));
        info.addProperty("desc", desc.isEmpty() ? link : desc);
        info.addProperty("music", mediaUrl(str(audio, "music")));
        info.addProperty("playAddr", link);
        return ok(info);
    }

    // ---------------------------------------------------------------- login and users

    private JsonObject issueSmsCode(JsonObject in) {
        String phone = str(in, "phoneNumber");
        if (phone == null || !PHONE.matcher(phone).matches()) {
            return reply(CODE_BAD_REQUEST, "请输入正确的手机号码", null);
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + SMS_CODE_LIFETIME_MS)});
        if (printSmsCodes) {
            System.out.println("SMS code for " + phone + ": " + code);
        }
        return ok(null);
    }

    private JsonObject loginBySms(JsonObject in) {
        String phone = str(in, "phone");
        String code = str(in, "smsCode");
        String[] issued = phone == null ? null : smsCodes.get(phone);
        if (issued == null || Long.parseLong(issued[1]) < System.currentTimeMillis() || !issued[0].equals(code)) {
            return reply(CODE_BAD_REQUEST, "验证码错误", null);
        }
        smsCodes.remove(phone);
        return ok(login(account("phone:" + phone, "用户" + phone.substring(phone.length() - 4))));
    }

    /** WeChat and QQ: the sign-in services are not here, so the code they hand back names the account. */
    private JsonObject loginByKey(String kind, JsonObject in, String nickname) {
        String code = str(in, "code");
        if (code == null) {
            return reply(CODE_BAD_REQUEST, "授权失败", null);
        }
        return ok(login(account(kind + ":" + code, nickname)));
    }

    private User account(String loginKey, String nickname) {
        User user = usersByLogin.get(loginKey);
        if (user == null) {
            user = new User();
            user.userId = String.valueOf(nextUserId++);
            user.loginKey = loginKey;
            user.nickname = nickname;
            user.registerTime = format(System.currentTimeMillis());
            user.remainNum = catalogue.has("newUserRemainNum") ? catalogue.get("newUserRemainNum").getAsInt() : 0;
            usersByLogin.put(loginKey, user);
        }
        return user;
    }

    /** A fresh token for the user; an older one stops working (code 106 on the other device). */
    private JsonObject login(User user) {
        if (user.token != null) {
            usersByToken.remove(user.token);
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        // The reply calls this value jwt, but it is 32 random hex characters, not a signed JSON
        // Web Token, so it carries no claims a client could decode.
        user.token = hex(bytes);
        usersByToken.put(user.token, user);
        JsonObject usern = new JsonObject();
        usern.addProperty("jwt", user.token);
        usern.add("userInfo", userInfo(user));
        return usern;
    }

    private JsonObject userInfo(User user) {
        long now = System.currentTimeMillis();
        int status = user.memberStatus == 2 && user.memberExpireTime < now ? 0 : user.memberStatus;
        JsonObject info = new JsonObject();
        info.addProperty("userId", user.userId);
        info.addProperty("nickname", user.nickname);
        info.addProperty("avatar", mediaUrl("avatar.png"));
        info.addProperty("email", "");
        info.addProperty("memberStatus", status);
        info.addProperty("memberStatusStr", status == 1 ? "永久会员" : status == 2 ? "会员" : "非会员");
        info.addProperty("memberExpireTime", status == 0 ? 0L : user.memberExpireTime);
        info.addProperty("memberExpireTimeStr", status == 0 ? "" : format(user.memberExpireTime));
        info.addProperty("registerTime", user.registerTime);
        info.addProperty("remainNum", user.remainNum);
        info.addProperty("sex", 0);
        info.addProperty("sexStr", "未知");
        info.addProperty("status", 1);
        info.addProperty("statusStr", "正常");
        return info;
    }

    private User userById(String userId) {
        for (User u : usersByLogin.values()) {
            if (u.userId.equals(userId)) {
                return u;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- config and feedback

    private JsonObject appConfig() {
        JsonObject config = catalogue.getAsJsonObject("appConfig").deepCopy();
        JsonObject service = config.getAsJsonObject("customServiceConfig");
        if (service != null && service.has("groupQrcode")) {
            service.addProperty("groupQrcode", mediaUrl(str(service, "groupQrcode")));
        }
        return config;
    }

    private JsonObject addFeedback(JsonObject in, User user) {
        if (str(in, "feedbackContent") == null) {
            return reply(CODE_BAD_REQUEST, "请输入反馈内容", null);
        }
        JsonObject item = in.deepCopy();
        item.addProperty("userId", user == null ? null : user.userId);
        item.addProperty("time", format(System.currentTimeMillis()));
        feedback.add(item);
        JsonObject r = ok(null);
        r.addProperty("data", "反馈成功");
        return r;
    }

    // ---------------------------------------------------------------- products and orders

    private JsonArray listProducts(JsonObject in) {
        int place = in.has("showPlaceType") ? in.get("showPlaceType").getAsInt() : 3;
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            for (JsonElement s : p.getAsJsonArray("showPlaceSet")) {
                if (s.getAsInt() == place) {
                    list.add(p.deepCopy());
                    break;
                }
            }
        }
        list.sort((a, b) -> Integer.compare(a.get("sort").getAsInt(), b.get("sort").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject p : list) {
            p.addProperty("select", false);
            out.add(p);
        }
        return out;
    }

    private JsonObject product(int productId) {
        for (JsonElement e : catalogue.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("productId").getAsInt() == productId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject createPreOrder(JsonObject in, User user) {
        int productId = in.has("productId") ? in.get("productId").getAsInt() : 0;
        if (product(productId) == null) {
            return reply(CODE_NOT_FOUND, "商品不存在", null);
        }
        Order order = new Order();
        order.orderNo = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date())
                + String.format(Locale.ROOT, "%04d", nextOrderSeq++);
        order.userId = user.userId;
        order.productId = productId;
        orders.put(order.orderNo, order);
        JsonObject data = new JsonObject();
        data.addProperty("orderNo", order.orderNo);
        return ok(data);
    }

    private JsonObject payOrder(JsonObject in, User user, boolean wechat) {
        Order order = orders.get(str(in, "orderNo"));
        if (order == null || !order.userId.equals(user.userId)) {
            return reply(CODE_NOT_FOUND, "订单不存在", null);
        }
        if (order.paid) {
            return reply(CODE_BAD_REQUEST, "订单已支付", null);
        }
        JsonObject product = product(order.productId);
        JsonObject data = new JsonObject();
        if (wechat) {
            byte[] nonce = new byte[8];
            random.nextBytes(nonce);
            data.addProperty("appId", "standin");
            data.addProperty("partnerId", "standin");
            data.addProperty("prepayId", "wx" + order.orderNo);
            data.addProperty("packageValue", "Sign=WXPay");
            data.addProperty("nonceStr", hex(nonce));
            data.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            // This sign is a bare SHA-256 hex of prepayId, nonceStr and timeStamp with no merchant
            // key, and appId and partnerId are fixed placeholders. WeChat Pay signs the request
            // fields with the merchant's key, so WeChat's SDK would not take this reply as a real
            // payment request.
            data.addProperty("sign", sha256(data.get("prepayId").getAsString() + data.get("nonceStr").getAsString()
                    + data.get("timeStamp").getAsString()));
        } else {
            // A real Alipay app-pay order string is signed, puts the amount and subject inside a
            // biz_content JSON, and adds charset, timestamp and version fields. This one is plain
            // unsigned pairs, so Alipay would not accept it as an order. For example, a payPrice
            // of 1990 gives total_amount=19.90.
            data.addProperty("body", "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + order.orderNo
                    + "&total_amount=" + String.format(Locale.ROOT, "%.2f", product.get("payPrice").getAsInt() / 100.0)
                    + "&subject=" + str(product, "productName"));
        }
        return ok(data);
    }

    /** data stays null while the order is unpaid; once paid it holds the order and the member's new state. */
    private JsonObject orderResult(String orderNo, User user) {
        Order order = orders.get(orderNo);
        if (order == null || !order.userId.equals(user.userId)) {
            return reply(CODE_NOT_FOUND, "订单不存在", null);
        }
        if (!order.paid) {
            return ok(null);
        }
        JsonObject result = new JsonObject();
        result.addProperty("orderNo", order.orderNo);
        result.addProperty("orderStatus", 1);
        result.addProperty("orderStatusStr", "已支付");
        result.addProperty("payTime", format(order.payTime));
        JsonObject data = new JsonObject();
        data.add("orderResult", result);
        data.add("userInfo", userInfo(user));
        return ok(data);
    }

    /** Type 2 is a permanent membership; otherwise vipCycleCount days are added to the member's time. */
    private void grant(User user, JsonObject product) {
        long now = System.currentTimeMillis();
        if (product.get("productType").getAsInt() == 2) {
            user.memberStatus = 1;
            user.memberExpireTime = now + 100L * 365 * 86400000L;
        } else if (user.memberStatus != 1) {
            long from = user.memberStatus == 2 && user.memberExpireTime > now ? user.memberExpireTime : now;
            user.memberStatus = 2;
            user.memberExpireTime = from + product.get("vipCycleCount").getAsLong() * 86400000L;
        }
        user.remainNum += product.has("credit") ? product.get("credit").getAsInt() : 0;
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject ok(JsonElement data) {
        return reply(0, "success", data);
    }

    private JsonObject notLoggedIn() {
        return reply(CODE_NOT_LOGGED_IN, "请先登录", null);
    }

    private static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.add("data", data == null ? JsonNull.INSTANCE : data);
        return r;
    }

    private String mediaUrl(String name) {
        return name == null ? null : baseUrl + "media/" + name;
    }

    private static String token(HttpExchange exchange) {
        String token = exchange.getRequestHeaders().getFirst("token");
        if (token == null) {
            token = exchange.getRequestHeaders().getFirst("Authorization");
            if (token != null && token.startsWith("Bearer ")) {
                token = token.substring("Bearer ".length());
            }
        }
        return token == null || token.trim().isEmpty() ? null : token.trim();
    }

    /** Query parameters, a form body and a JSON body all land in one object. */
    private static JsonObject readInput(HttpExchange exchange) throws IOException {
        JsonObject in = new JsonObject();
        addParams(in, exchange.getRequestURI().getRawQuery());
        String body;
        try (InputStream is = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = is.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            body = out.toString(StandardCharsets.UTF_8.name()).trim();
        }
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                in.add(e.getKey(), e.getValue());
            }
        } else if (!body.isEmpty()) {
            addParams(in, body);
        }
        return in;
    }

    private static void addParams(JsonObject in, String raw) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            in.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private void serveMedia(HttpExchange exchange, String name, boolean head) throws IOException {
        File file = new File(mediaDir, name);
        if (!MEDIA_NAME.matcher(name).matches() || !file.isFile()) {
            sendRaw(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".mp3") ? "audio/mpeg" : name.endsWith(".png") ? "image/png" : "application/octet-stream";
        byte[] bytes = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", type);
        if (head) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void sendRaw(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A string field; null when absent, JSON null or blank. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        String s = e.getAsString().trim();
        return s.isEmpty() ? null : s;
    }

    private static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && ("true".equalsIgnoreCase(e.getAsString()) || "1".equals(e.getAsString()));
    }

    private static boolean contains(JsonObject o, String keyword, String... keys) {
        for (String key : keys) {
            if (contains(str(o, key), keyword)) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) {
                list.add(e.getAsString());
            }
        }
        return list;
    }

    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(time));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format(Locale.ROOT, "%02x", b));
        }
        return sb.toString();
    }

    private static String sha256(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
