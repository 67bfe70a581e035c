// Stand-in for the app's backend server: the points NFT ("digital") market: goods, marks, holdings,
// sell/buy commissions with matching, k-line, ranks, raffles and the home index.
package com.factory.freeper.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.factory.freeper.server.StubServer.AUTH_RETROFIT;
import static com.factory.freeper.server.StubServer.PUBLIC;

final class DigitalHandlers {
    private DigitalHandlers() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        final int R = AUTH_RETROFIT;

        s.route("v1/mall/points/classification/list", R, r -> J.list(st.classifications));
        s.route("v1/mall/points/goods/list", R, r -> {
            r.me();
            String cls = r.str("classificationId", "");
            List<JsonObject> l = new ArrayList<>();
            st.nftGoods.keySet().stream().filter(id -> cls.isEmpty() || "0".equals(cls) || "all".equals(cls)
                    || cls.equals(J.s(st.nftGoods.get(id), "classificationType"))).forEach(id -> l.add(st.digitalListItem(id)));
            String sortType = r.str("sortType", "");
            if (!sortType.isEmpty()) {
                Comparator<JsonObject> c = sortType.toLowerCase().contains("rase") || sortType.toLowerCase().contains("rise")
                        ? Comparator.comparingDouble(x -> x.getAsJsonObject("nftGoods").get("pointsRase").getAsDouble())
                        : Comparator.comparingLong(x -> J.l(x, "points"));
                l.sort(r.num("sortOrder", 0) == 1 ? c.reversed() : c);
            }
            return J.page(l, r.lng("offset", 0));
        });
        s.route("v1/mall/points/goods/search", R, r -> {
            r.me();
            String key = r.str("id", "");
            List<JsonObject> l = new ArrayList<>();
            st.nftGoods.values().stream().filter(g -> key.equals(J.s(g, "goodsId")) || FeedHandlers.has(J.s(g, "goodsName"), key)
                    || FeedHandlers.has(J.s(g, "seriesName"), key)).forEach(g -> l.add(st.digitalListItem(J.s(g, "goodsId"))));
            return J.list(l);
        });
        s.route("v1/mall/points/goods/get", R, r -> {
            Store.User me = r.me();
            String id = r.str("id");
            return J.o("goods", st.nftJson(id), "mark", st.nftMarks.getOrDefault(me.uid, new LinkedHashMap<>()).containsKey(id));
        });
        s.route("v1/nft/mark/mark", R, r -> {
            Store.User me = r.me();
            st.nft(r.str("id"));
            st.nftMarks.computeIfAbsent(me.uid, k -> new LinkedHashMap<>()).putIfAbsent(r.str("id"), Store.now());
            return null;
        });
        s.route("v1/nft/mark/un_mark", R, r -> {
            LinkedHashMap<String, Long> m = st.nftMarks.get(r.me().uid);
            if (m != null) {
                m.remove(r.str("id"));
            }
            return null;
        });
        s.route("v1/nft/mark/list", R, r -> {
            Store.User me = r.me();
            List<JsonElement> l = new ArrayList<>();
            AccountHandlers.marked(st.nftMarks, r.str("remoteId", me.uid)).forEach(id -> l.add(st.nftJson(id)));
            return J.page(l, r.lng("offset", 0));
        });
        s.route("v1/nft/user/list", R, r -> {
            Store.User me = r.me();
            String uid = r.str("remoteUid", me.uid);
            String gid = r.str("goodsId", "");
            List<JsonElement> l = new ArrayList<>();
            st.holdings.values().stream().filter(h -> h.uid.equals(uid) && (gid.isEmpty() || gid.equals(h.goodsId)))
                    .forEach(h -> l.add(st.holdingJson(h)));
            java.util.Collections.reverse(l);
            return J.page(l, r.lng("offset", 0));
        });
        s.route("index/goods/rank", PUBLIC, r -> J.o("has_next", false, "ranks", goodsRank(st, r.str("rankType", "all"))));
        s.route("v1/mall/points/goods/kLine", R, r -> {
            r.me();
            String gid = st.nft(r.str("goodsId")) == null ? null : r.str("goodsId");
            long bucket = switch (r.str("range", "hour1")) {
                case "minute5" -> 300_000L;
                case "day1" -> 86_400_000L;
                case "week1" -> 7 * 86_400_000L;
                default -> 3_600_000L;
            };
            TreeMap<Long, Long> k = new TreeMap<>();
            st.deals.stream().filter(d -> d[0].equals(gid)).forEach(d -> k.put((Long) d[1] / bucket * bucket, (Long) d[2]));
            List<JsonObject> l = new ArrayList<>();
            k.forEach((t, p) -> l.add(J.o("time", t, "points", p)));
            return J.o("klineList", l);
        });

        // ---------------------------------------------------------------- commissions
        s.route("v1/mall/points/commission_sell/list", R, r -> {
            Store.User me = r.me();
            String gid = r.str("goodsId");
            Comparator<Store.SellOrder> c = "time".equalsIgnoreCase(r.str("sortField", ""))
                    ? Comparator.comparingLong(x -> x.time) : Comparator.comparingLong(x -> x.points);
            List<JsonObject> l = new ArrayList<>();
            st.sells.values().stream().filter(x -> x.status == 1 && x.goodsId.equals(gid))
                    .sorted(r.num("sort", 0) == 1 ? c.reversed() : c).forEach(x -> l.add(st.sellJson(x, me)));
            return J.list(l);
        });
        s.route("v1/mall/points/commission_sell/user/list", R, r -> {
            Store.User me = r.me();
            List<JsonElement> l = new ArrayList<>();
            st.sells.values().stream().filter(x -> x.status == 1 && x.uid.equals(me.uid)).forEach(x -> {
                JsonObject o = st.sellJson(x, me);
                o.remove("goodsNo");
                l.add(o);
            });
            return J.page(l, 0, 1000);
        });
        s.route("v1/mall/points/commission_buy/list", R, r -> {
            Store.User me = r.me();
            String gid = r.str("id", "");
            List<JsonElement> l = new ArrayList<>();
            st.buys.values().stream().filter(b -> b.status == 1 && b.uid.equals(me.uid) && (gid.isEmpty() || gid.equals(b.goodsId)))
                    .forEach(b -> l.add(st.buyJson(b)));
            return J.page(l, 0, 1000);
        });
        s.route("v1/mall/points/commission_sell/sell", R, r -> {
            Store.User me = r.me();
            Store.Holding h = st.holdings.get(r.str("userGoodsId"));
            long points = r.lng("points", 0);
            if (h == null || !h.uid.equals(me.uid)) {
                throw new StubServer.Fail(10404, "item not found");
            }
            if (!"normal".equals(h.status)) {
                throw new StubServer.Fail(10507, "item already on sale");
            }
            if (points <= 0) {
                throw new StubServer.Fail(400, "bad price");
            }
            Store.SellOrder so = new Store.SellOrder();
            so.commissionId = st.id();
            so.uid = me.uid;
            so.userGoodsId = h.userGoodsId;
            so.goodsId = h.goodsId;
            so.goodsNo = h.goodsNo;
            so.points = points;
            st.sells.put(so.commissionId, so);
            h.status = "commission";
            h.commissionId = so.commissionId;
            Store.BuyOrder match = st.buys.values().stream()
                    .filter(b -> b.status == 1 && b.goodsId.equals(h.goodsId) && !b.uid.equals(me.uid) && b.points >= points)
                    .max(Comparator.comparingLong(b -> b.points)).orElse(null);
            JsonObject dealGoods = null;
            if (match != null) {
                so.points = match.points;
                fill(st, match, so);
                dealGoods = st.holdingJson(h);
            }
            JsonObject sellInfo = st.sellJson(so, me);
            return J.o("deal", match != null, "commissionSellInfo", sellInfo, "points", me.points,
                    "dealGoods", dealGoods == null ? st.holdingJson(h) : dealGoods);
        });
        s.route("v1/mall/points/commission_sell/cancel", R, r -> {
            Store.User me = r.me();
            Store.SellOrder so = st.sells.get(r.str("id"));
            if (so == null || !so.uid.equals(me.uid) || so.status != 1) {
                Store.Holding h = st.holdings.get(r.str("id"));
                so = h == null || !h.uid.equals(me.uid) ? null : st.sells.get(h.commissionId);
                if (so == null || so.status != 1) {
                    throw new StubServer.Fail(10404, "open sell order not found");
                }
            }
            so.status = 3;
            Store.Holding h = st.holdings.get(so.userGoodsId);
            h.status = "normal";
            h.commissionId = "";
            return null;
        });
        s.route("v1/mall/points/commission_sell/buy", R, r -> {
            Store.User me = r.me();
            Store.SellOrder so = st.sells.get(r.str("commissionId"));
            if (so == null || so.status != 1) {
                throw new StubServer.Fail(10508, "this item is no longer on sale");
            }
            if (so.uid.equals(me.uid)) {
                throw new StubServer.Fail(10509, "cannot buy your own item");
            }
            st.changePoints(me, -so.points, "buy " + J.s(st.nft(so.goodsId), "goodsName"));
            Store.Holding h = settle(st, so, me);
            st.addPointOrder(me, J.s(st.nft(so.goodsId), "goodsName") + " " + so.goodsNo, so.points);
            return J.o("points", me.points, "nftGoods", st.holdingJson(h));
        });
        s.route("v1/mall/points/commission_buy/buy", R, r -> {
            Store.User me = r.me();
            String gid = r.str("goodsId");
            st.nft(gid);
            long num = r.lng("num", 1);
            long points = r.lng("points", 0);
            if (num <= 0 || points <= 0) {
                throw new StubServer.Fail(400, "bad quantity or price");
            }
            st.changePoints(me, -num * points, "delegate buy"); // frozen until filled or cancelled
            Store.BuyOrder b = new Store.BuyOrder();
            b.commissionId = st.id();
            b.uid = me.uid;
            b.goodsId = gid;
            b.points = points;
            b.num = num;
            st.buys.put(b.commissionId, b);
            List<JsonElement> dealt = new ArrayList<>();
            List<Store.SellOrder> offers = new ArrayList<>();
            st.sells.values().stream().filter(x -> x.status == 1 && x.goodsId.equals(gid) && !x.uid.equals(me.uid) && x.points <= points)
                    .sorted(Comparator.comparingLong(x -> x.points)).forEach(offers::add);
            for (Store.SellOrder so : offers) {
                if (b.dealNum >= b.num) {
                    break;
                }
                long refund = b.points - so.points;
                Store.Holding h = fill(st, b, so);
                if (refund > 0) {
                    st.changePoints(me, refund, "delegate buy refund");
                }
                dealt.add(st.holdingJson(h));
            }
            return J.o("points", me.points, "commissionBuyInfo", st.buyJson(b), "dealGoods", dealt);
        });
        s.route("v1/mall/points/commission_buy/cancel", R, r -> {
            Store.User me = r.me();
            Store.BuyOrder b = st.buys.get(r.str("id"));
            if (b == null || !b.uid.equals(me.uid) || b.status != 1) {
                throw new StubServer.Fail(10404, "open buy order not found");
            }
            b.status = 3;
            st.changePoints(me, (b.num - b.dealNum) * b.points, "delegate buy cancelled");
            return J.o("points", me.points);
        });

        // ---------------------------------------------------------------- raffles
        s.route("v1/mall/points/raffle/list", R, r -> {
            Store.User me = r.me();
            List<JsonObject> l = new ArrayList<>();
            st.series.values().forEach(se -> l.add(raffleJson(st, se, me)));
            Comparator<JsonObject> c = Comparator.comparingLong(x -> J.l(x.getAsJsonObject("series"), "points"));
            String sortType = r.str("sortType", "");
            if ("hot".equals(sortType)) { // most drawn first: the series' items minted so far
                l.sort(Comparator.comparingLong((JsonObject x) -> st.nftGoods.values().stream()
                        .filter(g -> J.s(x, "seriesId").equals(J.s(g, "series")))
                        .mapToLong(g -> st.goodsNoSeq.getOrDefault(J.s(g, "goodsId"), 0)).sum()).reversed());
            } else if ("newest".equals(sortType)) { // series are kept in the order they were made
                java.util.Collections.reverse(l);
            } else if (!sortType.isEmpty()) {
                l.sort(r.num("sortOrder", 0) == 1 ? c.reversed() : c);
            }
            return J.list(l);
        });
        s.route("v1/mall/points/raffle/raffle", R, r -> {
            Store.User me = r.me();
            JsonObject se = st.series.get(r.str("seriesId"));
            if (se == null) {
                throw new StubServer.Fail(10404, "series not found");
            }
            int times = r.num("times", 1);
            if (times <= 0 || times > 10) {
                throw new StubServer.Fail(400, "times must be 1..10");
            }
            long cost = J.l(se, "points") * times;
            st.changePoints(me, -cost, "raffle " + J.s(se, "seriesName"));
            List<String> pool = new ArrayList<>();
            st.nftGoods.values().stream().filter(g -> J.s(se, "seriesId").equals(J.s(g, "series"))).forEach(g -> pool.add(J.s(g, "goodsId")));
            List<JsonElement> won = new ArrayList<>();
            for (int i = 0; i < times; i++) {
                won.add(st.holdingJson(st.mint(me, pool.get(st.random.nextInt(pool.size())))));
            }
            st.addPointOrder(me, "Raffle " + J.s(se, "seriesName") + " x" + times, cost);
            return J.o("points", me.points, "raffleResults", won);
        });

        // ---------------------------------------------------------------- home index
        s.route("v1/index", R, r -> {
            Store.User me = r.me();
            List<JsonObject> userRanks = new ArrayList<>();
            st.users.values().stream().filter(u -> !u.system).sorted(Comparator.comparingLong((Store.User u) -> u.points).reversed())
                    .limit(10).forEach(u -> userRanks.add(J.o("user", st.userInfoJson(u, me), "points", u.points)));
            List<JsonObject> nfts = new ArrayList<>();
            st.nftGoods.keySet().stream().limit(6).forEach(id -> nfts.add(st.digitalListItem(id)));
            List<JsonObject> comms = new ArrayList<>();
            st.communities.values().forEach(c -> comms.add(st.communityJson(c)));
            List<JsonObject> models = List.of(
                    J.o("type", "userRank", "obj", J.o("ranks", userRanks)),
                    J.o("type", "goodsRank", "obj", J.o("ranks", goodsRank(st, "all").subList(0, Math.min(5, st.nftGoods.size())))),
                    J.o("type", "nftMall", "obj", J.o("list", nfts)),
                    J.o("type", "community", "obj", J.o("list", comms)));
            return J.o("models", models);
        });
    }

    /** Moves the sold item to the buyer and pays the seller; records the deal. */
    private static Store.Holding settle(Store st, Store.SellOrder so, Store.User buyer) {
        Store.User seller = st.users.get(so.uid);
        so.status = 2;
        if (seller != null) {
            seller.points += so.points;
            st.addPointRecord(seller, so.points, "sold " + J.s(st.nft(so.goodsId), "goodsName"));
        }
        Store.Holding h = st.holdings.get(so.userGoodsId);
        h.uid = buyer.uid;
        h.status = "normal";
        h.commissionId = "";
        st.deals.add(new Object[]{so.goodsId, Store.now(), so.points});
        return h;
    }

    /** Fills one unit of a resting buy order with a sell order at the sell order's price. */
    private static Store.Holding fill(Store st, Store.BuyOrder b, Store.SellOrder so) {
        Store.User buyer = st.users.get(b.uid);
        Store.Holding h = settle(st, so, buyer);
        b.dealNum++;
        if (b.dealNum >= b.num) {
            b.status = 2;
        }
        st.addPointOrder(buyer, J.s(st.nft(so.goodsId), "goodsName") + " " + so.goodsNo, so.points);
        return h;
    }

    private static List<JsonObject> goodsRank(Store st, String rankType) {
        Map<String, Long> volume = new LinkedHashMap<>();
        st.nftGoods.keySet().forEach(id -> volume.put(id, 0L));
        st.deals.forEach(d -> volume.merge((String) d[0], 1L, Long::sum));
        List<JsonObject> l = new ArrayList<>();
        volume.forEach((id, v) -> {
            JsonObject g = st.nftJson(id);
            long score = "rise".equalsIgnoreCase(rankType) ? Math.round(g.get("pointsRase").getAsDouble() * 10000)
                    : "price".equalsIgnoreCase(rankType) ? st.lastPrice(id) : v;
            l.add(J.o("score", score, "goods", g));
        });
        l.sort(Comparator.comparingLong((JsonObject x) -> J.l(x, "score")).reversed());
        return l;
    }

    private static JsonObject raffleJson(Store st, JsonObject se, Store.User me) {
        List<JsonElement> goods = new ArrayList<>();
        st.nftGoods.values().stream().filter(g -> J.s(se, "seriesId").equals(J.s(g, "series")))
                .forEach(g -> goods.add(st.nftJson(J.s(g, "goodsId"))));
        return J.o("seriesId", J.s(se, "seriesId"), "series", se, "goods", goods, "points", me.points,
                "desc", J.l(se, "points") + " points a draw");
    }
}
