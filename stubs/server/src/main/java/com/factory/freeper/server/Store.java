// Stand-in for the app's backend server: the in-memory database (accounts, social graph, feeds,
// mall, points, NFT market, live rooms, groups, files) and the JSON views the app parses.
package com.factory.freeper.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    final StubServer server;
    final SecureRandom random = new SecureRandom();
    private long seq = 100000;

    Store(StubServer server) {
        this.server = server;
    }

    String id() {
        return String.valueOf(++seq);
    }

    static long now() {
        return System.currentTimeMillis();
    }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    // ============================================================ accounts

    /** Currencies of the points wallet: uno, decimals, symbol. */
    static final String MAIN_POINT = "main_point";
    static final String USDT = "usdt";
    static final int POINT_DECIMALS = 2;

    static final class User {
        String uid;
        String mobile;
        String areaCode;
        String address;
        String nickname;
        String avatar = "";
        String introduction;
        String imToken;
        String superior;
        boolean needInitRole = true;
        boolean system;
        long points;
        long created = now();
        final Map<String, Integer> push = new LinkedHashMap<>();
        final Map<String, BigInteger> wallet = new LinkedHashMap<>();
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    /** areaCode+mobile -> {code, expiry millis}. */
    final Map<String, String[]> smsCodes = new HashMap<>();
    /** follower uid -> (followee uid -> time). */
    final Map<String, LinkedHashMap<String, Long>> following = new HashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> avatars = new ArrayList<>();

    User sessionUser(String sid) {
        if (sid == null) {
            return null;
        }
        String uid = sessions.get(sid);
        return uid == null ? null : users.get(uid);
    }

    String sentCode(String areaCode, String mobile) {
        synchronized (this) {
            String[] c = smsCodes.get((areaCode == null ? "" : areaCode) + mobile);
            return c == null ? null : c[0];
        }
    }

    User newUser() {
        User u = new User();
        u.uid = id();
        u.imToken = token();
        for (String t : new String[]{"comment", "like", "mark", "system", "im"}) {
            u.push.put(t, 1);
        }
        // New accounts start with a welcome balance, so the points market and red envelopes work.
        u.points = 1000;
        u.wallet.put(USDT, BigInteger.valueOf(100_000_000L)); // 100 USDT, 6 decimals
        users.put(u.uid, u);
        addPointRecord(u, 1000, "welcome");
        return u;
    }

    String newSession(User u) {
        String sid = token();
        sessions.put(sid, u.uid);
        return sid;
    }

    User user(String uid) {
        User u = uid == null ? null : users.get(uid);
        if (u == null) {
            throw new StubServer.Fail(10404, "user not found");
        }
        return u;
    }

    boolean follows(String a, String b) {
        Map<String, Long> m = following.get(a);
        return m != null && m.containsKey(b);
    }

    /** 0 none, 2 viewer follows u, 3 u follows viewer, 4 both. */
    int relationship(User viewer, User u) {
        if (viewer == null || viewer == u) {
            return 0;
        }
        boolean f = follows(viewer.uid, u.uid);
        boolean b = follows(u.uid, viewer.uid);
        return f && b ? 4 : f ? 2 : b ? 3 : 0;
    }

    List<String> followeesOf(String uid) {
        List<String> l = new ArrayList<>(following.getOrDefault(uid, new LinkedHashMap<>()).keySet());
        java.util.Collections.reverse(l);
        return l;
    }

    List<String> fansOf(String uid) {
        List<Map.Entry<String, Long>> l = new ArrayList<>();
        following.forEach((f, m) -> {
            Long t = m.get(uid);
            if (t != null && users.containsKey(f)) {
                l.add(Map.entry(f, t));
            }
        });
        l.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        List<String> out = new ArrayList<>();
        l.forEach(e -> out.add(e.getKey()));
        return out;
    }

    JsonObject userJson(User u, User viewer) {
        return J.o("uid", u.uid, "nickname", u.nickname, "avatar", u.avatar == null ? "" : u.avatar,
                "address", u.address, "introduction", u.introduction, "needInitRole", u.needInitRole,
                "relationship", relationship(viewer, u));
    }

    JsonObject userInfoJson(User u, User viewer) {
        long feedNum = this.feeds.values().stream().filter(f -> !f.deleted && f.uid.equals(u.uid)).count();
        long nfts = holdings.values().stream().filter(h -> h.uid.equals(u.uid)).count();
        return J.o("relationship", relationship(viewer, u), "fansNum", (long) fansOf(u.uid).size(),
                "followNum", (long) following.getOrDefault(u.uid, new LinkedHashMap<>()).size(),
                "nftGoodsNum", nfts, "feedNum", feedNum, "userInfo", userJson(u, viewer));
    }

    void deleteUser(User u) {
        users.remove(u.uid);
        sessions.values().removeIf(u.uid::equals);
        following.remove(u.uid);
        following.values().forEach(m -> m.remove(u.uid));
        feeds.values().forEach(f -> {
            if (f.uid.equals(u.uid)) {
                f.deleted = true;
            }
        });
    }

    // ============================================================ points

    final List<JsonObject> pointRecords = new ArrayList<>();
    final List<JsonObject> pointOrders = new ArrayList<>();

    void addPointRecord(User u, long delta, String action) {
        JsonObject r = J.o("action", action, "actionTimeMillis", now(), "points", delta);
        r.addProperty("_uid", u.uid);
        pointRecords.add(r);
    }

    void changePoints(User u, long delta, String action) {
        if (u.points + delta < 0) {
            throw new StubServer.Fail(10501, "not enough points");
        }
        u.points += delta;
        addPointRecord(u, delta, action);
    }

    /** An order spends points: listed negative (the app reads positive points as income), its time formatted. */
    void addPointOrder(User u, String title, long points) {
        String time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(now()));
        JsonObject o = J.o("orderId", id(), "title", title, "orderTime", time, "points", -points);
        o.addProperty("_uid", u.uid);
        pointOrders.add(o);
    }

    /** Task templates: taskId, type (1 daily, 2 develop, 3 share), total, reward, en, zh. */
    static final Object[][] TASKS = {
            {"DAY_FEED_PUBLISH", 1, 1, 10L, "Publish a post", "发布一条动态"},
            {"DAY_FEED_COMMENT", 1, 3, 5L, "Comment 3 times", "评论3次"},
            {"DAY_FEED_LIKE", 1, 5, 5L, "Like 5 posts", "点赞5次"},
            {"DAY_LIVE_AUDIENCE", 1, 1, 10L, "Join a live room", "观看一场直播"},
            {"DAY_LIVE_CREATE", 1, 1, 20L, "Start a live room", "开启一场直播"},
            {"DEVELOP_FEED_PUBLISH_THREE", 2, 3, 50L, "Publish 3 posts", "累计发布3条动态"},
            {"SHARE_FREEPER_APP", 3, 1, 10L, "Share the app", "分享应用"},
            {"SHARE_FREEPER_GROUP", 3, 1, 10L, "Share a group", "分享群聊"},
            {"SHARE_WEB", 3, 1, 5L, "Share a web page", "分享网页"},
            {"SHARE_COPY", 3, 1, 5L, "Copy a share link", "复制分享链接"},
            {"DAY_LIVE_SOUND_SHARE", 1, 1, 5L, "Share a voice room", "分享语音房"},
    };

    /** uid -> taskId -> {progress, claimed(0/1), day}. */
    final Map<String, Map<String, long[]>> taskState = new HashMap<>();

    long[] task(User u, String taskId, boolean daily) {
        long day = now() / 86_400_000L;
        long[] s = taskState.computeIfAbsent(u.uid, k -> new HashMap<>()).computeIfAbsent(taskId, k -> new long[]{0, 0, day});
        if (daily && s[2] != day) {
            s[0] = 0;
            s[1] = 0;
            s[2] = day;
        }
        return s;
    }

    static Object[] taskDef(String taskId) {
        for (Object[] t : TASKS) {
            if (t[0].equals(taskId)) {
                return t;
            }
        }
        return null;
    }

    /** Counts one action towards a task (and the develop task that shares its action). */
    void progress(User u, String taskId) {
        Object[] t = taskDef(taskId);
        if (t == null) {
            return;
        }
        long[] s = task(u, taskId, (int) t[1] == 1);
        s[0]++;
        if ("DAY_FEED_PUBLISH".equals(taskId)) {
            progress(u, "DEVELOP_FEED_PUBLISH_THREE");
        }
    }

    // ============================================================ feeds

    static final class Feed {
        String id;
        String uid;
        String desc;
        int status = 1;
        long time = now();
        long shareNum;
        int views;
        boolean deleted;
        boolean isNotice;
        JsonObject poi;
        JsonArray images = new JsonArray();
        JsonArray labels = new JsonArray();
        String communityId;
        JsonArray forwards = new JsonArray();
        final LinkedHashMap<String, Long> likes = new LinkedHashMap<>();
        final LinkedHashMap<String, Long> marks = new LinkedHashMap<>();
    }

    static final class Comment {
        String id;
        String feedId;
        String uid;
        String content;
        String toUid;
        String toContent;
        String toCommentId;
        String rootId;
        long time = now();
        boolean deleted;
    }

    static final class Community {
        String id;
        String name;
        String icon;
        String introduction;
        String creator;
        final List<String> admins = new ArrayList<>();
        final LinkedHashSet<String> followers = new LinkedHashSet<>();
        final Set<String> hidden = new HashSet<>();
        final List<JsonObject> managerApplies = new ArrayList<>();
        String topFeedId;
        String noticeFeedId;
    }

    final Map<String, Feed> feeds = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final Map<String, Community> communities = new LinkedHashMap<>();
    final Map<String, JsonObject> labels = new LinkedHashMap<>();
    final Map<String, JsonObject> pois = new LinkedHashMap<>();
    final List<JsonObject> dapps = new ArrayList<>();
    final List<JsonObject> notices = new ArrayList<>();
    final List<JsonObject> systemNotices = new ArrayList<>();

    Feed feed(String id) {
        Feed f = id == null ? null : feeds.get(id);
        if (f == null || f.deleted) {
            throw new StubServer.Fail(10404, "feed not found");
        }
        return f;
    }

    Community community(String id) {
        Community c = id == null ? null : communities.get(id);
        if (c == null) {
            throw new StubServer.Fail(10404, "community not found");
        }
        return c;
    }

    JsonObject communityJson(Community c) {
        return J.o("id", c.id, "name", c.name, "icon", c.icon, "introduction", c.introduction);
    }

    long commentCount(Feed f) {
        return comments.values().stream().filter(c -> !c.deleted && c.feedId.equals(f.id)).count();
    }

    JsonObject feedJson(Feed f, User viewer) {
        User author = users.get(f.uid);
        Community c = f.communityId == null ? null : communities.get(f.communityId);
        return J.o("feedId", f.id, "uid", f.uid, "desc", f.desc, "status", f.status, "createTimeMills", f.time,
                "likeNum", (long) f.likes.size(), "shareNum", f.shareNum,
                "like", viewer != null && f.likes.containsKey(viewer.uid),
                "mark", viewer != null && f.marks.containsKey(viewer.uid),
                "commentNum", commentCount(f), "markNum", (long) f.marks.size(),
                "user", author == null ? J.o("uid", f.uid, "avatar", "", "relationship", 0) : userJson(author, viewer),
                "poi", f.poi, "images", f.images, "labels", f.labels, "community", c == null ? null : communityJson(c),
                "forwards", f.forwards, "views", f.views);
    }

    List<JsonElement> feedList(java.util.stream.Stream<Feed> s, User viewer) {
        List<JsonElement> out = new ArrayList<>();
        s.filter(f -> !f.deleted).sorted(Comparator.comparingLong((Feed f) -> f.time).reversed())
                .forEach(f -> out.add(feedJson(f, viewer)));
        return out;
    }

    JsonObject commentJson(Comment c, User viewer, boolean withReplies) {
        User u = users.get(c.uid);
        User to = c.toUid == null ? null : users.get(c.toUid);
        JsonObject reply = null;
        if (withReplies) {
            List<JsonElement> rs = new ArrayList<>();
            comments.values().stream().filter(r -> !r.deleted && c.id.equals(r.rootId))
                    .forEach(r -> rs.add(commentJson(r, viewer, false)));
            reply = J.page(rs, 0, 3);
        }
        return J.o("commentId", c.id, "feedId", c.feedId, "content", c.content,
                "user", u == null ? J.o("uid", c.uid, "avatar", "") : userJson(u, viewer),
                "toUser", to == null ? null : userJson(to, viewer), "location", null, "createTimeMills", c.time,
                "reply", reply);
    }

    /** Notice types read by NoticeListActivity: 1 comments, 2 follows, 3 likes (and marks). */
    void notice(String toUid, int type, User from, String title, String content, String toContent,
                String rightImage, String gotoString) {
        if (toUid == null || from == null || toUid.equals(from.uid)) {
            return;
        }
        User to = users.get(toUid);
        if (to == null) {
            return;
        }
        JsonObject n = J.o("id", id(), "type", type, "user", userJson(from, to), "rightImage", rightImage,
                "title", title, "content", content, "toContent", toContent, "gotoString", gotoString,
                "createTimeMills", now());
        n.addProperty("_to", toUid);
        n.addProperty("_read", false);
        notices.add(0, n);
    }

    static String firstImage(Feed f) {
        if (f.images.size() == 0) {
            return null;
        }
        JsonObject i = f.images.get(0).getAsJsonObject();
        return J.s(i, "guid");
    }

    // ============================================================ mall

    final Map<String, JsonObject> goods = new LinkedHashMap<>();
    final JsonArray categories = new JsonArray();
    final List<String> hotWords = new ArrayList<>();
    /** uid -> goodsId -> time. */
    final Map<String, LinkedHashMap<String, Long>> goodsMarks = new HashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** uid -> addresses. */
    final Map<String, List<JsonObject>> addresses = new HashMap<>();
    final Map<String, JsonObject> magazines = new LinkedHashMap<>();

    JsonObject goods(String id) {
        JsonObject g = id == null ? null : goods.get(id);
        if (g == null) {
            throw new StubServer.Fail(10404, "goods not found");
        }
        return g;
    }

    JsonObject goodsJson(JsonObject g, User viewer) {
        JsonObject o = g.deepCopy();
        o.addProperty("mark", viewer != null && goodsMarks.getOrDefault(viewer.uid, new LinkedHashMap<>())
                .containsKey(J.s(g, "goodsId")));
        return o;
    }

    // ============================================================ NFT ("digital") market

    static final class Holding {
        String userGoodsId;
        String uid;
        String goodsId;
        String goodsNo;
        String status = "normal"; // "normal" held, "commission" on sale
        String commissionId = "";
    }

    static final class SellOrder {
        String commissionId;
        String uid;
        String userGoodsId;
        String goodsId;
        String goodsNo;
        long points;
        int status = 1; // 1 open, 2 dealt, 3 cancelled
        long time = now();
    }

    static final class BuyOrder {
        String commissionId;
        String uid;
        String goodsId;
        long points;
        long num;
        long dealNum;
        int status = 1; // 1 open, 2 filled, 3 cancelled
        long time = now();
    }

    final Map<String, JsonObject> nftGoods = new LinkedHashMap<>();
    final List<JsonObject> classifications = new ArrayList<>();
    final Map<String, JsonObject> series = new LinkedHashMap<>();
    final Map<String, Holding> holdings = new LinkedHashMap<>();
    final Map<String, SellOrder> sells = new LinkedHashMap<>();
    final Map<String, BuyOrder> buys = new LinkedHashMap<>();
    /** Deals: {goodsId, time, points}. */
    final List<Object[]> deals = new ArrayList<>();
    final Map<String, LinkedHashMap<String, Long>> nftMarks = new HashMap<>();
    final Map<String, Integer> goodsNoSeq = new HashMap<>();

    JsonObject nft(String id) {
        JsonObject g = id == null ? null : nftGoods.get(id);
        if (g == null) {
            throw new StubServer.Fail(10404, "digital goods not found");
        }
        return g;
    }

    /** NFTGoods with its market figures worked out from the open sells and the deals. */
    JsonObject nftJson(String goodsId) {
        JsonObject o = nft(goodsId).deepCopy();
        long base = J.l(o, "_basePoints");
        long minSell = sells.values().stream().filter(s -> s.status == 1 && s.goodsId.equals(goodsId))
                .mapToLong(s -> s.points).min().orElse(0);
        List<Long> prices = new ArrayList<>();
        deals.stream().filter(d -> d[0].equals(goodsId)).forEach(d -> prices.add((Long) d[2]));
        long last = prices.isEmpty() ? base : prices.get(prices.size() - 1);
        long prev = prices.size() < 2 ? base : prices.get(prices.size() - 2);
        long minDeal = prices.stream().mapToLong(Long::longValue).min().orElse(base);
        o.addProperty("minCommissionSellPoints", (int) minSell);
        o.addProperty("minDealPoints", (int) minDeal);
        o.addProperty("pointsRase", prev == 0 ? 0f : (float) (last - prev) / prev);
        o.remove("_basePoints");
        return o;
    }

    long lastPrice(String goodsId) {
        long p = J.l(nft(goodsId), "_basePoints");
        for (Object[] d : deals) {
            if (d[0].equals(goodsId)) {
                p = (Long) d[2];
            }
        }
        return p;
    }

    JsonObject digitalListItem(String goodsId) {
        JsonObject n = nftJson(goodsId);
        long minSell = J.l(n, "minCommissionSellPoints");
        return J.o("classificationId", J.s(nft(goodsId), "classificationType"), "goodsId", goodsId,
                "type", J.s(nft(goodsId), "classificationTypeName"),
                "points", minSell > 0 ? minSell : lastPrice(goodsId), "nftGoods", n);
    }

    JsonObject holdingJson(Holding h) {
        return J.o("userGoodsId", h.userGoodsId, "uid", h.uid, "goodsId", h.goodsId, "goodsNo", h.goodsNo,
                "status", h.status, "commissionId", h.commissionId, "goods", nftJson(h.goodsId));
    }

    Holding mint(User u, String goodsId) {
        Holding h = new Holding();
        h.userGoodsId = id();
        h.uid = u.uid;
        h.goodsId = goodsId;
        int no = goodsNoSeq.merge(goodsId, 1, Integer::sum);
        h.goodsNo = String.format("%04d", no); // the cells write the "#"
        holdings.put(h.userGoodsId, h);
        return h;
    }

    JsonObject sellJson(SellOrder s, User viewer) {
        User u = users.get(s.uid);
        return J.o("commissionId", s.commissionId, "uid", s.uid, "userInfo", u == null ? null : userJson(u, viewer),
                "goods", nftJson(s.goodsId), "goodsNo", s.goodsNo, "points", s.points, "status", s.status);
    }

    JsonObject buyJson(BuyOrder b) {
        return J.o("commissionId", b.commissionId, "goodsId", b.goodsId, "goods", nftJson(b.goodsId),
                "points", b.points, "num", b.num, "dealNum", b.dealNum, "commissionTime", String.valueOf(b.time));
    }

    // ============================================================ live rooms, groups, red envelopes

    final Map<String, JsonObject> activities = new LinkedHashMap<>();
    /** activityId -> (uid -> enroll id). */
    final Map<String, LinkedHashMap<String, String>> enrolls = new HashMap<>();
    final Map<String, Long> heartbeats = new HashMap<>();
    final Map<String, JsonObject> groups = new LinkedHashMap<>();
    final Map<String, JsonObject> redEnvelopes = new LinkedHashMap<>();

    // ============================================================ files

    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();

    String putFile(byte[] data, String name, String type) {
        String ext = "bin";
        if (name != null && name.lastIndexOf('.') >= 0) {
            ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase().replaceAll("[^a-z0-9]", "");
        }
        String key = token() + "." + (ext.isEmpty() ? "bin" : ext);
        files.put(key, data);
        fileTypes.put(key, type == null || type.isEmpty() ? guessType(ext) : type);
        return server.baseUrl() + "f/" + key;
    }

    static String guessType(String ext) {
        return switch (ext) {
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "gif" -> "image/gif";
            case "webp" -> "image/webp";
            case "mp4" -> "video/mp4";
            case "apk" -> "application/vnd.android.package-archive";
            default -> "application/octet-stream";
        };
    }

    /** A plain one-colour PNG stored as a server file (seed artwork). */
    String art(String name, int rgb) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", bo);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String key = "seed-" + name + ".png";
        files.put(key, bo.toByteArray());
        fileTypes.put(key, "image/png");
        return server.baseUrl() + "f/" + key;
    }

    static JsonObject image(String url, String ext) {
        return J.o("ext", ext, "guid", url, "ht", 64L, "wt", 64L, "duration", 0L);
    }

    // ============================================================ seed

    private static final int[] COLORS = {0xE53935, 0x1E88E5, 0x43A047, 0xFDD835, 0x8E24AA, 0xFB8C00, 0x00ACC1, 0x6D4C41};

    /** The catalogue the backend owns at start: users, communities, labels, POIs, goods, NFTs. */
    synchronized void seed() {
        if (!users.isEmpty()) {
            return;
        }
        User official = newUser();
        official.system = true;
        official.nickname = "Official";
        official.needInitRole = false;
        official.address = "0x" + "0".repeat(39) + "1";
        official.avatar = art("official", 0x263238);
        official.introduction = "Official account";
        official.points = 1_000_000;

        for (int i = 0; i < 6; i++) {
            String url = art("avatar" + i, COLORS[i]);
            avatars.add(J.o("avatarId", "a" + (i + 1), "smallUrl", url, "bigUrl", url));
        }

        String[][] comms = {{"Art", "Paintings, drawings and digital art"}, {"Music", "Songs, covers and live sets"},
                {"Travel", "Places worth a trip"}};
        for (int i = 0; i < comms.length; i++) {
            Community c = new Community();
            c.id = id();
            c.name = comms[i][0];
            c.introduction = comms[i][1];
            c.icon = art("community" + i, COLORS[i + 2]);
            c.creator = official.uid;
            c.admins.add(official.uid);
            c.followers.add(official.uid);
            communities.put(c.id, c);
        }
        for (String n : new String[]{"daily", "photography", "nft", "music", "food"}) {
            String id = id();
            labels.put(id, J.o("id", id, "name", n));
        }
        Object[][] poiSeed = {{"Central Park", "New York", 40.7829, -73.9654}, {"Louvre Museum", "Paris", 48.8606, 2.3376},
                {"Shibuya Crossing", "Tokyo", 35.6595, 139.7005}, {"The Bund", "Shanghai", 31.2400, 121.4900},
                {"Victoria Harbour", "Hong Kong", 22.2930, 114.1694}, {"Marina Bay", "Singapore", 1.2834, 103.8607}};
        for (Object[] p : poiSeed) {
            String id = id();
            pois.put(id, J.o("id", id, "name", p[0], "cityname", p[1], "lat", p[2], "lng", p[3]));
        }
        String[][] dappSeed = {{"Swap", "Token swap", "https://swap.dapp.example/"}, {"Lend", "Lending market", "https://lend.dapp.example/"},
                {"Bridge", "Cross-chain bridge", "https://bridge.dapp.example/"}, {"Gallery", "NFT gallery", "https://gallery.dapp.example/"}};
        for (int i = 0; i < dappSeed.length; i++) {
            dapps.add(J.o("id", id(), "name", dappSeed[i][0], "icon", art("dapp" + i, COLORS[(i + 4) % 8]),
                    "introduction", dappSeed[i][1], "url", dappSeed[i][2], "title", dappSeed[i][0]));
        }
        systemNotices.add(J.o("id", id(), "title", "Welcome", "content", "Welcome to the community.",
                "createTimeMills", now()));

        seedMall();
        seedNft(official);
    }

    private void seedMall() {
        String[][] cats = {{"Clothing", "Tops", "T-shirts", "Hoodies"}, {"Art", "Prints", "Posters", "Canvas"}};
        int colour = 0;
        List<String[]> types = new ArrayList<>(); // {categoryId, groupName, typeId}
        for (String[] c : cats) {
            String cid = id();
            JsonArray typeArr = new JsonArray();
            for (int t = 2; t < c.length; t++) {
                String tid = id();
                typeArr.add(J.o("goodsTypeId", tid, "name", c[t], "icon", image(art("type" + tid, COLORS[colour++ % 8]), "png")));
                types.add(new String[]{cid, id(), tid});
            }
            JsonArray groupArr = new JsonArray();
            groupArr.add(J.o("name", "Coming soon")); // a group with no types yet: the server sends no list
            groupArr.add(J.o("name", c[1], "list", typeArr));
            categories.add(J.o("goodsCategoryId", cid, "name", c[0], "list", groupArr));
        }
        String[] bordIds = {id(), id()};
        String[] bordNames = {"New arrivals", "Best sellers"};
        String[] names = {"Logo T-shirt", "Plain T-shirt", "Zip hoodie", "City poster", "Sunset print", "Canvas panel"};
        String[] prices = {"99.00", "79.00", "199.00", "49.00", "59.00", "299.00"};
        int[] typeOf = {0, 0, 1, 2, 2, 3}; // each goods' type: T-shirts, Hoodies, Posters, Canvas
        for (int i = 0; i < names.length; i++) {
            String gid = id();
            String[] type = types.get(typeOf[i]);
            String cover = art("goods" + i, COLORS[i % 8]);
            JsonArray sizes = new JsonArray();
            for (String s : new String[]{"S", "M", "L"}) {
                sizes.add(J.o("type", s, "price", prices[i]));
            }
            JsonArray imgs = new JsonArray();
            imgs.add(image(cover, "png"));
            JsonArray guarantee = new JsonArray();
            guarantee.add(J.o("title", "Genuine", "desc", "Official goods"));
            JsonArray after = new JsonArray();
            after.add(J.o("title", "7-day return", "desc", "Returns within 7 days of delivery"));
            goods.put(gid, J.o("goodsId", gid, "name", names[i], "cover", image(cover, "png"), "desc", names[i] + " from the official store",
                    "no", String.format("G%05d", i + 1), "images", imgs, "inventory", 100L, "guaranteeService", guarantee,
                    "afterSalesService", after, "modelShowImages", imgs, "size", sizes, "sizeCompareImage", image(cover, "png"),
                    "price", prices[i], "bord", J.o("bordId", bordIds[i % 2], "name", bordNames[i % 2]),
                    "goodsCategoryId", type[0], "goodsGroupId", type[1], "goodsTypeId", type[2], "mark", false));
        }
        hotWords.addAll(List.of("T-shirt", "poster", "hoodie"));
        String[] mags = {"Spring issue", "Summer issue", "Autumn issue"};
        for (int i = 0; i < mags.length; i++) {
            String id = id();
            String cover = art("magazine" + i, COLORS[(i + 5) % 8]);
            JsonArray pages = new JsonArray();
            pages.add(J.o("ext", "png", "guid", cover, "ht", 64L, "wt", 64L));
            magazines.put(id, J.o("magazineId", id, "title", mags[i], "summary", "The " + mags[i].toLowerCase(),
                    "cover", J.o("ext", "png", "guid", cover, "ht", 64L, "wt", 64L), "contents", pages));
        }
    }

    private void seedNft(User official) {
        String[][] cls = {{"Art"}, {"Music"}, {"Avatar"}};
        for (String[] c : cls) {
            classifications.add(J.o("classificationId", id(), "classificationName", c[0]));
        }
        String[] seriesNames = {"Genesis", "Neon"};
        List<String> seriesIds = new ArrayList<>();
        for (int i = 0; i < seriesNames.length; i++) {
            String sid = id();
            seriesIds.add(sid);
            series.put(sid, J.o("seriesId", sid, "seriesName", seriesNames[i],
                    "cover", J.o("guid", art("series" + i, COLORS[(i + 3) % 8]), "wt", 64, "ht", 64),
                    "history", "Series " + seriesNames[i], "points", 50L * (i + 1)));
        }
        String[] names = {"Red Square", "Blue Wave", "Green Leaf", "Gold Coin", "Purple Night", "Orange Sun", "Cyan Sky", "Brown Earth"};
        for (int i = 0; i < names.length; i++) {
            String gid = id();
            JsonObject c = classifications.get(i % classifications.size());
            String sid = seriesIds.get(i % seriesIds.size());
            JsonObject g = J.o("goodsId", gid, "goodsName", names[i],
                    "cover", J.o("guid", art("nft" + i, COLORS[i]), "wt", 64, "ht", 64),
                    "classificationType", J.s(c, "classificationId"), "classificationTypeName", J.s(c, "classificationName"),
                    "series", sid, "seriesName", J.s(series.get(sid), "seriesName"), "story", "The story of " + names[i],
                    "minCommissionSellPoints", 0, "minDealPoints", 0, "pointsRase", 0f, "_basePoints", 100L + 20L * i);
            nftGoods.put(gid, g);
            deals.add(new Object[]{gid, now() - 86_400_000L, 100L + 20L * i});
            for (int k = 0; k < 3; k++) {
                Holding h = mint(official, gid);
                if (k < 2) {
                    SellOrder s = new SellOrder();
                    s.commissionId = id();
                    s.uid = official.uid;
                    s.userGoodsId = h.userGoodsId;
                    s.goodsId = gid;
                    s.goodsNo = h.goodsNo;
                    s.points = 100L + 20L * i + 10L * k;
                    sells.put(s.commissionId, s);
                    h.status = "commission";
                    h.commissionId = s.commissionId;
                }
            }
        }
    }
}
