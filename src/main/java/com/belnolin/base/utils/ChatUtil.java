/*
 * Builds and signs messages for the chat server. Each signing method copies selected fields of a
 * MsgPack or UnifiedClientRequest into a HashMap, adds secret_key under "secretKey", and returns
 * the MD5 of the string that MD5Util.signStr makes from the map, so the signature must be computed
 * after every signed field is set. buildRequest encrypts the payload and operator with AESUtil,
 * signs with getSign and serializes the request to JSON. buildRequestBody instead reads its token,
 * key and IV from the default MMKV store and encrypts through ImUtil. The remaining methods are
 * small helpers for random strings, result parsing and service checks.
 */
package com.belnolin.base.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belnolin.base.chat.MsgPack;
import com.belnolin.base.chat.UnifiedClientRequest;
import com.belnolin.base.entity.ChatRequstBodyBean;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * @Description: 对接公共链接工具类
 */
public class ChatUtil {

    /**
     * buildRequest sends this as open_id; the other two constants serve as the key in every
     * signature map and as the AES key and IV for the operator field.
     */
    public static final String open_id = "YOUR_OPEN_ID";
    public static final String secret_key = "YOUR_SECRET_KEY";
    public static final String secret_iv = "YOUR_SECRET_IV";
    public static final String TAG = "SocketClient";

    /**
     * 消息内容封装
     *
     * @param data 消息体
     * @return
     */
    public static MsgPack getMsgPack(String data,String open_id) {
        // The open_id parameter hides the class constant, so the caller's value is both sent and
        // signed.
        MsgPack msgPack = new MsgPack();
        msgPack.setData(data);
        msgPack.setTime(System.currentTimeMillis());
        msgPack.setOpen_id(open_id);
        // Signed last, after data, time and open_id are set, because the signature reads them back
        // from msgPack.
        msgPack.setSignature(getRequestSignString(msgPack));

        return msgPack;
    }

    /**
     * 签名
     *
     * @param msgPack
     * @return
     */
    public static String getRequestSignString(MsgPack msgPack) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(msgPack.getData())) paramsMap.put("data", msgPack.getData());
        // time and code are added when non-null and the string fields only when non-empty, so an
        // absent field leaves no key rather than an empty value.
        if (msgPack.getTime() != null) paramsMap.put("time", msgPack.getTime());
        if (msgPack.getCode() != null) paramsMap.put("code", msgPack.getCode());
        if (!TextUtils.isEmpty(msgPack.getOperator())) {
            paramsMap.put("operator", msgPack.getOperator());
        }
        if (!TextUtils.isEmpty(msgPack.getOpen_id())) {
            paramsMap.put("open_id", msgPack.getOpen_id());
        }
        if (!TextUtils.isEmpty(msgPack.getMsg())) {
            paramsMap.put("msg", msgPack.getMsg());
        }
        paramsMap.put("secretKey", secret_key);
        String signStr = MD5Util.signStr(paramsMap);
        return MD5Util.getMd5Str(signStr);
    }

    /**
     * 签名
     *
     * @param exchangeClientDto
     * @return
     */
    public static String getRequestSignString2(UnifiedClientRequest exchangeClientDto) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (!ObjectHelper.isEmpty(exchangeClientDto.getData())) {
            paramsMap.put("data", exchangeClientDto.getData());
        }

        // time is put even when null, unlike the other fields; a HashMap accepts a null value.
        paramsMap.put("time", exchangeClientDto.getTime());
        if (!ObjectHelper.isEmpty(exchangeClientDto.getOperator())) {
            paramsMap.put("operator", exchangeClientDto.getOperator());
        }
        if (!ObjectHelper.isEmpty(exchangeClientDto.getOpen_id())) {
            paramsMap.put("open_id", exchangeClientDto.getOpen_id());
        }
        if (!ObjectHelper.isEmpty(exchangeClientDto.getDeviceMark())) {
            paramsMap.put("device_mark", exchangeClientDto.getDeviceMark());
        }
        paramsMap.put("secretKey", secret_key);
        String signStr = MD5Util.signStr(paramsMap);
        return MD5Util.getMd5Str(signStr);
    }



    /**
     * 请求体的构建
     *
     * @param inputjson
     * @param deviceMark
     * @param operator_uuid
     * @param server_aes_key
     * @param server_aes_iv
     * @return
     */
    public static String buildRequest(String inputjson,String deviceMark,
                                      String operator_uuid, String server_aes_key, String server_aes_iv) {
        UnifiedClientRequest unifiedClientRequest = new UnifiedClientRequest();
        unifiedClientRequest.setTime(System.currentTimeMillis());
        // Time is set first because the data IV is the time followed by server_aes_iv: time 123
        // and IV "xyz" give "123xyz". The same time travels in the signed request.
        unifiedClientRequest.setData(AESUtil.encrypt(inputjson, server_aes_key, unifiedClientRequest.getTime() + server_aes_iv));
        // The operator is encrypted with the class constants, not with the server key and IV
        // passed in.
        unifiedClientRequest.setOperator(AESUtil.encrypt(operator_uuid, secret_key, secret_iv));
        unifiedClientRequest.setOpen_id(open_id);
        unifiedClientRequest.setDeviceMark(deviceMark);
        // getSign puts the same keys as getRequestSignString2 (data, time, operator, open_id,
        // device_mark, secretKey); its second open_id put replaces the first with the same value.
        unifiedClientRequest.setSignature(getSign(unifiedClientRequest));
        String inputjson1 = JSON.toJSONString(unifiedClientRequest);
        return inputjson1;
    }

    /**
     * 获取签名
     *
     * @param exchangeClientDto
     * @return
     */
    public static String getSign(UnifiedClientRequest exchangeClientDto) {
        Map<String, Object> sing = new HashMap<>();
        if (!ObjectHelper.isEmpty(exchangeClientDto.getData())) {
            sing.put("data", exchangeClientDto.getData());
        }
        sing.put("time", exchangeClientDto.getTime());
        if (!ObjectHelper.isEmpty(exchangeClientDto.getOperator())) {
            sing.put("operator", exchangeClientDto.getOperator());
        }
        if (!ObjectHelper.isEmpty(exchangeClientDto.getOpen_id())) {
            sing.put("open_id", exchangeClientDto.getOpen_id());
        }
        sing.put("secretKey", secret_key);
        if (!ObjectHelper.isEmpty(exchangeClientDto.getDeviceMark())) {
            sing.put("device_mark", exchangeClientDto.getDeviceMark());
        }
        if (!ObjectHelper.isEmpty(exchangeClientDto.getOpen_id())) {
            sing.put("open_id", exchangeClientDto.getOpen_id());
        }
        String str = MD5Util.signStr(sing);
        return MD5Util.getMd5Str(str);
    }

    /**
     * 随机生成字符串
     *
     * @param length
     * @return
     */
    public static String getRandomString(int length) { //length表示生成字符串的长度
        // Picks each character from 62 letters and digits with java.util.Random; a length of 0 or
        // less returns "".
        String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    /**
     * 解析回退的json
     *
     * @param result
     * @return
     */

    public static Result parseResult(String result) {
        Result result1 = JSON.parseObject(result, Result.class);
        return result1;
    }
    /**
     * 构建请求体
     *
     * @param bodyMap 传入参数
     * @return
     */
    public static ChatRequstBodyBean buildRequestBody(Map<String, Object> bodyMap) {
        MMKV mmkv = MMKV.defaultMMKV();
        // A fresh UUID per call is stored as the bean's only value and passed into the encryption,
        // so each request carries its own id.
        String onlyId = UUID.randomUUID().toString();

        // Token, AES key and IV come from the default MMKV store under fixed keys, so they must be
        // saved there before this method is called.
        String token = mmkv.decodeString("MMKV_CHAT_SERVER_AES_TOKEN");
        ChatRequstBodyBean chatRequstBodyBean = new ChatRequstBodyBean();
        chatRequstBodyBean.setToken(token);
        // The same "mobile" value goes into the bean and into the encrypted body.
        chatRequstBodyBean.setDevice("mobile");
        chatRequstBodyBean.setOnly(onlyId);
        String body = ImUtil.requestBodyEncrypt(token, onlyId, "mobile", mmkv.decodeString("MMKV_CHAT_SERVER_AES_KEY"),
                mmkv.decodeString("MMKV_CHAT_SERVER_AES_IV"),
                JSON.toJSONString(bodyMap));
        chatRequstBodyBean.setBody(body);
        return chatRequstBodyBean;
    }
    /**
     * 判断Service是否还在运行
     *
     * @param mContext
     * @param className 判断的服务名字
     * @return true 在运行 false 不再运行
     */
    public static boolean isServiceRunning(Context mContext, String className) {
        boolean isRunning = false;
        // A null or empty class name returns false without querying the system.
        if (TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        ArrayList<ActivityManager.RunningServiceInfo> serviceList = (ArrayList<ActivityManager.RunningServiceInfo>) activityManager
                .getRunningServices(1000);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().toString().equals(className)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }
}
