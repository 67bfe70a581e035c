// Stand-in for the app's backend server: live/voice room activities, chat groups and group
// notices, red envelopes and user search.
package com.factory.freeper.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.factory.freeper.server.StubServer.AUTH_ACTIVITY;
import static com.factory.freeper.server.StubServer.AUTH_EASY;

final class LiveChatHandlers {
    private LiveChatHandlers() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        final int E = AUTH_EASY;

        // ---------------------------------------------------------------- activities (live / voice rooms)
        s.route("v1/activity/create", E, r -> {
            Store.User me = r.me();
            String title = r.str("title");
            String room = r.str("description");
            if (!room.matches("\\d{1,10}")) {
                throw new StubServer.Fail(400, "description must be the numeric room id");
            }
            if (st.activities.values().stream().anyMatch(a -> room.equals(J.s(a, "description")) && J.l(a, "state") != 4)) {
                throw new StubServer.Fail(10409, "room id in use");
            }
            String id = st.id();
            // A private room asks for "recode" and gets a generated invitation code; a public one sends it empty.
            String recode = r.str("recode", "").isEmpty() ? "" : String.format("%06d", st.random.nextInt(1_000_000));
            JsonObject a = J.o("activityId", id, "id", id, "uid", me.uid, "imId", me.uid, "address", me.address,
                    "username", me.nickname, "profileImageUrl", me.avatar, "domain", "",
                    "category", r.num("category", 1), "type", r.num("type", 1), "title", title,
                    "picture", r.str("picture", ""), "description", room, "categoryTitle", r.str("categoryTitle", ""),
                    "categoryNo", r.str("categoryNo", ""), "admissionFee", r.str("admissionFee", "0"), "admissionSymbol", "PT",
                    "createConsumeAmount", r.str("createConsumeAmount", "0"), "createConsumeSymbol", "PT", "recode", recode,
                    "startDatetime", r.str("startDatetime", String.valueOf(Store.now())), "startTime", Store.now(),
                    "state", 1, "status", 1, "applicants", 0, "transHash", r.str("signature", ""));
            st.activities.put(id, a);
            st.progress(me, "DAY_LIVE_CREATE");
            return J.o("activityId", id, "id", id, "title", title, "recode", recode);
        });
        s.route("v1/activity/edit", AUTH_ACTIVITY, r -> {
            Store.User me = r.me();
            JsonObject a = activity(st, r.str("activityId"));
            if (!me.uid.equals(J.s(a, "uid"))) {
                throw new StubServer.Fail(10403, "not your activity");
            }
            for (String k : new String[]{"title", "picture", "deviceType"}) {
                if (r.params.containsKey(k)) {
                    a.addProperty(k, r.str(k));
                }
            }
            if (r.params.containsKey("state")) {
                a.addProperty("state", r.num("state", 1));
                a.addProperty("status", r.num("state", 1));
            }
            st.heartbeats.put(J.s(a, "activityId"), Store.now());
            return null;
        });
        s.route("v1/activity/enroll", AUTH_ACTIVITY, r -> {
            Store.User me = r.me();
            JsonObject a = activity(st, r.str("activityId"));
            LinkedHashMap<String, String> m = st.enrolls.computeIfAbsent(J.s(a, "activityId"), k -> new LinkedHashMap<>());
            if (!m.containsKey(me.uid)) {
                m.put(me.uid, st.id());
                a.addProperty("applicants", m.size());
                st.progress(me, "DAY_LIVE_AUDIENCE");
            }
            return J.o("id", m.get(me.uid), "activityId", J.s(a, "activityId"));
        });
        s.route("v1/activity/detail", E, r -> activityJson(st, activity(st, r.str("activityId")), r.me()));
        s.route("v1/activity/list", E, r -> {
            Store.User me = r.viewer(); // guests browse the list too; they get no enrolls
            String state = r.str("state", "");
            String content = r.str("content", "");
            List<JsonObject> all = new ArrayList<>();
            st.activities.values().stream().filter(a -> state.isEmpty() || "0".equals(state) || state.equals(J.s(a, "state")))
                    .filter(a -> content.isEmpty() || J.s(a, "title").contains(content))
                    .sorted(Comparator.comparingLong((JsonObject a) -> J.l(a, "startTime")).reversed()).forEach(all::add);
            List<JsonObject> page = page(all, r.num("page", 1), r.num("pageSize", 20));
            List<JsonObject> list = new ArrayList<>();
            List<JsonObject> enrolls = new ArrayList<>();
            Map<String, JsonObject> creators = new LinkedHashMap<>();
            for (JsonObject a : page) {
                list.add(activityJson(st, a, me));
                String aid = J.s(a, "activityId");
                String eid = me == null ? null : st.enrolls.getOrDefault(aid, new LinkedHashMap<>()).get(me.uid);
                if (eid != null) {
                    enrolls.add(J.o("activityId", aid, "id", eid));
                }
                Store.User c = st.users.get(J.s(a, "uid"));
                if (c != null) {
                    creators.putIfAbsent(c.uid, J.o("uid", c.uid, "nickname", c.nickname == null ? c.uid : c.nickname));
                }
            }
            return J.o("list", list, "enrolls", enrolls, "creators", new ArrayList<>(creators.values()), "total", all.size());
        });
        s.route("v1/activity/mine", E, r -> {
            Store.User me = r.me();
            int category = r.num("category", 0);
            List<JsonObject> all = new ArrayList<>();
            st.activities.values().stream()
                    .filter(a -> (me.uid.equals(J.s(a, "uid")) || st.enrolls.getOrDefault(J.s(a, "activityId"), new LinkedHashMap<>()).containsKey(me.uid))
                            && (category == 0 || J.l(a, "category") == category))
                    .sorted(Comparator.comparingLong((JsonObject a) -> J.l(a, "startTime")).reversed())
                    .forEach(a -> all.add(activityJson(st, a, me)));
            return J.o("list", page(all, r.num("page", 1), r.num("count", 20)), "total", all.size());
        });
        s.route("v1/activity/limit", E, r -> {
            r.me();
            return J.o("fee", BigInteger.ZERO, "maxDuration", 7200);
        });
        s.route("v1/activity/liveHeart", E, r -> {
            Store.User me = r.me();
            JsonObject a = activity(st, r.str("activityId"));
            st.heartbeats.put(J.s(a, "activityId"), Store.now());
            return J.o("activityId", J.s(a, "activityId"), "online", me.uid.equals(J.s(a, "uid")));
        });
        s.route("v1/activity/managers", E, r -> {
            // Audience members the caller made room admins before (from its own rooms' admin lists).
            Store.User me = r.me();
            List<JsonObject> l = new ArrayList<>();
            Set<String> seen = new LinkedHashSet<>();
            st.activities.values().stream().filter(a -> me.uid.equals(J.s(a, "uid")) && a.has("managers"))
                    .forEach(a -> a.getAsJsonArray("managers").forEach(m -> {
                        if (seen.add(m.getAsString())) {
                            l.add(J.o("targetUid", m.getAsString()));
                        }
                    }));
            return l;
        });

        // ---------------------------------------------------------------- chat groups
        s.route("v1/group/create", E, r -> {
            Store.User me = r.me();
            String id = r.str("channel_id", r.str("channelId", ""));
            if (id.isEmpty()) {
                id = st.id();
            }
            return J.o("channelId", group(st, id, me, r.str("title", ""), r.str("imageUrl", "")).get("channelId"));
        });
        s.route("chatGroup/auth/createChatGroup", E, r -> {
            Store.User me = r.me();
            group(st, r.str("channel_id"), me, r.str("title", ""), r.str("imageUrl", ""));
            return J.o("channelId", r.str("channel_id"));
        });
        s.route("v1/group/updateMember", E, r -> {
            r.me();
            JsonObject g = knownGroup(st, r.str("channelId"));
            boolean add = r.num("state", 1) == 1;
            for (String uid : r.str("targetUid").split(",")) {
                if (!uid.isBlank()) {
                    members(g, uid.trim(), add);
                }
            }
            return J.o("channelId", J.s(g, "channelId"), "members", g.get("members"));
        });
        s.route("chatGroup/auth/addChatGroupMember", E, r -> {
            r.me();
            JsonObject g = knownGroup(st, r.str("channel_id"));
            for (String uid : r.str("im_id").split(",")) {
                if (!uid.isBlank()) {
                    members(g, uid.trim(), true);
                }
            }
            return J.o("channelId", J.s(g, "channelId"), "members", g.get("members"));
        });
        s.route("auth/charGroupMemberNotice/getChatGroupNoticeList", E, r -> {
            r.me();
            JsonObject g = st.groups.get(r.str("channelId"));
            List<JsonElement> l = new ArrayList<>();
            if (g != null) {
                g.getAsJsonArray("notices").forEach(l::add);
            }
            return J.o("list", l, "total", l.size());
        });
        s.route("auth/charGroupMemberNotice/addChatGroupNotice", E, r -> {
            Store.User me = r.me();
            JsonObject g = st.groups.get(r.str("channelId"));
            if (g == null) {
                throw new StubServer.Fail(10206, "chat group not registered");
            }
            String images = r.str("images", "");
            String now = String.valueOf(Store.now());
            JsonObject n = J.o("id", st.id(), "address", me.address, "channelId", J.s(g, "channelId"), "content", r.str("content", ""),
                    "displayWeight", 0, "domain", "", "images", images, "profileImageUrl", me.avatar, "rowCreate", now,
                    "rowUpdate", now, "title", r.str("title"), "username", me.nickname == null ? me.uid : me.nickname,
                    "noticeGroupAttributes", 1);
            g.getAsJsonArray("notices").asList().add(0, n);
            return n;
        });

        // ---------------------------------------------------------------- red envelopes
        s.route("v1/redEnvelope/create", E, r -> {
            Store.User me = r.me();
            String currency = r.str("currencyUno", Store.MAIN_POINT);
            BigInteger amount = new BigInteger(r.str("amount"));
            int pieces = r.num("pieces", 1);
            if (amount.signum() <= 0 || pieces <= 0 || amount.compareTo(BigInteger.valueOf(pieces)) < 0) {
                throw new StubServer.Fail(400, "bad amount or pieces");
            }
            if (Store.MAIN_POINT.equals(currency)
                    && amount.divide(BigInteger.TEN.pow(Store.POINT_DECIMALS)).compareTo(BigInteger.valueOf(pieces)) < 0) {
                throw new StubServer.Fail(400, "at least one point a piece");
            }
            debit(me, currency, amount);
            String id = st.id();
            JsonObject e = J.o("reUno", id, "uid", me.uid, "currencyUno", currency, "amount", amount.toString(), "pieces", pieces,
                    "gotCount", 0, "remain", amount.toString(), "channelId", r.str("channelId", ""), "toUid", r.str("toUid", ""),
                    "greeting", r.str("greeting", ""), "createTime", Store.now(), "records", new JsonArray());
            st.redEnvelopes.put(id, e);
            return J.o("reUno", id, "redEnvelope", envelopeHead(e));
        });
        s.route("v1/redEnvelope/snatch", E, r -> {
            Store.User me = r.me();
            JsonObject e = envelope(st, r.str("reUno"));
            JsonArray records = e.getAsJsonArray("records");
            boolean got = records.asList().stream().anyMatch(x -> me.uid.equals(J.s(x.getAsJsonObject(), "uid")));
            // the app reads 202 as "already claimed by you" and 201 as "all claimed"
            if (got) {
                throw new StubServer.Fail(202, "you have already claimed this red envelope");
            }
            {
                int left = (int) (J.l(e, "pieces") - J.l(e, "gotCount"));
                if (left <= 0) {
                    throw new StubServer.Fail(201, "all red envelopes have been taken");
                }
                // points envelopes are shared out in whole points, others in raw units
                BigInteger unit = Store.MAIN_POINT.equals(J.s(e, "currencyUno")) ? BigInteger.TEN.pow(Store.POINT_DECIMALS) : BigInteger.ONE;
                BigInteger remain = new BigInteger(J.s(e, "remain")).divide(unit);
                BigInteger take;
                if (left == 1) {
                    take = remain;
                } else {
                    // random share in [1, 2 * remain / left - 1], leaving at least 1 per remaining piece
                    BigInteger max = remain.multiply(BigInteger.TWO).divide(BigInteger.valueOf(left)).subtract(BigInteger.ONE);
                    max = max.min(remain.subtract(BigInteger.valueOf(left - 1)));
                    take = max.signum() <= 0 ? BigInteger.ONE
                            : new BigInteger(max.bitLength() + 8, st.random).mod(max).add(BigInteger.ONE);
                }
                e.addProperty("remain", remain.subtract(take).multiply(unit).toString());
                take = take.multiply(unit);
                e.addProperty("gotCount", J.l(e, "gotCount") + 1);
                records.add(J.o("uid", me.uid, "amount", take.toString(), "profileImageUrl", me.avatar, "domain", "",
                        "nickname", me.nickname == null ? me.uid : me.nickname, "address", me.address, "time", Store.now()));
                credit(me, J.s(e, "currencyUno"), take);
            }
            return J.o("redEnvelope", envelopeHead(e), "gotRecord", records);
        });
        s.route("v1/redEnvelope/detail", E, r -> {
            r.me();
            JsonObject e = envelope(st, r.str("reUno"));
            return J.o("redEnvelope", envelopeHead(e), "gotRecord", e.getAsJsonArray("records"));
        });

        // ---------------------------------------------------------------- user search
        s.route("user/home/auth/search", E, r -> {
            Store.User me = r.me();
            String key = r.str("content", "");
            int count = Math.max(1, r.num("count", 20));
            List<JsonObject> cards = new ArrayList<>();
            st.users.values().stream().filter(u -> u != me && !key.isEmpty() && (key.equals(u.uid)
                    || FeedHandlers.has(u.nickname, key) || FeedHandlers.has(u.address, key))).limit(count)
                    .forEach(u -> cards.add(J.o("cardUno", u.uid, "address", u.address,
                            "desensitizationContent", u.nickname != null ? u.nickname : mask(u.address))));
            JsonObject o = J.o("ec", 200, "em", "", "message", "ok", "status", 200, "data", J.o("cards", cards));
            return StubServer.Raw.json(o);
        });
        s.route("getUserByAddress", E, r -> {
            r.me();
            String address = r.str("address");
            Store.User u = st.users.values().stream().filter(x -> address.equalsIgnoreCase(x.address)).findFirst()
                    .orElseThrow(() -> new StubServer.Fail(10404, "no user with this address"));
            return J.o("uid", u.uid, "nickname", u.nickname, "avatar", u.avatar, "address", u.address);
        });
    }

    private static JsonObject activity(Store st, String id) {
        JsonObject a = st.activities.get(id);
        if (a == null) {
            throw new StubServer.Fail(10404, "activity not found");
        }
        return a;
    }

    private static JsonObject activityJson(Store st, JsonObject a, Store.User me) {
        JsonObject o = a.deepCopy();
        o.remove("managers");
        boolean signed = me != null && (me.uid.equals(J.s(a, "uid")) || st.enrolls.getOrDefault(J.s(a, "activityId"), new LinkedHashMap<>()).containsKey(me.uid));
        o.addProperty("isSignUp", signed ? 1 : 0);
        Store.User c = st.users.get(J.s(a, "uid"));
        if (c != null) {
            o.addProperty("username", c.nickname);
            o.addProperty("profileImageUrl", c.avatar);
        }
        return o;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        size = Math.max(1, size);
        int from = Math.min(all.size(), Math.max(0, page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static JsonObject group(Store st, String id, Store.User owner, String title, String image) {
        JsonObject g = st.groups.get(id);
        if (g == null) {
            g = J.o("channelId", id, "title", title, "imageUrl", image, "owner", owner.uid, "members", new JsonArray(),
                    "notices", new JsonArray(), "createTime", Store.now());
            st.groups.put(id, g);
            members(g, owner.uid, true);
        } else {
            if (!title.isEmpty()) {
                g.addProperty("title", title);
            }
            if (!image.isEmpty()) {
                g.addProperty("imageUrl", image);
            }
        }
        return g;
    }

    private static JsonObject knownGroup(Store st, String id) {
        JsonObject g = st.groups.get(id);
        if (g == null) {
            throw new StubServer.Fail(10206, "chat group not registered");
        }
        return g;
    }

    private static void members(JsonObject g, String uid, boolean add) {
        JsonArray m = g.getAsJsonArray("members");
        boolean has = m.asList().stream().anyMatch(x -> uid.equals(x.getAsString()));
        if (add && !has) {
            m.add(uid);
        } else if (!add && has) {
            m.asList().removeIf(x -> uid.equals(x.getAsString()));
        }
    }

    private static JsonObject envelope(Store st, String id) {
        JsonObject e = st.redEnvelopes.get(id);
        if (e == null) {
            throw new StubServer.Fail(10404, "red envelope not found");
        }
        return e;
    }

    private static JsonObject envelopeHead(JsonObject e) {
        JsonObject h = e.deepCopy();
        h.remove("records");
        return h;
    }

    private static void debit(Store.User u, String currency, BigInteger amount) {
        if (Store.MAIN_POINT.equals(currency)) {
            BigInteger unit = BigInteger.TEN.pow(Store.POINT_DECIMALS);
            if (amount.mod(unit).signum() != 0) {
                throw new StubServer.Fail(400, "points amount must be whole points");
            }
            long pts = amount.divide(unit).longValueExact();
            if (u.points < pts) {
                throw new StubServer.Fail(10501, "not enough balance");
            }
            u.points -= pts;
            return;
        }
        BigInteger have = u.wallet.getOrDefault(currency, BigInteger.ZERO);
        if (have.compareTo(amount) < 0) {
            throw new StubServer.Fail(10501, "not enough balance");
        }
        u.wallet.put(currency, have.subtract(amount));
    }

    private static void credit(Store.User u, String currency, BigInteger amount) {
        if (Store.MAIN_POINT.equals(currency)) {
            u.points += amount.divide(BigInteger.TEN.pow(Store.POINT_DECIMALS)).longValue();
            return;
        }
        u.wallet.merge(currency, amount, BigInteger::add);
    }

    private static String mask(String s) {
        if (s == null || s.length() < 10) {
            return s;
        }
        return s.substring(0, 6) + "****" + s.substring(s.length() - 4);
    }
}
