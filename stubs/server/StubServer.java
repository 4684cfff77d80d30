// Stand-in for the app's backend (every endpoint of http/AppAPI.kt, answering {code, message, data}
// as http/ResponseParser.kt reads it) and for the OSS bucket the avatar upload writes into.
// In memory, seeded from /server/seed.json, on the JDK's HTTP server bound to 127.0.0.1. The seed's
// pictures (https://img.example/...) are served at the stand-in's own address, under /img/, each a
// small PNG of one solid colour that its path picks.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class StubServer {

    // ---- seed shapes (field names as in seed.json) ----
    static class Seed {
        Version version; Map<String, String> config; BigDecimal newUserGold, recoveryRate; int shareSnowflake;
        List<Cat> categories, goodsCategories; List<Banner> banners; List<Goods> goods; List<Box> boxes;
        List<Exch> exchangeGoods; List<Msg> messages;
    }
    static class Version { int versionCode; String version, url; }
    static class Cat { String categoryName, type; }
    static class Banner { String id, action, actionTag, url; int type; }
    static class Spec { int specId; String name; List<SpecValue> classify; }
    static class SpecValue { int specValueId; String tag, stock; }
    static class Goods { int goodsId, category, type; String name, img; BigDecimal price; long salesVolume; List<String> info; List<Spec> specs; }
    static class Prize { int goodsId; double probability; }
    static class Box { int boxId, category; String name, picture, boxInfo; BigDecimal price; long salesVolume; List<Prize> prizes; }
    static class Exch { int goodsId, price; }
    static class Msg { int id, action; String title, content, createTime, actionId; Integer userId; }

    // ---- state ----
    static class User {
        int userId, sex = 1, snowflake, addressId; String phone, userName, userImg = "", shareCode, invitedBy;
        BigDecimal gold, integral = BigDecimal.ZERO; long created = System.currentTimeMillis();
        String address, addressPhone, addressName, addressTime;
        List<Integer> boxCollections = new ArrayList<>(), boxFootprints = new ArrayList<>(),
                goodsCollections = new ArrayList<>(), goodsFootprints = new ArrayList<>();
        Set<Integer> readMsgs = new HashSet<>(); List<Map<String, Object>> history = new ArrayList<>();
    }
    /** status: 0 in the warehouse, 1 to ship, 2 to receive, 3 recovered, 4 received; orderType: 1 box, 2 snowflakes, 3 gold, 4 points. */
    static class Order {
        int orderId, userId, orderType, status, number; String orderNo, createTime, specs, address, phone, name;
        String logisticsNo = "", logisticsType = "", logisticsName = "", logisticsTime = "";
        Box box; Goods goods; BigDecimal price, total; List<Map<String, Object>> track = new ArrayList<>();
    }
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
        Fail(String message) { this(1, message); }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final Random random = new Random();
    private final Seed seed;
    private Version version;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Msg> msgs = new ArrayList<>();
    private final List<Map<String, Object>> opinions = new ArrayList<>();
    private final Map<String, BigDecimal> payOrders = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> objectTypes = new HashMap<>();
    private int nextUserId = 10001, nextOrderId = 1, nextRowId = 1, nextAddressId = 1, nextMsgId = 1000;
    private String token;
    private HttpServer http;
    private ExecutorService pool;

    private StubServer(String url) throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("/server/seed.json");
        if (in == null) throw new IllegalStateException("/server/seed.json is not on the class path");
        seed = gson.fromJson(new String(readAll(in), StandardCharsets.UTF_8).replace("https://img.example/", url + "/img/"), Seed.class);
        version = seed.version;
        msgs.addAll(seed.messages);
    }

    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        StubServer s = new StubServer("http://127.0.0.1:" + http.getAddress().getPort());
        s.http = http;
        s.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port(); }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** The code the last sendVerificationCode made for this number (null if none). */
    public synchronized String lastCode(String phone) { return codes.get(phone); }

    /** Plays the shop's staff: ships an order waiting to be shipped (status "2", a logistics number and a track). */
    public synchronized Map<String, Object> ship(String orderId, String logisticsNo) {
        Order o = orders.stream().filter(x -> String.valueOf(x.orderId).equals(orderId)).findFirst().orElseThrow(() -> new Fail("订单不存在"));
        if (o.status != 1) throw new Fail("订单不是待发货状态");
        o.status = 2;
        o.logisticsNo = logisticsNo == null || logisticsNo.isEmpty() ? "SF" + (1000000000L + o.orderId * 7919L) : logisticsNo;
        o.logisticsType = "shunfeng";
        o.logisticsName = "顺丰速运";
        o.logisticsTime = now();
        track(o, "【仓库】您的订单已出库，快递单号 " + o.logisticsNo);
        track(o, "【快递】快递员已揽收，正在发往目的地");
        Msg m = new Msg();
        m.id = nextMsgId++; m.userId = o.userId; m.title = "订单已发货"; m.actionId = "";
        m.content = "您的订单 " + o.orderNo + "（" + o.goods.name + "）已发货，快递单号 " + o.logisticsNo; m.createTime = now();
        msgs.add(m);
        return orderJson(o);
    }

    /** The version getVersion2 answers; a versionCode above the app's (30) makes the app show the forced update. */
    public synchronized void setVersion(int versionCode, String versionName, String url) {
        Version v = new Version();
        v.versionCode = versionCode; v.version = versionName; v.url = url;
        version = v;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 0));
        System.out.println(s.url());
    }

    // ---- HTTP ----
    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            // OSS PutObject checks the request's signature and, when a Content-MD5 header is sent,
            // the body's digest. This stores any PUT body under its path without checking either.
            // The ETag it returns is the body's MD5 in upper-case hex, in quotes, as OSS gives for
            // a plain upload.
            if (method.equals("PUT")) { // OSS PutObject: path style /bucket/key
                synchronized (this) {
                    objects.put(path, body);
                    objectTypes.put(path, Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("application/octet-stream"));
                }
                StringBuilder md5 = new StringBuilder();
                for (byte b : MessageDigest.getInstance("MD5").digest(body)) md5.append(String.format("%02X", b));
                ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", "").toUpperCase());
                send(ex, 200, null, new byte[0]);
                return;
            }
            byte[] object; String type;
            synchronized (this) { object = objects.get(path); type = objectTypes.get(path); }
            // Unlike OSS, a GET of a stored object here needs no signature, whatever access the
            // bucket would allow. A key that was never stored does not get OSS's 404 NoSuchKey XML
            // error. It falls through to the routes below and gets this server's JSON 404 answer
            // instead.
            if (object != null && method.equals("GET")) { send(ex, 200, type, object); return; }
            if (path.startsWith("/img/") && method.equals("GET")) { send(ex, 200, "image/png", picture(path)); return; }
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            form(new String(body, StandardCharsets.UTF_8), p);
            String[] seg = path.split("/");
            String route = seg.length > 2 ? seg[seg.length - 2] + "/" + seg[seg.length - 1] : path;
            Map<String, Object> res = new LinkedHashMap<>();
            int status = 200;
            try {
                Object data;
                synchronized (this) {
                    token = ex.getRequestHeaders().getFirst("token");
                    data = call(route, p);
                }
                res.put("code", 0);
                res.put("message", data instanceof String ? data : "success");
                res.put("data", data);
            } catch (Fail f) {
                if (f.code == 404) status = 404;
                res.put("code", f.code);
                res.put("message", f.getMessage());
            }
            send(ex, status, "application/json;charset=utf-8", gson.toJson(res).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8", gson.toJson(m("code", -1, "message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A 96x96 PNG of one solid colour, its hue taken from the path, so pictures differ from each other. */
    private static byte[] picture(String path) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) img.getRaster().getDataBuffer()).getData(), Color.HSBtoRGB((path.hashCode() & 0xFFFF) / 65536f, 0.6f, 0.9f));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void form(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.putIfAbsent(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
        ex.close();
    }

    // ---- endpoints ----
    private Object call(String route, Map<String, String> p) {
        switch (route) {
            case "box-category/getCategoryList": return cats(seed.categories);
            case "box-category/getWarehouseType": return cats(seed.goodsCategories);
            case "bing-box-info/finHotBingBoxList":
                return page(boxes(p).sorted(Comparator.comparingLong((Box b) -> -b.salesVolume)).map(b -> box(b, false)), p);
            case "bing-box-info/findBingBoxList": return page(boxes(p).map(b -> box(b, false)), p);
            case "bing-box-info/searchBingBox": {
                String k = s(p, "keywords");
                return page(seed.boxes.stream().filter(b -> b.name.contains(k) || b.boxInfo.contains(k)
                        || b.prizes.stream().anyMatch(z -> goods(z.goodsId).name.contains(k))).map(b -> box(b, false)), p);
            }
            case "bing-box-info/finBingBoxInfo": {
                Box b = box(s(p, "bingBoxId"));
                User u = userOrNull();
                if (u != null) front(u.boxFootprints, b.boxId);
                return m("bingBoxInfo", box(b, true), "userCard", new ArrayList<>(), "isCollection", u != null && u.boxCollections.contains(b.boxId) ? 1 : 0);
            }
            case "user-info/sendVerificationCode": {
                String phone = s(p, "mobile");
                if (phone.isEmpty()) throw new Fail("请输入正确的手机号");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("[stub-server] 验证码 " + phone + ": " + code);
                return "验证码已发送";
            }
            case "user-info/login": {
                String phone = s(p, "phone");
                if (phone.isEmpty() || !s(p, "code").equals(codes.get(phone))) throw new Fail("验证码错误");
                User u = users.values().stream().filter(x -> x.phone.equals(phone)).findFirst().orElse(null);
                if (u == null) {
                    u = new User();
                    u.userId = nextUserId++; u.phone = phone; u.gold = seed.newUserGold; u.shareCode = "MH" + u.userId;
                    u.userName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
                    users.put(u.userId, u);
                    if (u.gold.signum() > 0) row(u, 1, u.gold, "新用户赠送金币");
                }
                String t = UUID.randomUUID().toString().replace("-", "");
                tokens.put(t, u.userId);
                return t;
            }
            case "user-info/exchangeGold": {
                User u = user();
                BigDecimal x = dec(p, "integral");
                if (x.signum() <= 0) throw new Fail("请输入正确的积分");
                if (x.compareTo(u.integral) > 0) throw new Fail("积分不足");
                change(u, 2, x.negate(), "积分兑换金币");
                change(u, 1, x.divide(BigDecimal.TEN, 2, RoundingMode.DOWN), "积分兑换金币");
                return "兑换成功";
            }
            case "user-info/getUserInfo": {
                User u = user();
                return m("address", str(u.address), "birthday", "", "cardNumber", "", "city", "", "gold", num(u.gold),
                        "integral", num(u.integral), "level", "1", "money", "0", "phone", u.phone, "snowflake", "" + u.snowflake,
                        "userId", "" + u.userId, "userImg", u.userImg, "userName", u.userName,
                        "day", "" + ((System.currentTimeMillis() - u.created) / 86400000L + 1), "sex", u.sex);
            }
            case "user-info/getUserSetting": {
                User u = user();
                return m("address", str(u.address), "addressId", u.addressId == 0 ? "" : "" + u.addressId,
                        "phone", u.address == null ? u.phone : u.addressPhone, "sex", u.sex, "userImg", u.userImg,
                        "userName", u.userName, "addressUserName", str(u.addressName));
            }
            case "user-info/updateUser": {
                User u = user();
                if (!p.containsKey("name") && !p.containsKey("sex") && !p.containsKey("url")) throw new Fail("参数错误");
                if (p.containsKey("name")) {
                    if (s(p, "name").isEmpty()) throw new Fail("请输入名称");
                    u.userName = s(p, "name");
                }
                if (p.containsKey("sex")) u.sex = num(p, "sex", 1) == 0 ? 0 : 1;
                if (p.containsKey("url")) u.userImg = s(p, "url");
                return "修改成功";
            }
            case "user-info/cancelAccount": {
                User u = user();
                users.remove(u.userId);
                tokens.values().removeIf(id -> id == u.userId);
                orders.removeIf(o -> o.userId == u.userId);
                msgs.removeIf(x -> x.userId != null && x.userId == u.userId);
                return "注销成功";
            }
            case "bb-banner/getBnaner": {
                int type = num(p, "type", 1);
                return seed.banners.stream().filter(b -> b.type == type)
                        .map(b -> m("id", b.id, "action", b.action, "actionTag", b.actionTag, "url", b.url)).collect(Collectors.toList());
            }
            case "user-order/getHotOrder": {
                String id = s(p, "bingBoxId");
                return draws().filter(o -> String.valueOf(o.box.boxId).equals(id)).limit(20).map(o -> {
                    User u = users.get(o.userId);
                    return m("createTime", o.createTime, "goodsId", "" + o.goods.goodsId, "img", o.goods.img, "name", o.goods.name,
                            "price", o.goods.price.doubleValue(), "userImg", u.userImg, "userName", u.userName);
                }).collect(Collectors.toList());
            }
            case "user-order/getAllOrder":
                return draws().limit(50).map(o -> m("goodsPrice", num(o.goods.price), "userName", users.get(o.userId).userName, "goodsName", o.goods.name))
                        .collect(Collectors.toList());
            case "user-order/getOrderStateNumber": {
                User u = user();
                return m("deliverNumber", mine(u).filter(o -> o.status == 1).count(), "receivedNumber", mine(u).filter(o -> o.status == 2).count());
            }
            case "user-order/luckDraw": {
                User u = user();
                Box b = box(s(p, "bingBoxId"));
                int n = num(p, "number", 1);
                if (n < 1 || n > 99) throw new Fail("请选择1到99个盲盒");
                BigDecimal cost = b.price.multiply(BigDecimal.valueOf(n));
                if (u.gold.compareTo(cost) < 0) throw new Fail("金币不足,请充值");
                change(u, 1, cost.negate(), "开启盲盒：" + b.name + " x" + n);
                b.salesVolume += n;
                List<Object> out = new ArrayList<>();
                for (int i = 0; i < n; i++) {
                    Order o = order(u, 1, draw(b), b.price, 1, 0);
                    o.box = b;
                    out.add(orderJson(o));
                }
                return out;
            }
            case "user-order/getOrderList": {
                User u = user();
                int type = num(p, "type", 0);
                return page(mine(u).filter(o -> type == 0 ? o.status > 0 : o.status == type).map(this::orderJson), p);
            }
            case "user-order/updateAddress": {
                Order o = myOrder(s(p, "orderId"));
                if (o.status != 1) throw new Fail("订单已发货，无法修改地址");
                address(o, p);
                return "修改成功";
            }
            case "user-order/deliverGoods": {
                Order o = myOrder(s(p, "orderId"));
                if (o.status != 0) throw new Fail("该商品已不在仓库中");
                String specs = specs(o.goods, s(p, "goodsSku"));
                address(o, p);
                o.specs = specs;
                o.status = 1;
                return "发货申请已提交";
            }
            case "user-order/getGoodsIntegral": {
                Order o = myOrder(s(p, "orderId"));
                if (o.status != 0) throw new Fail("该商品已不在仓库中");
                return num(recovery(o));
            }
            case "user-order/recoveryGoods": {
                Order o = myOrder(s(p, "orderId"));
                if (o.status != 0) throw new Fail("该商品已不在仓库中");
                change(users.get(o.userId), 2, recovery(o), "回收商品：" + o.goods.name);
                o.status = 3;
                return "回收成功";
            }
            case "user-order/getMyGoodsList": {
                User u = user();
                String cat = cat(p);
                return page(mine(u).filter(o -> o.status == 0 && (cat.isEmpty() || cat.equals("" + o.goods.category))).map(this::warehouseJson), p);
            }
            case "user-order/searchMyBinBox": {
                User u = user();
                List<String> ids = gson.fromJson(s(p, "orderIds").isEmpty() ? "[]" : s(p, "orderIds"), new TypeToken<List<String>>() {}.getType());
                return ids.stream().map(id -> mine(u).filter(o -> o.status == 0 && id.equals("" + o.orderId)).findFirst().orElse(null))
                        .filter(Objects::nonNull).map(this::warehouseJson).collect(Collectors.toList());
            }
            case "user-order/sureOrder": {
                Order o = myOrder(s(p, "orderId"));
                if (o.status != 2) throw new Fail("订单不是待收货状态");
                o.status = 4;
                track(o, "【签收】您的快递已签收，感谢使用");
                return "确认收货成功";
            }
            case "user-order/getQueryTrack": {
                User u = user();
                String no = s(p, "logisticsNo");
                Order o = mine(u).filter(x -> !no.isEmpty() && no.equals(x.logisticsNo)).findFirst().orElseThrow(() -> new Fail("暂无物流信息"));
                List<Map<String, Object>> data = new ArrayList<>(o.track);
                Collections.reverse(data);
                return m("com", o.logisticsType, "condition", "", "data", data, "ischeck", o.status == 4 ? "1" : "0",
                        "message", "ok", "nu", o.logisticsNo, "state", o.status == 4 ? "3" : "0", "status", "200");
            }
            case "user-order/buyGoods": {
                User u = user();
                Goods g = goods(s(p, "goodsId"));
                if (g.type != 1 && g.type != 3) throw new Fail("该商品不可购买");
                int n = num(p, "number", 1);
                if (n < 1) throw new Fail("请选择购买数量");
                String specs = specs(g, s(p, "goodsSku"));
                boolean points = g.type == 3;
                BigDecimal total = g.price.multiply(BigDecimal.valueOf(n));
                checkAddress(p);
                if ((points ? u.integral : u.gold).compareTo(total) < 0) throw new Fail(points ? "积分不足" : "金币不足，请充值");
                change(u, points ? 2 : 1, total.negate(), (points ? "积分换购：" : "购买商品：") + g.name + " x" + n);
                g.salesVolume += n;
                Order o = order(u, points ? 4 : 3, g, g.price, n, 1);
                o.specs = specs;
                address(o, p);
                return points ? "兑换成功" : "购买成功";
            }
            case "user-receiving-address/updateAddress": {
                User u = user();
                checkAddress(p);
                if (u.addressId == 0) u.addressId = nextAddressId++;
                u.address = s(p, "address"); u.addressPhone = s(p, "phone"); u.addressName = s(p, "name"); u.addressTime = now();
                return "保存成功";
            }
            case "user-receiving-address/getDefaultAddress": {
                User u = user();
                if (u.address == null) throw new Fail("暂无收货地址");
                return m("address", u.address, "phone", u.addressPhone, "name", u.addressName);
            }
            case "app-opinion/saveOpinion": {
                User u = user();
                if (s(p, "content").isEmpty()) throw new Fail("请输入反馈内容");
                opinions.add(m("userId", u.userId, "content", s(p, "content"), "phone", s(p, "phone"), "name", s(p, "name"), "createTime", now()));
                return "提交成功";
            }
            case "app-msg/getMsgList": {
                User u = user();
                return page(msgs.stream().filter(x -> x.userId == null || x.userId == u.userId).sorted(Comparator.comparingInt((Msg x) -> -x.id))
                        .map(x -> m("action", x.action, "actionId", str(x.actionId), "content", x.content, "createTime", x.createTime,
                                "id", "" + x.id, "readId", u.readMsgs.contains(x.id) ? 1 : 0, "title", x.title)), p);
            }
            case "app-msg-user/readMsg": {
                User u = user();
                int id = num(p, "msgId", 0);
                if (msgs.stream().noneMatch(x -> x.id == id && (x.userId == null || x.userId == u.userId))) throw new Fail("消息不存在");
                u.readMsgs.add(id);
                return "已读";
            }
            case "app-share/shareCode": {
                User u = user();
                String code = s(p, "shareCode");
                if (code.isEmpty()) throw new Fail("请输入邀请码");
                if (u.invitedBy != null) throw new Fail("已填写过邀请码");
                User inviter = users.values().stream().filter(x -> x.shareCode.equalsIgnoreCase(code)).findFirst().orElseThrow(() -> new Fail("邀请码不存在"));
                if (inviter == u) throw new Fail("不能填写自己的邀请码");
                u.invitedBy = inviter.shareCode;
                change(inviter, 3, BigDecimal.valueOf(seed.shareSnowflake), "邀请好友：" + u.userName);
                return "填写成功";
            }
            case "app-share-history/getSnowflake": {
                User u = user();
                return m("shareCode", u.shareCode, "snowflakeNumber", u.snowflake);
            }
            case "goods-info/getExchangeGoods":
                return page(seed.exchangeGoods.stream().map(e -> {
                    Goods g = goods(e.goodsId);
                    return m("goodsId", "" + g.goodsId, "img", g.img, "name", g.name, "price", e.price);
                }), p);
            case "app-exchange/exchangeGoods": {
                User u = user();
                Exch e = seed.exchangeGoods.stream().filter(x -> s(p, "goodsID").equals("" + x.goodsId)).findFirst().orElseThrow(() -> new Fail("商品不存在"));
                checkAddress(p);
                if (u.snowflake < e.price) throw new Fail("雪花不足");
                Goods g = goods(e.goodsId);
                change(u, 3, BigDecimal.valueOf(-e.price), "雪花兑换：" + g.name);
                Order o = order(u, 2, g, BigDecimal.valueOf(e.price), 1, 1);
                address(o, p);
                return orderJson(o);
            }
            case "app-history/setCollection": {
                User u = user();
                if (num(p, "type", 1) != 1) throw new Fail("参数错误");
                return toggle(u.boxCollections, box(s(p, "bingBoxId")).boxId);
            }
            case "app-history/getHistoryList": {
                User u = user();
                List<Integer> ids = num(p, "type", 1) == 1 ? u.boxCollections : u.boxFootprints;
                return page(ids.stream().map(id -> box(box("" + id), false)), p);
            }
            case "pay/wxPay": {
                User u = user();
                BigDecimal price = dec(p, "price");
                if (price.signum() <= 0) throw new Fail("请输入正确的金额");
                String prepayId = "wx" + System.currentTimeMillis() + u.userId + payOrders.size();
                payOrders.put(prepayId, price); // gold is credited only when payment is confirmed, which never happens here
                return gson.toJson(m("prepayid", prepayId, "noncestr", UUID.randomUUID().toString().replace("-", ""),
                        "timestamp", "" + System.currentTimeMillis() / 1000, "package", "Sign=WXPay", "price", num(price)));
            }
            case "app-user-money/getMoneyHistory": {
                User u = user();
                int type = num(p, "type", 1);
                List<Map<String, Object>> rows = u.history.stream().filter(r -> (int) r.get("type") == type).collect(Collectors.toList());
                Collections.reverse(rows);
                return rows;
            }
            case "goods-info/getGoods": {
                int type = num(p, "type", 1), sort = num(p, "sort", 1);
                String cat = cat(p), k = s(p, "keywords");
                Comparator<Goods> by = sort == 2 || sort == 3 ? Comparator.comparing((Goods g) -> g.price)
                        : sort == 4 || sort == 5 ? Comparator.comparingLong((Goods g) -> g.salesVolume) : Comparator.comparingInt((Goods g) -> g.goodsId);
                return page(seed.goods.stream().filter(g -> g.type == type && (cat.isEmpty() || cat.equals("" + g.category)) && g.name.contains(k))
                        .sorted(sort == 2 || sort == 4 ? by.reversed() : by)
                        .map(g -> m("goodsId", "" + g.goodsId, "img", g.img, "name", g.name, "price", num(g.price), "salesVolume", "" + g.salesVolume, "type", g.type)), p);
            }
            case "goods-info/getGoodsUserInfo": {
                Goods g = goods(s(p, "goodsId"));
                User u = userOrNull();
                if (u != null) front(u.goodsFootprints, g.goodsId);
                return m("address", u == null || u.address == null ? null : m("address", u.address, "creatTime", u.addressTime, "defaultValue", 1,
                                "id", u.addressId, "name", u.addressName, "phone", u.addressPhone),
                        "goodsInfo", m("category", g.category, "creatTime", "", "goodsId", g.goodsId, "img", g.img,
                                "info", gson.toJson(g.info == null ? new ArrayList<>() : g.info), "name", g.name, "price", g.price.doubleValue(),
                                "salesVolume", g.salesVolume, "type", g.type),
                        "isCollection", u != null && u.goodsCollections.contains(g.goodsId) ? 1 : 0, "sku", sku(g));
            }
            case "goods-collection/saveGoodsCollection": {
                User u = user();
                return toggle(u.goodsCollections, goods(s(p, "goodsId")).goodsId);
            }
            case "goods-collection/findCollections": {
                User u = user();
                List<Integer> ids = num(p, "type", 1) == 1 ? u.goodsCollections : u.goodsFootprints;
                return page(ids.stream().map(this::goods).map(g -> m("goodsId", "" + g.goodsId, "img", g.img, "name", g.name,
                        "price", num(g.price), "salesVolume", "" + g.salesVolume, "type", g.type)), p);
            }
            case "config/getSystemConfig": {
                String text = seed.config.get(s(p, "type"));
                if (text == null) throw new Fail("配置不存在");
                return m("list", text);
            }
            case "config/getVersion2": return m("url", version.url, "version", version.version, "versionCode", version.versionCode);
            // the stand-in's own calls, for runs that play the shop's staff
            case "admin/ship": return ship(s(p, "orderId"), s(p, "logisticsNo"));
            case "admin/version":
                setVersion(num(p, "versionCode", version.versionCode), p.getOrDefault("version", version.version), p.getOrDefault("url", version.url));
                return "ok";
            default: throw new Fail(404, "接口不存在: " + route);
        }
    }

    // ---- helpers ----
    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    /** A parameter as sent, "" when missing (RxHttp may send a null value as "null"). */
    private static String s(Map<String, String> p, String k) {
        String v = p.get(k);
        return v == null || v.equals("null") ? "" : v.trim();
    }

    private static int num(Map<String, String> p, String k, int def) {
        try { return s(p, k).isEmpty() ? def : Integer.parseInt(s(p, k)); } catch (NumberFormatException e) { throw new Fail("参数错误: " + k); }
    }

    private static BigDecimal dec(Map<String, String> p, String k) {
        try { return new BigDecimal(s(p, k)); } catch (NumberFormatException e) { throw new Fail("参数错误: " + k); }
    }

    private static String cat(Map<String, String> p) { return s(p, "category").equals("0") ? "" : s(p, "category"); }

    private static String str(String v) { return v == null ? "" : v; }

    private static String num(BigDecimal v) { return v.signum() == 0 ? "0" : v.stripTrailingZeros().toPlainString(); }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()); }

    private static List<Object> page(Stream<?> all, Map<String, String> p) {
        int page = Math.max(1, num(p, "page", 1)), size = Math.max(1, num(p, "size", 20));
        return all.skip((long) (page - 1) * size).limit(size).collect(Collectors.toList());
    }

    private static List<Object> cats(List<Cat> cats) {
        return cats.stream().map(c -> m("categoryName", c.categoryName, "type", c.type)).collect(Collectors.toList());
    }

    private User userOrNull() {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    private User user() {
        User u = userOrNull();
        if (u == null) throw new Fail(202, "请先登录");
        return u;
    }

    private Goods goods(Object id) {
        return seed.goods.stream().filter(g -> String.valueOf(id).equals("" + g.goodsId)).findFirst().orElseThrow(() -> new Fail("商品不存在"));
    }

    private Box box(String id) {
        return seed.boxes.stream().filter(b -> id.equals("" + b.boxId)).findFirst().orElseThrow(() -> new Fail("盲盒不存在"));
    }

    private Stream<Box> boxes(Map<String, String> p) {
        String cat = cat(p);
        return seed.boxes.stream().filter(b -> cat.isEmpty() || cat.equals("" + b.category));
    }

    /** A box as the lists (detail false) or finBingBoxInfo (detail true) read it. */
    private Map<String, Object> box(Box b, boolean detail) {
        List<Object> prizes = new ArrayList<>();
        for (Prize z : b.prizes) {
            Goods g = goods(z.goodsId);
            prizes.add(detail ? m("goodsId", "" + g.goodsId, "img", g.img, "name", g.name, "price", num(g.price), "probability", z.probability,
                    "info", gson.toJson(g.info == null ? new ArrayList<>() : g.info))
                    : m("goodsId", g.goodsId, "img", g.img, "name", g.name, "price", g.price.doubleValue()));
        }
        return m("boxId", detail ? (Object) b.boxId : "" + b.boxId, "boxInfo", b.boxInfo, "category", detail ? (Object) ("" + b.category) : b.category,
                "goodsInfos", prizes, "name", b.name, "picture", b.picture, "price", num(b.price), "salesVolume", "" + b.salesVolume);
    }

    /** One prize of the box, by probability. */
    private Goods draw(Box b) {
        double r = random.nextDouble() * b.prizes.stream().mapToDouble(z -> z.probability).sum();
        for (Prize z : b.prizes) if ((r -= z.probability) < 0) return goods(z.goodsId);
        return goods(b.prizes.get(b.prizes.size() - 1).goodsId);
    }

    private List<Object> sku(Goods g) {
        List<Object> r = new ArrayList<>();
        if (g.specs != null) for (Spec s : g.specs) r.add(m("classify", s.classify.stream().map(v -> m("specValueId", v.specValueId, "stock", v.stock, "tag", v.tag))
                .collect(Collectors.toList()), "name", s.name, "specId", s.specId));
        return r;
    }

    /** The chosen value of every spec, from goodsSku ([{specId, specValueId}]), as the order's spec text. */
    private String specs(Goods g, String goodsSku) {
        if (g.specs == null || g.specs.isEmpty()) return null;
        List<Map<String, String>> chosen;
        try {
            chosen = goodsSku.isEmpty() ? new ArrayList<>() : gson.fromJson(goodsSku, new TypeToken<List<Map<String, String>>>() {}.getType());
        } catch (RuntimeException e) {
            throw new Fail("规格参数错误");
        }
        StringBuilder sb = new StringBuilder();
        for (Spec s : g.specs) {
            SpecValue v = s.classify.stream().filter(c -> chosen.stream().anyMatch(x -> ("" + s.specId).equals(x.get("specId"))
                    && ("" + c.specValueId).equals(x.get("specValueId")))).findFirst().orElseThrow(() -> new Fail("请选择" + s.name + "的规格"));
            sb.append(sb.length() == 0 ? "" : " ").append(s.name).append(":").append(v.tag);
        }
        return sb.toString();
    }

    private void checkAddress(Map<String, String> p) {
        if (s(p, "address").isEmpty() || s(p, "phone").isEmpty() || s(p, "name").isEmpty()) throw new Fail("请填写完整的收货地址");
    }

    private void address(Order o, Map<String, String> p) {
        checkAddress(p);
        o.address = s(p, "address"); o.phone = s(p, "phone"); o.name = s(p, "name");
    }

    private Order order(User u, int orderType, Goods g, BigDecimal price, int number, int status) {
        Order o = new Order();
        o.orderId = nextOrderId++; o.userId = u.userId; o.orderType = orderType; o.goods = g; o.price = price; o.number = number;
        o.total = price.multiply(BigDecimal.valueOf(number)); o.status = status; o.createTime = now();
        o.orderNo = "MH" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%05d", o.orderId);
        orders.add(o);
        return o;
    }

    private Order myOrder(String id) {
        User u = user();
        return mine(u).filter(o -> id.equals("" + o.orderId)).findFirst().orElseThrow(() -> new Fail("订单不存在"));
    }

    /** The user's orders, newest first. */
    private Stream<Order> mine(User u) {
        List<Order> l = orders.stream().filter(o -> o.userId == u.userId).collect(Collectors.toList());
        Collections.reverse(l);
        return l.stream();
    }

    /** Every box draw, newest first. */
    private Stream<Order> draws() {
        List<Order> l = orders.stream().filter(o -> o.orderType == 1).collect(Collectors.toList());
        Collections.reverse(l);
        return l.stream();
    }

    /** Points a prize in the warehouse is recovered for: the seed's rate (80%) of its value (价值, as the box detail shows it). */
    private BigDecimal recovery(Order o) { return o.goods.price.multiply(seed.recoveryRate).setScale(2, RoundingMode.HALF_UP); }

    private void track(Order o, String context) {
        String t = now();
        o.track.add(m("context", context, "ftime", t, "time", t));
    }

    private Map<String, Object> orderJson(Order o) {
        return m("bingBoxId", o.box == null ? "" : "" + o.box.boxId, "bingBoxName", o.box == null ? "" : o.box.name,
                "bingBoxPrice", o.box == null ? "" : num(o.box.price), "createTime", o.createTime, "goodsId", "" + o.goods.goodsId,
                "goodsName", o.goods.name, "goodsNumber", "" + o.number, "goodsSpecsName", o.specs, "goodsPrice", num(o.goods.price),
                "orderId", "" + o.orderId, "orderNo", o.orderNo, "type", o.status, "orderType", o.orderType, "orderPrice", num(o.total),
                "userAddress", o.address, "userAddressId", "", "userAddressName", str(o.name), "userAddressPhone", str(o.phone),
                "goodsImg", o.goods.img, "logisticsType", o.logisticsType, "logisticsName", o.logisticsName, "logisticsTime", o.logisticsTime,
                "logisticsNo", o.logisticsNo);
    }

    private Map<String, Object> warehouseJson(Order o) {
        return m("goodsInfo", m("bingBoxId", o.box == null ? "" : "" + o.box.boxId, "bingBoxName", o.box == null ? "" : o.box.name,
                "createTime", o.createTime, "goodsId", o.goods.goodsId, "img", o.goods.img, "logisticsNo", o.logisticsNo,
                "logisticsType", o.logisticsType, "name", o.goods.name, "orderId", "" + o.orderId, "orderNo", o.orderNo,
                "orderType", "" + o.orderType, "price", num(o.goods.price), "type", o.status, "userId", "" + o.userId), "sku", sku(o.goods));
    }

    /** Adds delta to gold (type 1), points (2) or snowflakes (3) and writes the money history row. */
    private void change(User u, int type, BigDecimal delta, String remark) {
        if (type == 1) u.gold = u.gold.add(delta);
        else if (type == 2) u.integral = u.integral.add(delta);
        else u.snowflake += delta.intValue();
        row(u, type, delta, remark);
    }

    private void row(User u, int type, BigDecimal delta, String remark) {
        u.history.add(m("careatTime", now(), "id", nextRowId++, "money", delta.abs().doubleValue(), "remark", remark,
                "status", delta.signum() >= 0 ? 1 : 2, "type", type));
    }

    private static void front(List<Integer> l, int id) {
        l.remove((Integer) id);
        l.add(0, id);
    }

    private static String toggle(List<Integer> l, int id) {
        if (l.remove((Integer) id)) return "已取消收藏";
        l.add(0, id);
        return "收藏成功";
    }
}
