/*
 * Checks publishing and listing posts through the FeedApi that RetrofitX.getApi builds. One test
 * signs in by SMS, publishes a JSON body and looks for its text on the first recommend page. The
 * other clears the session and expects the same publish call to be refused. Both calls block on
 * blockingFirst, so each test reads the first response directly.
 */
package com.factory.freeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.factory.framework.http.RetrofitX;
import com.factory.framework.http.data.BaseResponse;
import com.factory.framework.http.data.CommonPage;
import com.factory.freeper.feed.api.FeedApi;
import com.factory.freeper.feed.domain.Feed;
import com.factory.freeper.testing.Accounts;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** A post published the way the publish screen sends it shows in the recommend list. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    @Test
    public void publishedPostIsListed() throws Exception {
        // Signs in first so that the publish request below carries a session.
        Accounts.smsLogin("13800000011");
        FeedApi api = RetrofitX.getApi(FeedApi.class);
        // The post's text goes in desc and isNotice is 0; the same text is looked for again among
        // the listed posts.
        String body = new JSONObject().put("desc", "hello from the feed test").put("isNotice", 0).toString();
        BaseResponse<Feed> published = api.publishFeed(
                RequestBody.create(body, MediaType.get("application/json"))).blockingFirst();
        // getEm() is the assertion message, so a refused publish reports the server's own reason.
        assertTrue(published.getEm(), published.isOk());

        // Page 0 is the first page of the recommend list; the new post must appear on it.
        CommonPage<Feed> page = api.recommendFeedList(0).blockingFirst().getData();
        boolean listed = false;
        // The |= keeps listed true once any row's desc equals the text, so the post's position on
        // the page does not matter.
        for (Feed f : page.getList()) listed |= "hello from the feed test".equals(f.getDesc());
        assertTrue("the new post is in the recommend list", listed);
    }

    @Test
    public void publishingWithoutASessionIsRefused() throws Exception {
        // Clearing the session id sends the publish below without a session, and its answer must
        // not be ok.
        com.factory.freeper.account.Sessions.INSTANCE.clearSessionId();
        String body = new JSONObject().put("desc", "anonymous").put("isNotice", 0).toString();
        BaseResponse<Feed> answer = RetrofitX.getApi(FeedApi.class).publishFeed(
                RequestBody.create(body, MediaType.get("application/json"))).blockingFirst();
        assertEquals(false, answer.isOk());
    }
}
