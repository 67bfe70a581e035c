package com.factory.freeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.factory.framework.http.RetrofitX;
import com.factory.framework.http.data.CommonPage;
import com.factory.freeper.mall.api.MallApi;
import com.factory.freeper.mall.domain.MallAddress;
import com.factory.freeper.testing.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J41: an address added for the user is listed, and deleting it removes it. */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    @Test
    public void addressIsListedThenDeleted() {
        Accounts.smsLogin("13800000031");
        MallApi api = RetrofitX.getApi(MallApi.class);
        assertTrue(api.addAddress("Li Lei", "13800000031", "Guangdong Shenzhen Nanshan", "1 Road", 1)
                .blockingFirst().isOk());
        CommonPage<MallAddress> page = api.addressList(0).blockingFirst().getData();
        assertEquals(1, page.getList().size());
        MallAddress address = page.getList().get(0);
        assertEquals("Li Lei", address.getName());

        assertTrue(api.deleteAddress(address.getAddressId()).blockingFirst().isOk());
        assertEquals(0, api.addressList(0).blockingFirst().getData().getList().size());
    }
}
