/*
 * Checks through UserApi alone, with no screen, that a follow shows from both sides. Two SMS
 * logins create two accounts; the second stays signed in and follows the first. The first user's
 * fans page 0 must then hold exactly the second user, and the second user's following must start
 * with the first.
 */
package com.factory.freeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.factory.framework.http.RetrofitX;
import com.factory.framework.http.data.CommonPage;
import com.factory.freeper.account.AccountManager;
import com.factory.freeper.account.domain.User;
import com.factory.freeper.testing.Accounts;
import com.factory.freeper.user.api.UserApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Following a user puts the follower in that user's fans and in the follower's following. */
@RunWith(RobolectricTestRunner.class)
public class UserTest {

    @Test
    public void followShowsInFansAndFollowing() {
        Accounts.smsLogin("13800000021");
        String first = AccountManager.INSTANCE.getUid();
        Accounts.smsLogin("13800000022");
        String second = AccountManager.INSTANCE.getUid();
        // Both ids must be set and different; otherwise the follow below would target the follower
        // itself.
        assertTrue(!first.isEmpty() && !first.equals(second));

        UserApi api = RetrofitX.getApi(UserApi.class);
        // isOk on the response shows the server accepted the follow before the lists are read.
        assertTrue(api.follow(first).blockingFirst().isOk());

        CommonPage<User> fans = api.fansList(0, first).blockingFirst().getData();
        assertEquals(1, fans.getList().size());
        assertEquals(second, fans.getList().get(0).getId());
        CommonPage<User> following = api.followList(0, second).blockingFirst().getData();
        assertEquals(first, following.getList().get(0).getId());
    }
}
