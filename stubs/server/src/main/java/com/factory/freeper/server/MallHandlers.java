// Stand-in for the app's backend server: mall goods, categories, marks, orders, addresses and
// magazines.
package com.factory.freeper.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Predicate;

import static com.factory.freeper.server.StubServer.AUTH_RETROFIT;

final class MallHandlers {
    private MallHandlers() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        final int R = AUTH_RETROFIT;

        s.route("v1/mall/goods/goodsDetail", R, r -> st.goodsJson(st.goods(r.str("goodsId")), r.me()));
        s.route("v1/mall/goods/bordGoods", R, r -> {
            String bord = r.str("bordId");
            return J.page(goodsList(st, r.me(), g -> bord.equals(J.s(g.getAsJsonObject("bord"), "bordId")), r.str("sort", "")),
                    r.lng("offset", 0));
        });
        s.route("v1/mall/goods/typeGoodsList", R, r -> {
            String type = r.str("goodsTypeId");
            return J.page(goodsList(st, r.me(), g -> type.equals(J.s(g, "goodsTypeId")), r.str("sort", "")), r.lng("offset", 0));
        });
        s.route("v1/mall/goods/categoryGoodsList", R, r -> {
            String cat = r.str("goodsCategoryId");
            return J.page(goodsList(st, r.me(), g -> cat.equals(J.s(g, "goodsCategoryId")), ""), r.lng("offset", 0));
        });
        s.route("v1/mall/goods/searchTypeBySizeAndPriceGoods", R, r -> {
            String type = r.str("goodsTypeId");
            Double lo = r.dbl("startPrice");
            Double hi = r.dbl("endPrice");
            String size = r.str("size", "");
            return J.page(goodsList(st, r.me(), g -> {
                double p = Double.parseDouble(J.s(g, "price"));
                boolean sizeOk = size.isEmpty() || g.getAsJsonArray("size").asList().stream()
                        .anyMatch(x -> size.equalsIgnoreCase(J.s(x.getAsJsonObject(), "type")));
                return type.equals(J.s(g, "goodsTypeId")) && (lo == null || p >= lo) && (hi == null || p <= hi) && sizeOk;
            }, ""), r.lng("offset", 0));
        });
        s.route("v1/mall/goods/searchGoods", R, r -> {
            String key = r.str("keyword", "");
            List<JsonElement> l = goodsList(st, r.me(), g -> FeedHandlers.has(J.s(g, "name"), key) || FeedHandlers.has(J.s(g, "desc"), key), "");
            if (!key.isBlank() && !st.hotWords.contains(key)) {
                st.hotWords.add(key);
            }
            JsonObject page = J.page(l, r.lng("offset", 0));
            return J.o("has_next", page.get("hasNext"), "list", page.get("list"));
        });
        s.route("v1/mall/goods/hotWords", R, r -> J.list(st.hotWords.subList(0, Math.min(10, st.hotWords.size()))));
        s.route("v1/mall/goods/insideGoodsCategory", R, r -> J.o("has_next", false, "list", st.categories));
        s.route("v1/mall/goods/outGoodsCategory", R, r -> J.o("has_next", false, "list", st.categories));
        s.route("v1/mall/goods/mark", R, r -> {
            Store.User me = r.me();
            st.goods(r.str("goodsId"));
            st.goodsMarks.computeIfAbsent(me.uid, k -> new LinkedHashMap<>()).putIfAbsent(r.str("goodsId"), Store.now());
            return null;
        });
        s.route("v1/mall/goods/unmark", R, r -> {
            LinkedHashMap<String, Long> m = st.goodsMarks.get(r.me().uid);
            if (m != null) {
                m.remove(r.str("goodsId"));
            }
            return null;
        });
        s.route("v1/mall/goods/markList", R, r -> {
            Store.User me = r.me();
            String uid = r.str("remoteId", me.uid);
            List<JsonElement> l = new ArrayList<>();
            AccountHandlers.marked(st.goodsMarks, uid).forEach(id -> l.add(st.goodsJson(st.goods(id), me)));
            return J.page(l, r.lng("offset", 0));
        });

        // ---------------------------------------------------------------- orders
        // Status: 1 awaiting payment, 2 awaiting shipment, 3 closed (timeout), 4 cancelled by user,
        // 5 shipped, 6 completed, 7 after-sales in progress, 8 after-sales ended.
        s.route("v1/mall/order/createOrder", R, r -> {
            Store.User me = r.me();
            JsonObject g = st.goods(r.str("goodsId"));
            int num = r.num("goodsNum", 1);
            if (num <= 0) {
                throw new StubServer.Fail(400, "bad quantity");
            }
            String size = r.str("chooseSize");
            JsonObject sizeRow = g.getAsJsonArray("size").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(x -> size.equals(J.s(x, "type"))).findFirst()
                    .orElseThrow(() -> new StubServer.Fail(400, "unknown size"));
            JsonObject addr = address(st, me, r.str("chooseAddressId"));
            long inventory = J.l(g, "inventory");
            if (inventory < num) {
                throw new StubServer.Fail(10504, "out of stock");
            }
            BigDecimal goodsMoney = new BigDecimal(J.s(sizeRow, "price")).multiply(BigDecimal.valueOf(num));
            BigDecimal freight = new BigDecimal(r.str("payFreightMoney", "0"));
            BigDecimal all = goodsMoney.add(freight);
            if (r.params.containsKey("payAllMoney") && new BigDecimal(r.str("payAllMoney")).compareTo(all) != 0) {
                throw new StubServer.Fail(10505, "price changed, please refresh");
            }
            g.addProperty("inventory", inventory - num);
            String id = st.id();
            JsonObject o = J.o("orderId", id, "uid", me.uid, "status", 1, "goodsInfo", g.deepCopy(), "addressInfo", addr.deepCopy(),
                    "chooseSize", size, "goodsNum", num, "payGoodsMoney", goodsMoney.setScale(2).toPlainString(),
                    "payFreightMoney", freight.setScale(2).toPlainString(), "payAllMoney", all.setScale(2).toPlainString(),
                    "payType", r.num("payType", 0), "createTimeMills", Store.now(), "expressNo", "");
            st.orders.put(id, o);
            return J.o("orderId", id);
        });
        s.route("v1/mall/order/orderList", R, r -> {
            Store.User me = r.me();
            int status = r.num("status", 0);
            List<JsonElement> l = new ArrayList<>();
            st.orders.values().stream().filter(o -> me.uid.equals(J.s(o, "uid")) && (status == 0 || J.l(o, "status") == status))
                    .sorted(Comparator.comparingLong((JsonObject o) -> J.l(o, "createTimeMills")).reversed()).forEach(l::add);
            return J.page(l, r.lng("offset", 0));
        });
        s.route("v1/mall/order/orderDetail", R, r -> order(st, r));
        s.route("v1/mall/order/orderDo", R, r -> {
            JsonObject o = order(st, r);
            long status = J.l(o, "status");
            if (status == 1) {
                o.addProperty("status", 2); // paid
            } else if (status == 5) {
                o.addProperty("status", 6); // received
            } else {
                throw new StubServer.Fail(10506, "nothing to do for this order");
            }
            return null;
        });
        s.route("v1/mall/order/orderCancel", R, r -> {
            JsonObject o = order(st, r);
            long status = J.l(o, "status");
            if (status != 1 && status != 2 && status != 5) {
                throw new StubServer.Fail(10506, "order cannot be cancelled");
            }
            o.addProperty("status", 4);
            JsonObject g = st.goods.get(J.s(o.getAsJsonObject("goodsInfo"), "goodsId"));
            if (g != null) {
                g.addProperty("inventory", J.l(g, "inventory") + J.l(o, "goodsNum"));
            }
            return null;
        });
        s.route("v1/mall/order/orderAfterSales", R, r -> {
            JsonObject o = order(st, r);
            long status = J.l(o, "status");
            if (status != 6 && status != 8) {
                throw new StubServer.Fail(10506, "after-sales not available for this order");
            }
            o.addProperty("status", 7);
            return null;
        });

        // ---------------------------------------------------------------- addresses
        s.route("v1/mall/address/addressList", R, r -> J.page(st.addresses.getOrDefault(r.me().uid, new ArrayList<>()), r.lng("offset", 0)));
        s.route("v1/mall/address/addAddress", R, r -> {
            Store.User me = r.me();
            List<JsonObject> l = st.addresses.computeIfAbsent(me.uid, k -> new ArrayList<>());
            JsonObject a = J.o("addressId", st.id());
            fillAddress(r, a);
            if (l.isEmpty()) {
                a.addProperty("setDefault", 1);
            }
            applyDefault(l, a);
            l.add(0, a);
            return J.o("addressId", J.s(a, "addressId"));
        });
        s.route("v1/mall/address/modifyAddress", R, r -> {
            Store.User me = r.me();
            JsonObject a = address(st, me, r.str("addressId"));
            fillAddress(r, a);
            applyDefault(st.addresses.get(me.uid), a);
            return null;
        });
        s.route("v1/mall/address/delete", R, r -> {
            Store.User me = r.me();
            JsonObject a = address(st, me, r.str("addressId"));
            List<JsonObject> l = st.addresses.get(me.uid);
            l.remove(a);
            if (J.l(a, "setDefault") == 1 && !l.isEmpty()) {
                l.get(0).addProperty("setDefault", 1);
            }
            return null;
        });

        // ---------------------------------------------------------------- magazines
        s.route("v1/magazine/list", R, r -> J.list(new ArrayList<>(st.magazines.values())));
        s.route("v1/magazine/search", R, r -> {
            String key = r.str("id", "");
            List<JsonObject> l = new ArrayList<>();
            st.magazines.values().stream().filter(m -> key.equals(J.s(m, "magazineId")) || FeedHandlers.has(J.s(m, "title"), key)
                    || FeedHandlers.has(J.s(m, "summary"), key)).forEach(l::add);
            return J.list(l);
        });
        s.route("v1/magazine/get", R, r -> {
            JsonObject m = st.magazines.get(r.str("id"));
            if (m == null) {
                throw new StubServer.Fail(10404, "magazine not found");
            }
            return m;
        });
    }

    private static List<JsonElement> goodsList(Store st, Store.User me, Predicate<JsonObject> filter, String sort) {
        List<JsonObject> l = new ArrayList<>();
        st.goods.values().stream().filter(filter).forEach(l::add);
        String so = sort.toLowerCase();
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(g -> Double.parseDouble(J.s(g, "price")));
        if (so.contains("desc") || so.equals("2")) {
            l.sort(byPrice.reversed());
        } else if (so.contains("asc") || so.equals("1")) {
            l.sort(byPrice);
        } else if (so.contains("new") || so.equals("3")) {
            java.util.Collections.reverse(l);
        }
        List<JsonElement> out = new ArrayList<>();
        l.forEach(g -> out.add(st.goodsJson(g, me)));
        return out;
    }

    private static JsonObject order(Store st, StubServer.Req r) {
        Store.User me = r.me();
        JsonObject o = st.orders.get(r.str("orderId"));
        if (o == null || !me.uid.equals(J.s(o, "uid"))) {
            throw new StubServer.Fail(10404, "order not found");
        }
        return o;
    }

    private static JsonObject address(Store st, Store.User me, String id) {
        return st.addresses.getOrDefault(me.uid, new ArrayList<>()).stream().filter(a -> id.equals(J.s(a, "addressId")))
                .findFirst().orElseThrow(() -> new StubServer.Fail(10404, "address not found"));
    }

    private static void fillAddress(StubServer.Req r, JsonObject a) {
        a.addProperty("name", r.str("name"));
        a.addProperty("phone", r.str("phone"));
        a.addProperty("administrative", r.str("administrative"));
        a.addProperty("detailAddress", r.str("detailAddress"));
        a.addProperty("setDefault", r.num("setDefault", 0) == 1 ? 1 : 0);
    }

    private static void applyDefault(List<JsonObject> l, JsonObject a) {
        if (J.l(a, "setDefault") == 1) {
            l.forEach(x -> {
                if (x != a) {
                    x.addProperty("setDefault", 0);
                }
            });
        }
    }
}
