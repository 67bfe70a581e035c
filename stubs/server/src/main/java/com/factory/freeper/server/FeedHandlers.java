// Stand-in for the app's backend server: feeds, comments, likes, marks, views, communities,
// labels, POIs, notices and the dapp directory.
package com.factory.freeper.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import static com.factory.freeper.server.StubServer.AUTH_EASY;
import static com.factory.freeper.server.StubServer.AUTH_RETROFIT;

final class FeedHandlers {
    private FeedHandlers() {
    }

    static boolean has(String hay, String needle) {
        return needle == null || needle.isEmpty() || hay != null && hay.toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT));
    }

    static void register(StubServer s) {
        Store st = s.store;
        final int R = AUTH_RETROFIT;

        // ---------------------------------------------------------------- publish / detail / delete
        s.route("v1/feed/publish", R, r -> {
            Store.User me = r.me();
            if (r.json == null || !r.json.isJsonObject()) {
                throw new StubServer.Fail(400, "json body expected");
            }
            JsonObject b = r.json.getAsJsonObject();
            Store.Feed f = new Store.Feed();
            f.id = st.id();
            f.uid = me.uid;
            f.desc = J.s(b, "desc");
            f.isNotice = "1".equals(J.s(b, "isNotice"));
            if (b.has("images") && b.get("images").isJsonArray()) {
                for (JsonElement e : b.getAsJsonArray("images")) {
                    JsonObject i = e.getAsJsonObject();
                    f.images.add(J.o("ext", J.s(i, "ext"), "guid", J.s(i, "guid"), "ht", J.l(i, "ht"),
                            "wt", J.l(i, "wt"), "duration", J.l(i, "duration")));
                }
            }
            if ((f.desc == null || f.desc.isBlank()) && f.images.size() == 0) {
                throw new StubServer.Fail(400, "Write something or add a picture to post.");
            }
            if (b.has("poi") && b.get("poi").isJsonObject()) {
                JsonObject p = b.getAsJsonObject("poi");
                JsonObject known = st.pois.get(J.s(p, "id"));
                f.poi = known != null ? known.deepCopy() : p.deepCopy();
            }
            if (b.has("community") && b.get("community").isJsonObject()) {
                Store.Community c = st.community(J.s(b.getAsJsonObject("community"), "id"));
                f.communityId = c.id;
                if (f.isNotice) {
                    if (!c.admins.contains(me.uid)) {
                        throw new StubServer.Fail(10403, "only community admins post notices");
                    }
                    c.noticeFeedId = f.id;
                }
            }
            if (b.has("labels") && b.get("labels").isJsonArray()) {
                for (JsonElement e : b.getAsJsonArray("labels")) {
                    JsonObject l = e.getAsJsonObject();
                    JsonObject known = st.labels.get(J.s(l, "id"));
                    if (known == null && J.s(l, "name") != null) {
                        known = findOrAddLabel(st, J.s(l, "name"));
                    }
                    if (known != null) {
                        f.labels.add(known.deepCopy());
                    }
                }
            }
            if (b.has("forwards") && b.get("forwards").isJsonArray()) {
                b.getAsJsonArray("forwards").forEach(e -> f.forwards.add(e.getAsString()));
            }
            st.feeds.put(f.id, f);
            st.progress(me, "DAY_FEED_PUBLISH");
            return st.feedJson(f, me);
        });
        s.route("v1/feed/detail", R, r -> st.feedJson(st.feed(r.str("feedId")), r.me()));
        s.route("v1/feed/delete", R, r -> {
            Store.User me = r.me();
            Store.Feed f = st.feed(r.str("feedId"));
            if (!f.uid.equals(me.uid)) {
                throw new StubServer.Fail(10403, "not your post");
            }
            f.deleted = true;
            return null;
        });
        s.route("v1/view/increase", R, r -> {
            r.me();
            st.feed(r.str("feedId")).views++;
            return null;
        });
        s.route("v1/feed/like", R, r -> {
            Store.User me = r.me();
            Store.Feed f = st.feed(r.str("feedId"));
            if (f.likes.putIfAbsent(me.uid, Store.now()) == null) {
                st.progress(me, "DAY_FEED_LIKE");
                st.notice(f.uid, 3, me, "New like", "liked your post", f.desc, Store.firstImage(f), "feed:" + f.id);
            }
            return null;
        });
        s.route("v1/feed/dislike", R, r -> {
            st.feed(r.str("feedId")).likes.remove(r.me().uid);
            return null;
        });
        s.route("v1/feed/mark", R, r -> {
            Store.User me = r.me();
            Store.Feed f = st.feed(r.str("feedId"));
            if (f.marks.putIfAbsent(me.uid, Store.now()) == null) {
                st.notice(f.uid, 3, me, "New collection", "collected your post", f.desc, Store.firstImage(f), "feed:" + f.id);
            }
            return null;
        });
        s.route("v1/feed/unmark", R, r -> {
            st.feed(r.str("feedId")).marks.remove(r.me().uid);
            return null;
        });
        s.route("v1/feed/feedBeLikeUserList", R, r -> {
            Store.User me = r.me();
            List<String> uids = new ArrayList<>(st.feed(r.str("feedId")).likes.keySet());
            java.util.Collections.reverse(uids);
            return J.page(AccountHandlers.usersJson(st, uids, me), r.lng("offset", 0));
        });

        // ---------------------------------------------------------------- feed lists
        s.route("v1/feed/recommend", R, r -> {
            Store.User me = r.viewer(); // guests see the recommended posts too; a session gets its likes and marks
            return J.page(st.feedList(visible(st), me), r.lng("offset", 0));
        });
        s.route("v1/feed/follows", R, r -> {
            Store.User me = r.me();
            return J.page(st.feedList(visible(st).filter(f -> st.follows(me.uid, f.uid)), me), r.lng("offset", 0));
        });
        s.route("v1/feed/userPublishFeedList", R, r -> {
            Store.User me = r.me();
            String uid = r.str("remoteId", me.uid);
            return J.page(st.feedList(st.feeds.values().stream().filter(f -> f.uid.equals(uid)), me), r.lng("offset", 0));
        });
        s.route("v1/feed/userMarkFeedList", R, r -> {
            Store.User me = r.me();
            String uid = r.str("remoteId", me.uid);
            return J.page(st.feedList(st.feeds.values().stream().filter(f -> f.marks.containsKey(uid)), me), r.lng("offset", 0));
        });
        s.route("v1/feed/userLikeFeedList", R, r -> {
            Store.User me = r.me();
            String uid = r.str("remoteId", me.uid);
            return J.page(st.feedList(st.feeds.values().stream().filter(f -> f.likes.containsKey(uid)), me), r.lng("offset", 0));
        });
        s.route("v1/feed/label/feedList", R, r -> {
            Store.User me = r.me();
            String id = r.str("id");
            return J.page(st.feedList(visible(st).filter(f -> hasId(f.labels, id)), me), r.lng("offset", 0));
        });
        s.route("v1/feed/poiFeedList", R, r -> {
            Store.User me = r.me();
            String id = r.str("id");
            return J.page(st.feedList(visible(st).filter(f -> f.poi != null && id.equals(J.s(f.poi, "id"))), me), r.lng("offset", 0));
        });

        // ---------------------------------------------------------------- comments
        s.route("v1/feed/comment/publish", R, r -> {
            Store.User me = r.me();
            Store.Feed f = st.feed(r.str("feedId"));
            Store.Comment c = new Store.Comment();
            c.id = st.id();
            c.feedId = f.id;
            c.uid = me.uid;
            c.content = r.str("content");
            c.toCommentId = r.str("toCommentId", null);
            c.toUid = r.str("toUid", null);
            c.toContent = r.str("toContent", null);
            if (c.toCommentId != null) {
                Store.Comment parent = st.comments.get(c.toCommentId);
                if (parent == null || parent.deleted || !parent.feedId.equals(f.id)) {
                    throw new StubServer.Fail(10404, "comment not found");
                }
                c.rootId = parent.rootId != null ? parent.rootId : parent.id;
                if (c.toUid == null) {
                    c.toUid = parent.uid;
                }
                if (c.toContent == null) {
                    c.toContent = parent.content;
                }
            }
            st.comments.put(c.id, c);
            st.progress(me, "DAY_FEED_COMMENT");
            String target = c.toUid != null ? c.toUid : f.uid;
            st.notice(target, 1, me, "New comment", c.content, c.toContent != null ? c.toContent : f.desc,
                    Store.firstImage(f), "feed:" + f.id);
            if (!target.equals(f.uid)) {
                st.notice(f.uid, 1, me, "New comment", c.content, f.desc, Store.firstImage(f), "feed:" + f.id);
            }
            return st.commentJson(c, me, false);
        });
        s.route("v1/feed/comment/list", R, r -> {
            Store.User me = r.me();
            Store.Feed f = st.feed(r.str("feedId"));
            List<JsonElement> l = new ArrayList<>();
            st.comments.values().stream().filter(c -> !c.deleted && c.feedId.equals(f.id) && c.rootId == null)
                    .sorted(Comparator.comparingLong((Store.Comment c) -> c.time).reversed())
                    .forEach(c -> l.add(st.commentJson(c, me, true)));
            return J.page(l, r.lng("offset", 0));
        });
        s.route("v1/feed/comment/replyList", R, r -> {
            Store.User me = r.me();
            String root = r.str("commentId");
            List<JsonElement> l = new ArrayList<>();
            st.comments.values().stream().filter(c -> !c.deleted && root.equals(c.rootId))
                    .forEach(c -> l.add(st.commentJson(c, me, false)));
            return J.page(l, r.lng("offset", 0));
        });
        s.route("v1/feed/comment/delete", R, r -> {
            Store.User me = r.me();
            Store.Comment c = st.comments.get(r.str("commentId"));
            if (c == null || c.deleted) {
                throw new StubServer.Fail(10404, "comment not found");
            }
            Store.Feed f = st.feeds.get(c.feedId);
            if (!c.uid.equals(me.uid) && (f == null || !f.uid.equals(me.uid))) {
                throw new StubServer.Fail(10403, "not your comment");
            }
            c.deleted = true;
            st.comments.values().stream().filter(x -> c.id.equals(x.rootId)).forEach(x -> x.deleted = true);
            return null;
        });
        s.route("v1/feed/comment/myCommentList", R, r -> {
            Store.User me = r.me();
            List<JsonElement> l = new ArrayList<>();
            st.comments.values().stream().filter(c -> !c.deleted && c.uid.equals(me.uid))
                    .sorted(Comparator.comparingLong((Store.Comment c) -> c.time).reversed())
                    .forEach(c -> l.add(st.commentJson(c, me, false)));
            return J.page(l, r.lng("offset", 0));
        });

        // ---------------------------------------------------------------- communities
        s.route("v1/feed/addCommunity", R, r -> {
            Store.User me = r.me();
            String name = r.str("name").trim();
            if (st.communities.values().stream().anyMatch(c -> c.name.equalsIgnoreCase(name))) {
                throw new StubServer.Fail(10409, "community name taken");
            }
            Store.Community c = new Store.Community();
            c.id = st.id();
            c.name = name;
            c.icon = r.str("icon", "");
            c.introduction = r.str("introduction", "");
            c.creator = me.uid;
            c.admins.add(me.uid);
            c.followers.add(me.uid);
            st.communities.put(c.id, c);
            return st.communityJson(c);
        });
        s.route("v1/feed/communityDetailInfo", R, r -> {
            Store.User me = r.me();
            Store.Community c = st.community(r.str("id"));
            Store.Feed top = c.topFeedId == null ? null : st.feeds.get(c.topFeedId);
            Store.Feed notice = c.noticeFeedId == null ? null : st.feeds.get(c.noticeFeedId);
            JsonObject o = st.communityJson(c);
            o.addProperty("followNum", (long) c.followers.size());
            o.addProperty("feedNum", st.feeds.values().stream().filter(f -> !f.deleted && c.id.equals(f.communityId)).count());
            o.addProperty("follow", c.followers.contains(me.uid));
            o.add("admins", J.arr(AccountHandlers.usersJson(st, c.admins, me)));
            o.add("topFeedInfo", top == null || top.deleted ? null : st.feedJson(top, me));
            o.add("noticeFeedInfo", notice == null || notice.deleted ? null : st.feedJson(notice, me));
            return o;
        });
        s.route("v1/feed/followCommunity", R, r -> {
            st.community(r.str("id")).followers.add(r.me().uid);
            return null;
        });
        s.route("v1/feed/unfollowCommunity", R, r -> {
            st.community(r.str("id")).followers.remove(r.me().uid);
            return null;
        });
        s.route("v1/feed/community/feedList", R, r -> {
            Store.User me = r.me();
            Store.Community c = st.community(r.str("id"));
            Stream<Store.Feed> fs = st.feeds.values().stream()
                    .filter(f -> c.id.equals(f.communityId) && !c.hidden.contains(f.id));
            List<JsonElement> l;
            if (r.num("sort", 0) == 1) { // hot first: likes + comments
                l = new ArrayList<>();
                fs.filter(f -> !f.deleted)
                        .sorted(Comparator.comparingLong((Store.Feed f) -> f.likes.size() + st.commentCount(f)).reversed())
                        .forEach(f -> l.add(st.feedJson(f, me)));
            } else {
                l = st.feedList(fs, me);
            }
            return J.page(l, r.lng("offset", 0));
        });
        s.route("v1/feed/communityTopFeed", R, r -> {
            Store.Community c = admin(st, r);
            c.topFeedId = feedIn(st, c, r.str("feedId")).id;
            return null;
        });
        s.route("v1/feed/communityCancelTopFeed", R, r -> {
            Store.Community c = admin(st, r);
            if (r.str("feedId").equals(c.topFeedId)) {
                c.topFeedId = null;
            }
            return null;
        });
        s.route("v1/feed/communityFeedHidden", R, r -> {
            Store.Community c = admin(st, r);
            Store.Feed f = feedIn(st, c, r.str("feedId"));
            c.hidden.add(f.id);
            if (f.id.equals(c.topFeedId)) {
                c.topFeedId = null;
            }
            return null;
        });
        s.route("v1/feed/communityManagerApply", R, r -> {
            Store.User me = r.me();
            Store.Community c = st.community(r.str("id"));
            if (c.admins.contains(me.uid)) {
                throw new StubServer.Fail(10409, "already an admin");
            }
            c.managerApplies.add(J.o("uid", me.uid, "reason", r.str("reason", ""), "time", Store.now()));
            return null;
        });
        s.route("v1/feed/recCommunity", R, r -> {
            r.me();
            List<JsonElement> l = new ArrayList<>();
            st.communities.values().stream().sorted(Comparator.comparingInt((Store.Community c) -> c.followers.size()).reversed())
                    .forEach(c -> l.add(st.communityJson(c)));
            return J.page(l, r.lng("offset", 0));
        });
        s.route("v1/feed/searchCommunity", R, r -> {
            r.me();
            String name = r.str("name", "");
            List<JsonElement> l = new ArrayList<>();
            st.communities.values().stream().filter(c -> has(c.name, name)).forEach(c -> l.add(st.communityJson(c)));
            return J.page(l, r.lng("offset", 0));
        });

        // ---------------------------------------------------------------- labels / POIs
        s.route("v1/feed/addLabel", R, r -> {
            r.me();
            return findOrAddLabel(st, r.str("name").trim());
        });
        s.route("v1/feed/searchLabel", R, r -> {
            r.me();
            String name = r.str("name", "");
            List<JsonElement> l = new ArrayList<>();
            st.labels.values().stream().filter(x -> has(J.s(x, "name"), name)).forEach(l::add);
            return J.page(l, r.lng("offset", 0));
        });
        s.route("v1/feed/searchPoi", R, r -> {
            r.me();
            String name = r.str("name", "");
            Double lat = r.dbl("lat");
            Double lng = r.dbl("lng");
            List<JsonObject> l = new ArrayList<>();
            st.pois.values().stream().filter(p -> has(J.s(p, "name"), name) || has(J.s(p, "cityname"), name)).forEach(l::add);
            if (lat != null && lng != null) {
                l.sort(Comparator.comparingDouble(p -> Math.hypot(p.get("lat").getAsDouble() - lat, p.get("lng").getAsDouble() - lng)));
            }
            return J.page(l, r.lng("offset", 0));
        });

        // ---------------------------------------------------------------- notices
        s.route("v1/notice/listByType", R, r -> {
            Store.User me = r.me();
            int type = r.num("type", 0);
            List<JsonElement> l = new ArrayList<>();
            st.notices.stream().filter(n -> me.uid.equals(J.s(n, "_to")) && J.l(n, "type") == type).forEach(n -> {
                n.addProperty("_read", true);
                JsonObject c = n.deepCopy();
                c.remove("_to");
                c.remove("_read");
                l.add(c);
            });
            return J.page(l, r.lng("offset", 0));
        });
        s.route("v1/notice/noticeRedCount", R, r -> {
            Store.User me = r.me();
            long[] counts = new long[4];
            st.notices.stream().filter(n -> me.uid.equals(J.s(n, "_to")) && !n.get("_read").getAsBoolean())
                    .forEach(n -> counts[(int) J.l(n, "type") & 3]++);
            return J.o("commentCount", counts[1], "followCount", counts[2], "collectionCount", counts[3],
                    "total", counts[1] + counts[2] + counts[3]);
        });
        s.route("v1/notice/listSystemNotice", R, r -> {
            r.me();
            return J.page(st.systemNotices, r.lng("offset", 0));
        });

        // ---------------------------------------------------------------- dapp directory
        s.route("dappList", AUTH_EASY, r -> {
            String key = r.str("content", r.str("name", ""));
            List<JsonObject> l = new ArrayList<>();
            st.dapps.stream().filter(d -> has(J.s(d, "name"), key) || has(J.s(d, "title"), key) || has(J.s(d, "url"), key))
                    .forEach(l::add);
            if ("POST".equals(r.method) && !r.params.containsKey("page")) {
                return J.page(l, r.lng("offset", 0)); // Retrofit searchDappLink: CommonPage
            }
            int size = Math.max(1, r.num("pageSize", 10));
            int page = Math.max(1, r.num("page", 1));
            int from = Math.min(l.size(), (page - 1) * size);
            JsonArray items = J.arr(l.subList(from, Math.min(l.size(), from + size)));
            return J.o("data", J.o("page", page, "total", l.size(), "list", items));
        });
    }

    private static Stream<Store.Feed> visible(Store st) {
        return st.feeds.values().stream().filter(f -> {
            Store.Community c = f.communityId == null ? null : st.communities.get(f.communityId);
            return c == null || !c.hidden.contains(f.id);
        });
    }

    private static boolean hasId(JsonArray arr, String id) {
        for (JsonElement e : arr) {
            if (id.equals(J.s(e.getAsJsonObject(), "id"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject findOrAddLabel(Store st, String name) {
        if (name.isEmpty()) {
            throw new StubServer.Fail(400, "empty label");
        }
        for (JsonObject l : st.labels.values()) {
            if (name.equalsIgnoreCase(J.s(l, "name"))) {
                return l;
            }
        }
        String id = st.id();
        JsonObject l = J.o("id", id, "name", name);
        st.labels.put(id, l);
        return l;
    }

    private static Store.Community admin(Store st, StubServer.Req r) {
        Store.User me = r.me();
        Store.Community c = st.community(r.str("id"));
        if (!c.admins.contains(me.uid)) {
            throw new StubServer.Fail(10403, "community admins only");
        }
        return c;
    }

    private static Store.Feed feedIn(Store st, Store.Community c, String feedId) {
        Store.Feed f = st.feed(feedId);
        if (!c.id.equals(f.communityId)) {
            throw new StubServer.Fail(10404, "post is not in this community");
        }
        return f;
    }
}
