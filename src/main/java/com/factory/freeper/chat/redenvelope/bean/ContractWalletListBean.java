package com.factory.freeper.chat.redenvelope.bean;

import java.util.List;

/**
 * The object of v1/wallet/list as far as the red envelopes read it: the token contracts, cached
 * as MMKV "contractList". uno is the currency id, symbol the unit shown beside amounts.
 */
public class ContractWalletListBean {
    private List<ContractBean> contract;

    public List<ContractBean> getContract() {
        return contract;
    }

    public void setContract(List<ContractBean> contract) {
        this.contract = contract;
    }

    public static class ContractBean {
        private String uno;  //币种id
        private String symbol;  //单位

        public String getUno() {
            return uno;
        }

        public void setUno(String uno) {
            this.uno = uno;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }
    }
}
