// Stand-in for the app's backend server: accounts, users, relations, push settings, points wallet,
// tasks, file upload/serving, version check and config.
package com.factory.freeper.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import static com.factory.freeper.server.StubServer.AUTH_EASY;
import static com.factory.freeper.server.StubServer.AUTH_RETROFIT;
import static com.factory.freeper.server.StubServer.PUBLIC;

final class AccountHandlers {
    private AccountHandlers() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        final int R = AUTH_RETROFIT;

        // ---------------------------------------------------------------- SMS login
        s.route("v1/account/send_verify_code", PUBLIC, r -> {
            String mobile = r.str("mobile", "");
            if (mobile.isEmpty()) {
                throw new StubServer.Fail(400, "Enter your mobile number.");
            }
            if (!mobile.matches("\\d{5,15}")) {
                throw new StubServer.Fail(400, "Enter a valid mobile number.");
            }
            String code = String.format("%06d", st.random.nextInt(1_000_000));
            st.smsCodes.put(r.str("areaCode", "") + mobile, new String[]{code, String.valueOf(Store.now() + 300_000)});
            System.out.println("[sms] to +" + r.str("areaCode", "") + " " + mobile + ": " + code);
            return null;
        });
        s.route("_sms/outbox", PUBLIC, r -> {
            String[] c = st.smsCodes.get(r.str("areaCode", "") + r.str("mobile"));
            if (c == null) {
                throw new StubServer.Fail(10404, "no code sent to this number");
            }
            return J.o("code", c[0]);
        });
        s.route("v1/account/login", PUBLIC, r -> {
            String key = r.str("areaCode", "") + r.str("mobile");
            String[] c = st.smsCodes.get(key);
            if (c == null || Long.parseLong(c[1]) < Store.now() || !c[0].equals(r.str("verifyCode"))) {
                throw new StubServer.Fail(10401, "wrong or expired verification code");
            }
            st.smsCodes.remove(key);
            Store.User u = st.users.values().stream()
                    .filter(x -> r.str("mobile").equals(x.mobile) && r.str("areaCode", "").equals(x.areaCode))
                    .findFirst().orElse(null);
            if (u == null) {
                u = st.newUser();
                u.mobile = r.str("mobile");
                u.areaCode = r.str("areaCode", "");
            }
            return J.o("user", st.userInfoJson(u, u), "sessionId", st.newSession(u), "huanXinImToken", u.imToken);
        });

        // ---------------------------------------------------------------- wallet login
        s.route("v1/account/verifySignature", PUBLIC, r -> {
            String address = r.str("address").toLowerCase();
            String signature = r.str("signature");
            if (!address.matches("(0x)?[0-9a-z]{20,64}") || !signature.matches("(0x)?[0-9a-fA-F]{16,}")) {
                throw new StubServer.Fail(10402, "bad address or signature");
            }
            Store.User u = st.users.values().stream().filter(x -> address.equals(x.address)).findFirst().orElse(null);
            if (u == null) {
                u = st.newUser();
                u.address = address;
                u.nickname = address.length() > 10 ? address.substring(0, 6) + "…" + address.substring(address.length() - 4) : address;
                u.needInitRole = false;
            }
            return J.o("sessionId", st.newSession(u), "user", st.userJson(u, u), "imToken", u.imToken,
                    "platform", r.str("platform", "UNKNOWN"));
        });

        // ---------------------------------------------------------------- account
        s.route("v1/account/init", R, r -> {
            Store.User u = r.me();
            String avatarId = r.str("avatarId", "");
            for (JsonObject a : st.avatars) {
                if (avatarId.equals(J.s(a, "avatarId"))) {
                    u.avatar = J.s(a, "bigUrl");
                }
            }
            if (avatarId.startsWith("http")) {
                u.avatar = avatarId;
            }
            u.nickname = r.str("nickName");
            u.needInitRole = false;
            return st.userInfoJson(u, u);
        });
        s.route("v1/account/huanxin/token/reset", R, r -> {
            Store.User u = r.me();
            u.imToken = st.token();
            return J.o("token", u.imToken);
        });
        s.route("v1/account/logout", R, r -> {
            r.me();
            st.sessions.remove(r.sessionId);
            return null;
        });
        s.route("v1/user/cancel", R, r -> {
            st.deleteUser(r.me());
            return null;
        });
        s.route("v1/account/avatar/candidate", PUBLIC, r -> J.list(st.avatars));

        // ---------------------------------------------------------------- user
        s.prefix("v1/user/", R, r -> {
            Store.User me = r.me();
            String uid = r.path.substring("v1/user/".length());
            if (uid.isEmpty() || uid.contains("/")) {
                throw new StubServer.Fail(404, "no such path: /" + r.path);
            }
            return st.userInfoJson(st.user(uid), me);
        });
        s.route("v1/user/perfectSuperior", R, r -> {
            Store.User u = r.me();
            String sup = r.str("superior");
            Store.User su = st.users.get(sup);
            if (su == null) {
                su = st.users.values().stream().filter(x -> sup.equalsIgnoreCase(x.address)).findFirst().orElse(null);
            }
            if (su == null || su == u) {
                throw new StubServer.Fail(10404, "superior not found");
            }
            u.superior = su.uid;
            return null;
        });
        s.route("v1/user/modify", R, r -> {
            Store.User u = r.me();
            u.nickname = r.str("nickName");
            return st.userInfoJson(u, u);
        });
        s.route("v1/user/startup", PUBLIC, r -> J.o("serverTime", Store.now()));
        s.route("index/config", PUBLIC, r -> J.o("serverTime", Store.now(), "uploadUrl", s.baseUrl()));
        s.route("v1/user/oss_token", R, r -> {
            r.me();
            return J.o("accessKeyId", st.token(), "accessKeySecret", st.token(),
                    "expiration", String.valueOf(Store.now() + 3_600_000), "securityToken", st.token());
        });

        // ---------------------------------------------------------------- push settings / report
        s.route("v1/push/pushSwitchSettings", R, r -> {
            Store.User u = r.me();
            List<JsonObject> l = new ArrayList<>();
            u.push.forEach((t, v) -> l.add(J.o("type", t, "pushSwitch", v)));
            return J.list(l);
        });
        s.route("v1/push/setPushSwitch", R, r -> {
            Store.User u = r.me();
            String type = r.str("type");
            if (!u.push.containsKey(type)) {
                throw new StubServer.Fail(400, "unknown push type");
            }
            u.push.put(type, r.num("value", 0) == 0 ? 0 : 1);
            return null;
        });
        s.route("v1/report/report", R, r -> {
            Store.User u = r.me();
            JsonObject rep = J.o("id", st.id(), "uid", u.uid, "beReportId", r.str("beReportId"),
                    "type", r.num("type", 0), "reason", r.str("reason", ""), "time", Store.now());
            st.reports.add(rep);
            return null;
        });

        // ---------------------------------------------------------------- relations
        s.route("v1/relation/follow", R, r -> {
            Store.User me = r.me();
            Store.User to = st.user(r.str("remoteId"));
            if (to == me) {
                throw new StubServer.Fail(400, "cannot follow yourself");
            }
            if (!st.follows(me.uid, to.uid)) {
                st.following.computeIfAbsent(me.uid, k -> new LinkedHashMap<>()).put(to.uid, Store.now());
                st.notice(to.uid, 2, me, "New follower", "started following you", null, null, "user:" + me.uid);
            }
            return null;
        });
        s.route("v1/relation/unfollow", R, r -> {
            Store.User me = r.me();
            LinkedHashMap<String, Long> m = st.following.get(me.uid);
            if (m != null) {
                m.remove(r.str("remoteId"));
            }
            return null;
        });
        s.route("v1/relation/deleteFans", R, r -> {
            Store.User me = r.me();
            LinkedHashMap<String, Long> m = st.following.get(r.str("remoteId"));
            if (m != null) {
                m.remove(me.uid);
            }
            return null;
        });
        s.route("v1/relation/fansList", R, r -> {
            Store.User me = r.me();
            Store.User who = st.user(r.str("remoteId", me.uid));
            return J.page(usersJson(st, st.fansOf(who.uid), me), r.lng("offset", 0));
        });
        s.route("v1/relation/followList", R, r -> {
            Store.User me = r.me();
            Store.User who = st.user(r.str("remoteId", me.uid));
            return J.page(usersJson(st, st.followeesOf(who.uid), me), r.lng("offset", 0));
        });
        s.route("v1/userHomepage/list", R, r -> {
            Store.User me = r.me();
            Store.User who = st.user(r.str("remoteId", me.uid));
            List<JsonElement> nfts = new ArrayList<>();
            marked(st.nftMarks, who.uid).forEach(gid -> {
                JsonObject g = st.nftJson(gid);
                JsonObject cover = g.getAsJsonObject("cover");
                long count = st.nftMarks.values().stream().filter(m -> m.containsKey(gid)).count();
                nfts.add(J.o("id", gid, "icon", J.s(cover, "guid"), "width", (int) J.l(cover, "wt"),
                        "height", (int) J.l(cover, "ht"), "markCount", count, "label", J.s(g, "goodsName"),
                        "user", st.userJson(who, me), "mark", st.nftMarks.getOrDefault(me.uid, new LinkedHashMap<>()).containsKey(gid)));
            });
            List<JsonElement> goods = new ArrayList<>();
            marked(st.goodsMarks, who.uid).forEach(gid -> goods.add(st.goodsJson(st.goods(gid), me)));
            List<JsonElement> feeds = st.feedList(st.feeds.values().stream().filter(f -> f.marks.containsKey(who.uid)), me);
            List<JsonElement> comments = new ArrayList<>();
            st.comments.values().stream().filter(c -> !c.deleted && c.uid.equals(who.uid))
                    .sorted(Comparator.comparingLong((Store.Comment c) -> c.time).reversed())
                    .forEach(c -> comments.add(st.commentJson(c, me, false)));
            return J.o("markDigitGoods", nfts, "markGoods", goods, "markFeeds", feeds, "comments", comments);
        });

        // ---------------------------------------------------------------- points wallet / tasks / rank
        s.route("v1/wallet/list", AUTH_EASY, r -> walletJson(r.me()));
        s.route("v1/wallet/get", R, r -> {
            Store.User u = r.me();
            return J.o("points", u.points, "wallet", walletJson(u).get("wallet"));
        });
        s.route("v1/wallet/points/record", R, r -> {
            Store.User u = r.me();
            int type = r.num("type", 0);
            List<JsonObject> l = new ArrayList<>();
            for (int i = st.pointRecords.size() - 1; i >= 0; i--) {
                JsonObject p = st.pointRecords.get(i);
                long pts = J.l(p, "points");
                if (u.uid.equals(J.s(p, "_uid")) && (type == 1 ? pts > 0 : type != -1 || pts < 0)) {
                    JsonObject c = p.deepCopy();
                    c.remove("_uid");
                    l.add(c);
                }
            }
            return J.list(l);
        });
        s.route("v1/mall/points/order/list", R, r -> {
            Store.User u = r.me();
            List<JsonObject> l = new ArrayList<>();
            for (int i = st.pointOrders.size() - 1; i >= 0; i--) {
                JsonObject p = st.pointOrders.get(i);
                if (u.uid.equals(J.s(p, "_uid"))) {
                    JsonObject c = p.deepCopy();
                    c.remove("_uid");
                    l.add(c);
                }
            }
            return J.list(l);
        });
        s.route("v1/index/points/rank", PUBLIC, r -> {
            Store.User me = r.viewer();
            List<JsonObject> l = new ArrayList<>();
            st.users.values().stream().filter(u -> !u.system).sorted(Comparator.comparingLong((Store.User u) -> u.points).reversed())
                    .limit(50).forEach(u -> l.add(J.o("user", st.userInfoJson(u, me), "points", u.points)));
            return J.o("has_next", false, "ranks", l);
        });
        s.route("v1/task/taskList", R, r -> {
            Store.User u = r.me();
            String[][] heads = {{"1", "Daily tasks", "每日任务"}, {"2", "Growth tasks", "成长任务"}, {"3", "Share tasks", "分享任务"}};
            List<JsonObject> groups = new ArrayList<>();
            for (String[] h : heads) {
                int type = Integer.parseInt(h[0]);
                List<JsonObject> tasks = new ArrayList<>();
                int unread = 0;
                for (Object[] t : Store.TASKS) {
                    if ((int) t[1] != type) {
                        continue;
                    }
                    long[] stt = st.task(u, (String) t[0], type == 1);
                    int total = (int) t[2];
                    int status = stt[1] == 1 ? 3 : stt[0] >= total ? 2 : 1;
                    if (status == 2) {
                        unread++;
                    }
                    tasks.add(J.o("taskId", t[0], "type", type, "status", status, "isAuto", 0,
                            "title", J.o("en", t[4], "zh-hans", t[5]), "desc", J.o("en", "+" + t[3] + " points", "zh-hans", "+" + t[3] + " 积分"),
                            "points", BigInteger.valueOf((long) t[3]).multiply(BigInteger.TEN.pow(Store.POINT_DECIMALS)), // the balance's unit
                            "progressTotal", total, "progressCurrent", status == 3 ? -1 : (int) Math.min(stt[0], total)));
                }
                groups.add(J.o("headTitle", J.o("en", h[1], "zh-hans", h[2]), "unreadCount", unread, "list", tasks));
            }
            return J.list(groups);
        });
        s.route("v1/task/doTask", R, r -> claim(st, r.me(), r.str("tno")));
        s.route("v1/task/receive", R, r -> claim(st, r.me(), r.str("taskId")));

        // ---------------------------------------------------------------- files
        s.route("file/upload", AUTH_EASY, r -> {
            r.me();
            JsonArray data = new JsonArray();
            for (StubServer.Part p : r.files) {
                String url = st.putFile(p.data(), p.filename(), p.contentType());
                data.add(J.o("url", url, "name", p.filename(), "size", (long) p.data().length, "module", r.str("module", "")));
            }
            JsonObject o = J.o("ec", 200, "status", 200, "code", 0, "msg", "ok", "em", "ok", "message", "ok", "data", data);
            o.add("object", data);
            return StubServer.Raw.json(o);
        });
        s.prefix("f/", PUBLIC, r -> {
            String key = r.path.substring(2);
            byte[] b = st.files.get(key);
            if (b == null) {
                return new StubServer.Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
            return new StubServer.Raw(200, st.fileTypes.get(key), b);
        });

        // ---------------------------------------------------------------- version / sign template
        s.route("app/latest", PUBLIC, r -> {
            String latest = System.getProperty("stub.app.version", "1.0.0");
            String current = r.str("version", "0");
            boolean newer = compareVersions(latest, current) > 0;
            String apk = System.getProperty("stub.app.apkUrl", "");
            return J.o("hasUpdate", newer && !apk.isEmpty(), "updateStatus", newer && !apk.isEmpty() ? 1 : 0,
                    "versionName", latest, "versionCode", versionCode(latest), "modifyContent", "", "downloadUrl", apk,
                    "apkSize", 0, "apkMd5", "", "forceUpdate", false, "type", r.str("type", "android"));
        });
        s.route("sign/template", PUBLIC, r -> {
            String model = r.str("model", "default");
            return switch (model) {
                case "liveCreate" -> "Create live room: pay $amount from $address at $time";
                case "redEnvelope" -> "Send red envelope: $amount from $address at $time";
                default -> "Confirm " + model + ": $amount from $address at $time";
            };
        });
    }

    static List<JsonElement> usersJson(Store st, List<String> uids, Store.User viewer) {
        List<JsonElement> l = new ArrayList<>();
        uids.forEach(id -> {
            Store.User u = st.users.get(id);
            if (u != null) {
                l.add(st.userJson(u, viewer));
            }
        });
        return l;
    }

    static List<String> marked(java.util.Map<String, LinkedHashMap<String, Long>> marks, String uid) {
        List<String> l = new ArrayList<>(marks.getOrDefault(uid, new LinkedHashMap<>()).keySet());
        java.util.Collections.reverse(l);
        return l;
    }

    static JsonObject walletJson(Store.User u) {
        JsonArray wallet = new JsonArray();
        wallet.add(J.o("currencyUno", Store.MAIN_POINT, "points",
                BigInteger.valueOf(u.points).multiply(BigInteger.TEN.pow(Store.POINT_DECIMALS))));
        u.wallet.forEach((k, v) -> wallet.add(J.o("currencyUno", k, "points", v)));
        JsonArray contract = new JsonArray();
        contract.add(J.o("id", Store.MAIN_POINT, "uno", Store.MAIN_POINT, "decimals", Store.POINT_DECIMALS, "symbol", "PT",
                "name", "Points", "code", "main", "icon", ""));
        contract.add(J.o("id", Store.USDT, "uno", Store.USDT, "decimals", 6, "symbol", "USDT",
                "name", "USDT", "code", "main", "icon", ""));
        JsonArray network = new JsonArray();
        network.add(J.o("chainId", "79", "chainCode", "main", "name", "main", "rpc", ""));
        return J.o("wallet", wallet, "contract", contract, "network", network);
    }

    private static Object claim(Store st, Store.User u, String taskId) {
        Object[] t = Store.taskDef(taskId);
        if (t == null) {
            throw new StubServer.Fail(10404, "task not found");
        }
        long[] s = st.task(u, taskId, (int) t[1] == 1);
        if (s[1] == 1) {
            throw new StubServer.Fail(10502, "reward already claimed");
        }
        if (s[0] < (int) t[2]) {
            throw new StubServer.Fail(10503, "task not finished");
        }
        s[1] = 1;
        st.changePoints(u, (long) t[3], (String) t[4]); // the record reads the task's title
        return null;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int versionCode(String v) {
        int code = 0;
        for (String p : v.split("\\.")) {
            code = code * 100 + parse(p);
        }
        return code;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
