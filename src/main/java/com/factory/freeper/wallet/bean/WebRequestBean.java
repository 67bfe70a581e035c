/*
 * Models a request sent from the platform to the wallet page, with routing fields and a method
 * call. build fills the routing defaults, and the res methods turn a request into a
 * WebResponseBean reply.
 */
package com.factory.freeper.wallet.bean;

import com.alibaba.fastjson.JSONObject;
import com.factory.freeper.wallet.util.WalletUtil;

import lombok.Getter;
import lombok.Setter;

public class WebRequestBean {
	@Getter @Setter
	private String id;
	@Getter @Setter
	private String to;
	@Getter @Setter
	private String refer;
	@Getter @Setter
	private int timeout;
	@Getter @Setter
	private MethodCall data;
	/**
	 * Fixed as "req" and has no setter, so every instance is marked as a request.
	 */
	@Getter
	private final String type = "req";
	
	public static class MethodCall {
		@Getter @Setter
		private String method;
		@Getter @Setter
		private JSONObject param;
		@Getter @Setter
		private JSONObject pass;

		@Getter @Setter
		private String integrityJson;

		public MethodCall() {}
		public MethodCall(String method, JSONObject param, JSONObject pass) {
			this.method = method;
			this.param  = param;
			this.pass   = pass;
		}
		
		/**
		 * Converts param into the given class through WalletUtil.toClass.
		 */
		public <T> T getData(Class<T> c) {
			return WalletUtil.toClass(param, c);
		}
	}
	
	public static WebRequestBean build(MethodCall data,String id) {
		WebRequestBean bean = new WebRequestBean();
		// A null id becomes PLATFORM plus the current nanoTime, for example "PLATFORM_1234567"; a
		// given id is kept as is.
		bean.id			= id == null ? WebSourceEnum.PLATFORM.name() + "_" + System.nanoTime() : id;
		bean.to			= WebSourceEnum.WALLET.name();
		bean.refer		= WebSourceEnum.PLATFORM.name();
		// The timeout is always 500 for built requests; callers can change it with the setter.
		bean.timeout	= 500;
		bean.data		= data;
		return bean;
	}
	
	public WebResponseBean res(Object data) {
		return WebResponseBean.build(this, data);
	}
	
	public WebResponseBean res(WebResponseBean.WebError data) {
		return WebResponseBean.build(this, data);
	}
	
	public WebResponseBean resError(String code, String message) {
		return WebResponseBean.build(this, new WebResponseBean.WebError(code, message));
	}
}
