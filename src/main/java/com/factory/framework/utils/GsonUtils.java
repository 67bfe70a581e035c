/*
 * Keeps one shared Gson instance for JSON conversion in both directions, and bridges a List to an
 * org.json JSONArray by serializing each element with Gson and parsing it again. Every helper goes
 * through the same instance, so its settings apply to all of them.
 */
package com.factory.framework.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用 gson 进行 json 序列化与反序列化
 */

public class GsonUtils {
	/**
	 * With complex map key serialization, maps whose keys are not primitives or strings are
	 * written as arrays of key/value pairs instead of using each key's toString.
	 */
	private static final Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();

	public static Gson getGson() {
		return gson;
	}

	/**
	 * 转换 List<> to JsonArray，无法转换的元素会被跳过
	 */
	public static <T> JSONArray toJsonArray(List<T> list) {
		// The list must not be null. Null elements give null JSON and are left out. Elements that
		// do not serialize to a JSON object, such as a plain string or number, throw JSONException
		// and are skipped.
		JSONArray array = new JSONArray();
		for (T t : list) {
			try {
				String json = toJson(t);
				if (json != null) {
					array.put(new JSONObject(json));
				}
			} catch (JSONException e) {
				continue;
			}
		}
		return array;
	}

	public static String toJson(Object object) {
		return object == null ? null : getGson().toJson(object);
	}

	public static <T> T fromJson(String json, Type typeOfT) {
		return getGson().fromJson(json, typeOfT);
	}

	public static <T> T fromJson(String json, Class<T> classOfT) {
		return getGson().fromJson(json, classOfT);
	}

	/**
	 * 发生任何异常时返回 null
	 */
	public static <T> T fromJsonIgnoreException(String json, Class<T> classofT) {
		try {
			return gson.fromJson(json, classofT);
		} catch (Throwable throwable) {
			return null;
		}
	}

	/**
	 * 获取当前数据的数据集合，可以为 null
	 *
	 * @param typeToken Usage: new com.google.gson.reflect.TypeToken<T>() {}.getType()
	 */
	public static <T> List<T> getDataList(String json, Type typeToken) {
		return gson.fromJson(json, typeToken);
	}

	/**
	 * 获取当前数据的数据集合，可以为 null
	 *
	 * @param typeToken Usage: new com.google.gson.reflect.TypeToken<T>() {}.getType()
	 */
	public static <T> Map<String, T> getDataMap(String json, Type typeToken) {
		return gson.fromJson(json, typeToken);
	}
}
