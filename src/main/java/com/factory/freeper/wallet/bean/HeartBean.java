/*
 * Holds a creation timestamp, a latest timestamp that starts equal to it, and a count.
 */
package com.factory.freeper.wallet.bean;

public class HeartBean {
	private long create = System.currentTimeMillis();
	private long latest = create;
	private long count;
}
