/*
 * Holds the NFT address entries of the mixed-payment configuration, each nested entry wrapping a
 * single address string.
 */
package com.factory.freeper.conversation.notice.bean;

import java.util.List;

/**
 * Mixed-payment configuration (config/mixPayment): the NFT addresses it accepts.
 */
public class MixPaymentBean {
    /**
     * Null until setNftAddresses is called. The getter returns the same list reference it was
     * given.
     */
    private List<NftAddressesBean> nftAddresses;

    public List<NftAddressesBean> getNftAddresses() {
        return nftAddresses;
    }

    public void setNftAddresses(List<NftAddressesBean> nftAddresses) {
        this.nftAddresses = nftAddresses;
    }

    public static class NftAddressesBean {
        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
