/*
 * Names the message endpoints. is() matches a value's string form case-insensitively, so "wallet"
 * matches WALLET and null matches nothing.
 */
package com.factory.freeper.wallet.bean;

public enum WebSourceEnum {
	DAPP,
	PLATFORM,
	WALLET,
	RECOMMEND,
	USER,
	MARKET;
	
	public boolean is(Object v) {
		return v != null && name().equalsIgnoreCase(v.toString());
	}
	
	public String getListenKey() {
		// WALLET yields "WALLET_LISTENING".
		return name() + "_LISTENING";
	}
	
}
