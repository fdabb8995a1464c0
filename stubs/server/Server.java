// Stands in for the app's backend: answers the endpoints the app calls, state in memory, lists from data.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

public final class Server {
    private static final Gson GSON = new Gson();
    private HttpServer http;
    private String base;
    private JsonObject data;
    private final AtomicLong ids = new AtomicLong(1000);
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> byToken = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> byKey = new ConcurrentHashMap<>(); // "device:" / "mobile:" + value
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<Long, Set<String>> favourites = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Task> tasks = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final Map<Long, JsonArray> bought = new ConcurrentHashMap<>(); // user id -> videos of paid orders (business_type 1 call show, 2 wallpaper)
    private final Map<Long, Set<String>> offered = new ConcurrentHashMap<>(); // user id -> upgrade offers already made
    private final Set<String> usedCodes = ConcurrentHashMap.newKeySet();

    private static final class Task {
        final String result;
        int polls;

        Task(String result) {
            this.result = result;
        }
    }

    /** An answer with a code other than 200. */
    private static final class Fail extends Exception {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request's parameters (query, form and multipart text) and uploaded files. */
    private static final class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> uploads = new HashMap<>();
        final Map<String, String> names = new HashMap<>();
        String token;

        String get(String key) {
            return params.getOrDefault(key, "");
        }

        int num(String key, int fallback) {
            try {
                return Integer.parseInt(get(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    public static void main(String[] args) throws IOException {
        Server server = new Server();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Server listening on " + server.baseUrl());
    }

    /** Starts on the given port (0 = a free one) and returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        int bound = http.getAddress().getPort();
        base = "http://127.0.0.1:" + bound + "/";
        try (InputStream in = Server.class.getResourceAsStream("/server/data.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{host}", base);
            data = JsonParser.parseString(text).getAsJsonObject();
        }
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return bound;
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return base;
    }

    /** The code the last captcha request sent to this mobile, as the SMS would show it. */
    public String smsCode(String mobile) {
        return codes.get(mobile);
    }

    /** The fixed answer of a path (data.json "static"), for a run to change a server setting. */
    public JsonObject answer(String path) {
        return data.getAsJsonObject("static").getAsJsonObject(path.toLowerCase(Locale.ROOT));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                byte[] body = files.get(path.substring(7));
                send(ex, body == null ? 404 : 200, body == null ? new byte[0] : body, "application/octet-stream");
                return;
            }
            if (path.startsWith("/media/")) {
                send(ex, 200, media(path.substring(7)), "application/octet-stream");
                return;
            }
            Req q = read(ex);
            JsonObject envelope = new JsonObject();
            try {
                JsonElement answer = route(path.toLowerCase(Locale.ROOT), q, ex);
                if (answer == null) {
                    send(ex, 404, ("no endpoint " + path).getBytes(StandardCharsets.UTF_8), "text/plain");
                    return;
                }
                envelope.addProperty("code", 200);
                envelope.addProperty("msg", "ok");
                envelope.add("data", answer);
            } catch (Fail f) {
                envelope.addProperty("code", f.code);
                envelope.addProperty("msg", f.getMessage());
            }
            send(ex, 200, GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private JsonElement route(String p, Req q, HttpExchange ex) throws Fail {
        JsonObject user = q.token == null ? null : byToken.get(q.token);
        switch (p) {
            case "/index/login/getdeviceno":
                return new JsonPrimitive("D" + ids.incrementAndGet() + Long.toHexString(random.nextLong() & 0xffffffL));
            case "/index/login/touristlogin":
                if (q.get("tourist_device").isEmpty()) throw new Fail(0, "缺少设备号");
                return login(ex, "device:" + q.get("tourist_device"), true, q.get("mobile"));
            case "/index/login/get_captcha_v2": {
                if (q.get("mobile").isEmpty()) throw new Fail(0, "请输入手机号");
                String code = String.format("%04d", random.nextInt(10000));
                codes.put(q.get("mobile"), code);
                System.out.println("SMS code for " + q.get("mobile") + ": " + code);
                return new JsonPrimitive("");
            }
            case "/index/login/login": {
                String code = codes.get(q.get("mobile"));
                if (code == null || !code.equals(q.get("code"))) throw new Fail(0, "验证码错误");
                codes.remove(q.get("mobile"));
                JsonObject tourist = byKey.get("device:" + q.get("tourist_device"));
                if (tourist != null && tourist.get("is_tourist").getAsInt() == 1 && !byKey.containsKey("mobile:" + q.get("mobile"))) {
                    // the tourist of this device binds the phone and keeps its account
                    tourist.addProperty("is_tourist", 0);
                    tourist.addProperty("mobile", q.get("mobile"));
                    byKey.put("mobile:" + q.get("mobile"), tourist);
                }
                return login(ex, "mobile:" + q.get("mobile"), false, q.get("mobile"));
            }
            case "/index/login/oneclicklogin":
                throw new Fail(0, "一键登录不可用，请使用验证码登录");
            case "/index/member/getmemberspecial":
                if (user == null) throw new Fail(401, "请先登录");
                return user;
            case "/index/member/checkmember": {
                JsonObject bean = new JsonObject();
                bean.addProperty("isNormalVIP", user != null && user.get("is_expired").getAsInt() == 3);
                bean.addProperty("content", "");
                return bean;
            }
            case "/index/member/cancelaccount":
                if (user == null) throw new Fail(401, "请先登录");
                byToken.values().removeIf(u -> u == user);
                byKey.values().removeIf(u -> u == user);
                return new JsonPrimitive("");
            case "/index/member/myteamlistsnew":
                if (user == null) throw new Fail(401, "请先登录");
                return page(team(q.num("type", 0), q.num("timeType", 0)), q, false);
            case "/index/member/myteam": {
                if (user == null) throw new Fail(401, "请先登录");
                JsonObject bean = new JsonObject(); // type: the period, 1 today, 2 yesterday, 3 seven days, 4 thirty days
                bean.addProperty("total_user", String.valueOf(team(0, q.num("type", 1)).size()));
                bean.addProperty("my_sub", String.valueOf(team(1, q.num("type", 1)).size()));
                bean.addProperty("my_sub_sub", String.valueOf(team(2, q.num("type", 1)).size()));
                return bean;
            }
            case "/index/member/myincome": {
                if (user == null) throw new Fail(401, "请先登录");
                double mine = rebate(team(1, q.num("type", 1))), theirs = rebate(team(2, q.num("type", 1)));
                JsonObject bean = new JsonObject();
                bean.addProperty("total_rebate", String.format(Locale.ROOT, "%.2f", mine + theirs));
                bean.addProperty("my_rebate", String.format(Locale.ROOT, "%.2f", mine));
                bean.addProperty("team_rebate", String.format(Locale.ROOT, "%.2f", theirs));
                return bean;
            }
            case "/index/member/uesequitycode": {
                if (user == null) throw new Fail(401, "请先登录");
                JsonObject equity = data.getAsJsonObject("equityCodes").getAsJsonObject(q.get("code"));
                if (equity == null) throw new Fail(0, "权益码无效，请检查后重新输入");
                if (!usedCodes.add(q.get("code"))) throw new Fail(0, "该权益码已被使用");
                return equity;
            }
            case "/index/member/shortcutsupuserstatus":
                return new JsonPrimitive("");
            case "/index/version/checkversion": {
                JsonObject version = data.getAsJsonObject("static").getAsJsonObject(p).deepCopy();
                String[] sent = q.get("version").split("\\."), latest = version.get("version").getAsString().split("\\.");
                int order = 0;
                for (int i = 0; order == 0 && i < Math.max(sent.length, latest.length); i++) {
                    order = Integer.compare(i < sent.length ? Integer.parseInt(sent[i]) : 0, i < latest.length ? Integer.parseInt(latest[i]) : 0);
                }
                version.addProperty("isNewVersion", order >= 0);
                return version;
            }
            case "/index/memberupgrade/addcollection":
            case "/index/memberupgrade/delcollection": {
                if (user == null) throw new Fail(401, "请先登录");
                Set<String> set = favourites.computeIfAbsent(user.get("id").getAsLong(), k -> ConcurrentHashMap.newKeySet());
                String key = q.get("type") + ":" + q.get("temp_id");
                if (p.endsWith("addcollection")) set.add(key); else set.remove(key);
                return new JsonPrimitive("");
            }
            case "/index/memberupgrade/collectionlistnew":
            case "/index/memberupgrade/previewpagevdandtpnew":
                return page(favourites(user, q.get("type")), q, !q.get("type").equals("2"));
            case "/index/memberupgrade/searchvideo":
            case "/index/memberupgrade/previewvideo":
                return page(where(list("templates"), "name", q.get("search"), true), q, false);
            case "/index/face/previewpagevideotp":
                return page(q.num("cid", 0) <= 0 ? list("templates") : where(list("templates"), "category_id", q.get("cid"), false), q, false);
            case "/index/qytemplate/videotemplatelistnew":
                return page(where(list("templates"), "category_id", q.get("category_id"), false), q, false);
            case "/index/qytemplate/videocategorylist":
                return list("templateTabs");
            case "/index/qytemplate/categorylist":
                return list("imageTemplateTabs");
            case "/index/qytemplate/qytemplatelistnew":
                return page(where(list("imageTemplates"), "category_id", q.get("category_id"), false), q, false);
            case "/index/qytemplate/imagelist": {
                JsonObject bean = new JsonObject();
                bean.add("imglist", list("menus"));
                return bean;
            }
            case "/index/memberupgradethree/getbannerlist":
                return list("banners");
            case "/index/memberupgradethree/myselfbanner":
                return list("mineBanners");
            case "/index/useruploadvideo/adduservideo":
                if (user == null) throw new Fail(401, "请先登录");
                if (q.get("video_url").isEmpty() || q.get("image_url").isEmpty()) throw new Fail(0, "请上传视频和人脸");
                return new JsonPrimitive("");
            case "/index/member/getshortcuts":
                return list("shortcuts");
            case "/index/memberconfig/getguidetext":
                return list("guideTexts");
            case "/index/memberconfig/getmembertext":
                return list("memberTexts");
            case "/index/memberconfig/getmemberimg":
                return list("memberImages");
            case "/index/goods/getsvippackageandperiod":
                return data.get("goods");
            case "/index/memberconfig/getguidetemplatespecial":
                return new JsonPrimitive(encode(GSON.toJson(list("videos").get(0))));
            case "/index/quavedex/collectionbannerlist":
                return list("specials");
            case "/index/quavedex/getcategorylist": {
                JsonArray tabs = new JsonArray(); // a category without a type (the recommend page) is in every mode
                for (JsonElement e : list("categories")) {
                    if (!e.getAsJsonObject().has("type") || e.getAsJsonObject().get("type").getAsString().equals(q.get("type"))) tabs.add(e);
                }
                return tabs;
            }
            case "/index/quavedex/getvideolist":
                return page(q.num("is_new", 0) == 1 || q.num("cid", 0) <= 0 ? faces(q) : where(faces(q), "cid", q.get("cid"), false), q, true);
            case "/index/quavedex/previewpage": // cid -1 recommend, -2 newest: the whole mode
                return page(q.num("cid", 0) <= 0 ? faces(q) : where(faces(q), "cid", q.get("cid"), false), q, true);
            case "/index/quavedex/videorecommendlist":
            case "/index/face/facevideolist":
            case "/index/face/facevideopreviewpage":
                return page(faces(q), q, true);
            case "/index/quavedex/collectiondetails":
            case "/index/quavedex/previewpagevideoct": {
                JsonArray all = list("videos").deepCopy();
                all.addAll(list("effects"));
                String id = q.params.containsKey("collection_id") ? q.get("collection_id") : q.get("id");
                return page(where(all, "collection_id", id, false), q, true);
            }
            case "/index/quavedex/usespecialinterface":
                return new JsonPrimitive(mark(q, "face", "effect " + q.get("id") + " type " + q.get("data_type")));
            case "/index/face/purchasedvideolistspecial":
                return page(bought(user, q), q, true);
            case "/index/face/checkpurchased": {
                JsonObject state = data.getAsJsonObject("static").getAsJsonObject(p).deepCopy();
                state.addProperty("is_buy", where(bought(user, q), "video_id", q.get("video_id"), false).isEmpty() ? 0 : 1);
                return state;
            }
            case "/index/face/getimagedetectionnew":
                if (!isImage(input(q, "image"))) throw new Fail(-2, "未检测到人脸，请换一张照片");
                return new JsonPrimitive("");
            case "/index/face/getkuangshiverify":
            case "/index/login/active":
            case "/index/member/loglogintime":
            case "/index/member/applypartner":
            case "/index/memberconfig/addlogincount":
            case "/index/memberconfig/wxbinding":
            case "/index/qytemplate/adduserbehaviorlog":
                return new JsonPrimitive("");
            case "/index/face/submitfacetaskspecial": {
                String id = String.valueOf(ids.incrementAndGet());
                tasks.put(id, new Task(mark(q, "url", "face-swap video " + q.get("video_id"))));
                JsonObject task = new JsonObject();
                task.addProperty("task_id", id);
                task.addProperty("wait_time", 1);
                return new JsonPrimitive(encode(GSON.toJson(task)));
            }
            case "/index/face/queryfacetask": {
                Task task = tasks.get(q.get("task_id"));
                if (task == null) throw new Fail(-1, "任务不存在");
                JsonObject done = new JsonObject();
                done.addProperty("video", ++task.polls >= 2 ? task.result : "");
                return new JsonPrimitive(encode(GSON.toJson(done)));
            }
            case "/index/face/chooseface":
                return new JsonPrimitive(chooseFace(q));
            case "/index/face/peoplesexnew":
            case "/index/face/peopleagenew": {
                JsonObject bean = new JsonObject();
                bean.addProperty("resultUrl", mark(q, "image", p + " " + q.get("sex") + q.get("age")));
                return bean;
            }
            case "/index/face/peoplestylenew":
            case "/index/face/peoplecartoon":
            case "/index/face/picturecolornew":
            case "/index/face/peopleclear":
            case "/index/face/peopledivision":
                return new JsonPrimitive(mark(q, "image", p + " " + q.get("style") + q.get("cartoontype")));
            case "/upload":
                return new JsonPrimitive(store(q.names.getOrDefault("file", "upload.bin"), input(q, "file")));
            case "/index/order/alipay":
            case "/index/order/alipayupgrade":
            case "/index/order/alipayldx":
            case "/index/order/alipayldxandbzpg":
            case "/index/order/wxpay":
            case "/index/order/wxpayupgrade":
            case "/index/order/wxpayldx":
            case "/index/order/wxpayldxandbzpg":
                return order(p, q, user);
            case "/index/memberupgradethree/upgradepopup": {
                // an offer is made once per user: the coupon first, then the remind
                JsonObject offer = data.getAsJsonObject("static").getAsJsonObject(p), answer = new JsonObject();
                Set<String> made = user == null ? new HashSet<>(offer.keySet()) : offered.computeIfAbsent(user.get("id").getAsLong(), k -> ConcurrentHashMap.newKeySet());
                if (made.add("coupon")) answer.add("coupon", offer.get("coupon"));
                answer.add("remind", answer.has("coupon") || !made.add("remind") ? new JsonPrimitive("") : offer.get("remind"));
                return answer;
            }
            default:
                return data.getAsJsonObject("static").get(p);
        }
    }

    /** Finds or creates the user under key, gives it a fresh token (also sent as a header). */
    private JsonObject login(HttpExchange ex, String key, boolean tourist, String mobile) {
        JsonObject user = byKey.computeIfAbsent(key, k -> {
            long id = ids.incrementAndGet();
            JsonObject u = new JsonObject();
            u.addProperty("id", id);
            u.addProperty("username", tourist ? "游客" + id : "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            u.addProperty("avatar", base + "media/avatar" + id + ".png");
            u.addProperty("mobile", mobile);
            u.addProperty("is_tourist", tourist ? 1 : 0);
            u.addProperty("invite_code", Long.toString(id, 36).toUpperCase(Locale.ROOT));
            u.addProperty("is_expired", 0);
            u.addProperty("is_partner_text", "");
            u.addProperty("end_date", "");
            u.addProperty("rebate_money", "0.00");
            u.addProperty("createtime", String.valueOf(System.currentTimeMillis() / 1000));
            u.addProperty("member_start_time", "");
            u.addProperty("channel", "official");
            return u;
        });
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        byToken.put(token, user);
        user.addProperty("token", token);
        ex.getResponseHeaders().set("token", token);
        return user;
    }

    /** An order that stays unpaid: only the payment parameters the client hands to the pay SDK. */
    private JsonElement order(String p, Req q, JsonObject user) throws Fail {
        if (user == null) throw new Fail(401, "请先登录");
        String no = "O" + ids.incrementAndGet();
        JsonObject record = new JsonObject();
        record.addProperty("order_no", no);
        record.addProperty("user", user.get("id").getAsLong());
        record.addProperty("kind", p);
        record.add("params", GSON.toJsonTree(q.params));
        record.addProperty("paid", false);
        orders.put(no, record);
        JsonObject bean = new JsonObject();
        // The Alipay answer is only out_trade_no and subject joined as a query string, with no
        // app_id, biz_content or sign, unlike an order string prepared for the Alipay app payment
        // SDK, which carries those fields and a signature.
        if (p.contains("alipay")) {
            bean.addProperty("alipay", "out_trade_no=" + no + "&subject=" + p.substring(p.lastIndexOf('/') + 1));
            return bean;
        }
        // appid and partnerid are the fixed value local, and sign is a SHA-1 hex of just the order
        // number and nonce, unlike WeChat Pay app payment, where these are the merchant's real ids
        // and the sign is computed over the payment fields with the merchant's key.
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", "local");
        wx.addProperty("partnerid", "local");
        wx.addProperty("prepayid", no);
        wx.addProperty("noncestr", Long.toHexString(random.nextLong()));
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("package", "Sign=WXPay");
        wx.addProperty("sign", sha1(no + wx.get("noncestr").getAsString()));
        bean.add("wxpay", wx);
        return bean;
    }

    private JsonArray list(String name) {
        return data.getAsJsonObject("lists").getAsJsonArray(name);
    }

    /** The templates of a mode (type 1 video face, 2 picture singing, 3 picture face, 4 effect avatar: the items' ctype); all videos when no type is sent. */
    private JsonArray faces(Req q) {
        JsonArray all = list(q.get("type").equals("4") ? "effects" : "videos");
        return q.get("type").isEmpty() ? all : where(all, "ctype", q.get("type"), false);
    }

    /** The user's bought videos of the asked business_type (1, the default, call show; 2 wallpaper). */
    private JsonArray bought(JsonObject user, Req q) {
        JsonArray mine = user == null ? new JsonArray() : bought.getOrDefault(user.get("id").getAsLong(), new JsonArray());
        JsonArray out = new JsonArray();
        for (JsonElement e : mine) {
            JsonElement type = e.getAsJsonObject().get("business_type");
            if ((type == null ? "1" : type.getAsString()).equals(q.get("business_type").isEmpty() ? "1" : q.get("business_type"))) out.add(e);
        }
        return out;
    }

    /** Team members of a level (0 all, 1 direct, 2 indirect) who joined in the period (0 all, 1 today, 2 yesterday, 3 seven days, 4 thirty days). */
    private JsonArray team(int level, int period) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("team")) {
            JsonObject member = e.getAsJsonObject().deepCopy();
            int days = member.get("days").getAsInt();
            boolean in = switch (period) {
                case 1 -> days == 0;
                case 2 -> days == 1;
                case 3 -> days < 7;
                case 4 -> days < 30;
                default -> true;
            };
            if (in && (level == 0 || member.get("level").getAsInt() == level)) {
                member.addProperty("createtime_text", java.time.LocalDate.now().minusDays(days).toString());
                out.add(member);
            }
        }
        return out;
    }

    private static double rebate(JsonArray members) {
        double sum = 0;
        for (JsonElement e : members) sum += e.getAsJsonObject().get("count_rebate").getAsDouble();
        return sum;
    }

    private JsonArray where(JsonArray items, String field, String value, boolean contains) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            String v = e.getAsJsonObject().has(field) ? e.getAsJsonObject().get(field).getAsString() : "";
            if (contains ? v.contains(value) : v.equals(value)) out.add(e);
        }
        return out;
    }

    private JsonArray favourites(JsonObject user, String type) {
        Set<String> set = user == null ? new HashSet<>() : favourites.getOrDefault(user.get("id").getAsLong(), new HashSet<>());
        String name = switch (type) {
            case "2" -> "templates";
            case "4" -> "effects";
            default -> "videos";
        };
        JsonArray out = new JsonArray();
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject(); // the app collects a video by its video_id
            if (set.contains(type + ":" + (o.has("video_id") ? o.get("video_id") : o.get("id")).getAsString())) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("collection", 1);
                out.add(item);
            }
        }
        return out;
    }

    /** One page {data, nothing, total, hasprepage, hasnextpage}; data encoded the way StringCodec reads it when asked. */
    private JsonObject page(JsonArray items, Req q, boolean encoded) {
        int limit = Math.max(1, q.num("limit", 30));
        int number = Math.max(1, q.num("page", 1));
        int from = Math.min(items.size(), (number - 1) * limit);
        int to = Math.min(items.size(), from + limit);
        JsonArray slice = new JsonArray();
        for (int i = from; i < to; i++) slice.add(items.get(i));
        JsonObject page = new JsonObject();
        if (encoded) page.addProperty("data", encode(GSON.toJson(slice))); else page.add("data", slice);
        page.addProperty("nothing", to >= items.size());
        page.addProperty("total", items.size());
        page.addProperty("hasprepage", from > 0);
        page.addProperty("hasnextpage", to < items.size());
        return page;
    }

    /** base64, reversed, base64 again: the inverse of app/core/StringCodec. */
    static String encode(String json) {
        Base64.Encoder b64 = Base64.getEncoder();
        String once = b64.encodeToString(json.getBytes(StandardCharsets.UTF_8));
        return b64.encodeToString(new StringBuilder(once).reverse().toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The uploaded input: a multipart file, or a URL of a file this server holds. */
    private byte[] input(Req q, String key) throws Fail {
        if (q.uploads.containsKey(key)) return q.uploads.get(key);
        return held(q.get(key).split(",")[0]);
    }

    private byte[] held(String url) throws Fail {
        int at = url.indexOf("/files/");
        byte[] bytes = at < 0 ? null : files.get(url.substring(at + 7));
        if (bytes == null) throw new Fail(-2, "未检测到人脸");
        return bytes;
    }

    /** The face check stand-in: a photo passes when it decodes as an image. */
    private static boolean isImage(byte[] bytes) {
        try {
            return ImageIO.read(new java.io.ByteArrayInputStream(bytes)) != null;
        } catch (IOException e) {
            return false;
        }
    }

    /** The AI stand-in: the input image with a marker of the work appended, stored and served back. */
    private String mark(Req q, String key, String work) throws Fail {
        byte[] in = input(q, key);
        byte[] marker = ("\n" + work).getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[in.length + marker.length];
        System.arraycopy(in, 0, out, 0, in.length);
        System.arraycopy(marker, 0, out, in.length, marker.length);
        String name = q.names.getOrDefault(key, q.get(key).split(",")[0]);
        return store(name.substring(name.lastIndexOf('/') + 1), out);
    }

    /** The multi-face stand-in: every chosen face photo side by side in one picture, marked with the faces it replaces. */
    private String chooseFace(Req q) throws Fail {
        java.util.List<BufferedImage> faces = new java.util.ArrayList<>();
        for (String url : q.get("image").split(",")) {
            try {
                BufferedImage face = ImageIO.read(new java.io.ByteArrayInputStream(held(url)));
                if (face == null) throw new Fail(-2, "未检测到人脸");
                faces.add(face);
            } catch (IOException e) {
                throw new Fail(-2, "未检测到人脸");
            }
        }
        int width = 0, height = 0;
        for (BufferedImage face : faces) {
            width += face.getWidth();
            height = Math.max(height, face.getHeight());
        }
        BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = picture.createGraphics();
        for (int i = 0, x = 0; i < faces.size(); x += faces.get(i++).getWidth()) g.drawImage(faces.get(i), x, 0, null);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(picture, "png", out);
            out.write(("\nchoose face " + q.get("faceid") + " project " + q.get("projectid")).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return store("choose_face.png", out.toByteArray());
    }

    private String store(String name, byte[] bytes) {
        String stored = ids.incrementAndGet() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(stored, bytes);
        return base + "files/" + stored;
    }

    /** Sample media named in data.json: a template zip (name.template listing two 3 s footages, + name.lic), a PNG, or plain bytes. */
    private static byte[] media(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String stem = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        if (name.endsWith(".zip")) {
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry(stem + ".template"));
                zip.write("footage1 0 3000000\nfootage2 0 3000000\n".getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
                zip.putNextEntry(new ZipEntry(stem + ".lic"));
                zip.write((stem + ".lic").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } else if (name.endsWith(".png")) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = new Color(name.hashCode() & 0xffffff).getRGB();
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
            ImageIO.write(image, "png", out);
        } else {
            out.write(("sample media " + name).getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req q = new Req();
        q.token = ex.getRequestHeaders().getFirst("token");
        URI uri = ex.getRequestURI();
        if (uri.getRawQuery() != null) form(uri.getRawQuery(), q.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), q.params);
        } else if (type.startsWith("application/json") && body.length > 0) {
            JsonObject json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            json.entrySet().forEach(e -> q.params.put(e.getKey(), e.getValue().toString()));
        } else if (type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), q);
        }
        return q;
    }

    private static void form(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Req q) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2; // past the delimiter and its CRLF
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int split = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, split - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, split + 4, next - 2);
            String name = attribute(headers, "name");
            String file = attribute(headers, "filename");
            if (file == null) q.params.put(name, new String(content, StandardCharsets.UTF_8));
            else {
                q.uploads.put(name, content);
                q.names.put(name, file);
            }
            at = next;
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) at = headers.indexOf(";" + key + "=\"");
        if (at < 0) return null;
        int from = at + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) if (data[i + j] != target[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
        ex.close();
    }
}
