/*
 * Runs the client side of an AES key exchange that ends in a WebSocket URL. getServiceRsaBean
 * builds the first request around the client's RSA public key. setServerAesBean parses the
 * server's reply, stores the user uuid and the server AES key, IV and token in the default MMKV
 * store, and records client and server AES data in the result. getClientAesData encrypts the
 * client's AES data with the server key for the next request. exchangeClientAesKeyResult decrypts
 * the answer with the client key and, on success, getWebSocketUrl assembles the signed connection
 * URL. Each step needs values produced by the one before it.
 */
package com.belnolin.base.service.vm;

import android.app.Application;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.belnolin.base.chat.ClientAesDto;
import com.belnolin.base.chat.ClientRsaDto;
import com.belnolin.base.chat.ServerAesDto;
import com.belnolin.base.chat.TCP_UDPHostDto;
import com.belnolin.base.chat.UnifiedClientRequest;
import com.belnolin.base.service.entity.ExchangeAesKeyInfo;
import com.belnolin.base.service.entity.ExchangeAesKeyResultInfo;
import com.belnolin.base.utils.AESUtil;
import com.belnolin.base.utils.ChatUtil;
import com.belnolin.base.utils.MD5Util;
import com.belnolin.base.utils.ObjectHelper;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.CommonViewModel;
import com.tencent.mmkv.MMKV;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class WebSocketViewModel extends CommonViewModel {

    public WebSocketViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<ExchangeAesKeyResultInfo> exchangeAesKey(ExchangeAesKeyInfo params) {
        MutableLiveData<ExchangeAesKeyResultInfo> result = new MutableLiveData<>();
        return result;
    }

    /**
     * 开始获取服务端的aes
     */
    private ClientRsaDto getServiceRsaBean(String imId, String imPwd, String publicKey) {
        // The IM id goes in as the user token and the IM password as the password; the OS info is
        // the Android SDK level as a string, such as "33".
        ClientRsaDto bean = new ClientRsaDto();
        bean.setUserToken(imId);
        bean.setClientRsaPublicKey(publicKey);
        bean.setOpen_id("YOUR_OPEN_ID");
        bean.setDeviceMark("mobile");
        bean.setAppKey("YOUR_APP_KEY");
        bean.setPhoneType("android");
        bean.setOsInfo(String.valueOf(Build.VERSION.SDK_INT));
        bean.setPassword(imPwd);
        return bean;
    }

    /**
     * 服务端协商出的aeskey
     */
    private void setServerAesBean(String rspData, ExchangeAesKeyResultInfo exchangeAesKeyResultInfo, String clientAesKey) throws Exception {
        String startIndex = "{\"";
        // The reply may have text before the JSON body, so parsing starts at the first {"
        // sequence; if that sequence is absent, indexOf gives -1 and substring throws.
        int pos = rspData.indexOf(startIndex);
        ServerAesDto serverAesBean = JSON.parseObject(rspData.substring(pos, rspData.length()), ServerAesDto.class);
        MMKV decodeKV = MMKV.defaultMMKV();
        // MMKV_CHAT_USER_UUID becomes from_user in every message built by setBaseMsg and to_user
        // in acknowledgements, so this must run before any message is built.
        decodeKV.encode("MMKV_CHAT_USER_UUID", serverAesBean.getUserUuid());
        decodeKV.encode("MMKV_CHAT_SERVER_AES_KEY", serverAesBean.getServerAesKey());
        decodeKV.encode("MMKV_CHAT_SERVER_AES_IV", serverAesBean.getAesIv());
        decodeKV.encode("MMKV_CHAT_SERVER_AES_TOKEN", serverAesBean.getToken());
        ClientAesDto clientAesDto = new ClientAesDto();
        // Pairs the server's user token and uuid with the client's own key; getClientAesData later
        // serialises and encrypts this object.
        clientAesDto.setUserToken(serverAesBean.getUserToken());
        clientAesDto.setUserUuid(serverAesBean.getUserUuid());
        clientAesDto.setClientAesKey(clientAesKey);
        exchangeAesKeyResultInfo.setClientAesDto(clientAesDto);
        exchangeAesKeyResultInfo.setServerAesDto(serverAesBean);
    }

    //设置返回给服务端的数据,为了建立连接
    private String getClientAesData(ServerAesDto serverAesBean, ClientAesDto clientAesDto) throws Exception {
        // The operator is the user uuid encrypted with a fixed key and IV, not with the negotiated
        // server key.
        String operator = AESUtil.encrypt(serverAesBean.getUserUuid(), "YOUR_AES_SECRET_KEY", "YOUR_AES_IV");
        UnifiedClientRequest requestDto = new UnifiedClientRequest();
        requestDto.setTime(System.currentTimeMillis());
        // The IV is the request time in milliseconds followed by the server IV string, so a time
        // of 1000 with IV "x" gives "1000x"; the same time travels in the request so it can be
        // rebuilt.
        String encryptStr = AESUtil.encrypt(JSON.toJSONString(clientAesDto), serverAesBean.getServerAesKey(), requestDto.getTime() + serverAesBean.getAesIv());
        requestDto.setData(encryptStr);
        requestDto.setOperator(operator);
        requestDto.setOpen_id("YOUR_OPEN_ID");
        requestDto.setDeviceMark("mobile");
        // Signing reads the request as it stands here, so a field set after this call would not be
        // part of the signature input.
        String signString = ChatUtil.getRequestSignString2(requestDto);
        requestDto.setSignature(signString);
        String requestData = JSON.toJSONString(requestDto);
        return requestData;
    }

    //交换客户端的aeskey 的结果
    private String exchangeClientAesKeyResult(String rspData, String imId, String clientAesKey, String aesIv) {
        UnifiedClientRequest requestDto = JSON.parseObject(rspData, UnifiedClientRequest.class);
        int code = requestDto.getCode();
        // Codes 153 and 154 are the only ones treated as success; any other code, or a decrypted
        // body that ObjectHelper finds empty, shows an error toast and yields an empty string.
        if (code == 153 || code == 154) {
            String data = requestDto.getData();
            // Decrypts with the client's own AES key and an IV built as in getClientAesData: the
            // reply's time followed by aesIv.
            String tempData = AESUtil.decrypt(data, clientAesKey, requestDto.getTime() + aesIv);
            TCP_UDPHostDto tcp_udpHostDto = JSON.parseObject(tempData, TCP_UDPHostDto.class);
            if (ObjectHelper.isNotEmpty(tcp_udpHostDto)) {
                String webSocketUrl = "";
                try {
                    webSocketUrl = getWebSocketUrl(tcp_udpHostDto, imId);
                } catch (Exception e) {
                    XToastUtils.error("交换客户端的 连接出现异常:");
                    e.printStackTrace();
                    // A failure while building the URL also returns an empty string, so callers
                    // treat "" as failure in every case.
                    return "";
                }
                return webSocketUrl;
            }
            XToastUtils.error("交换客户端的AES key错误:" + code);
        } else {
            XToastUtils.error("交换客户端的AES key错误:" + code);
        }
        return "";
    }

    /**
     * 返回连接websocket需要全部的信息
     * uToken=userToken&sign=签名&pushId=平台推送的appId&open_id=注册的openid&device_mark=mobile
     */
    private String getWebSocketUrl(TCP_UDPHostDto tcp_udpHostDto, String imId) throws UnsupportedEncodingException {
        String ip = "ws://" + tcp_udpHostDto.getTcp_ip() + ":" + tcp_udpHostDto.getTcp_port();
        //拼接加密参数
        HashMap<String, Object> signParam = new HashMap<>(8);
        // secretKey enters the MD5 signature but, unlike the other four entries, is never written
        // into the URL.
        signParam.put("uToken", imId);
        signParam.put("pushId", "23sdfsdfsd");
        signParam.put("device_mark", "mobile");
        signParam.put("secretKey", "YOUR_AES_SECRET_KEY");
        signParam.put("open_id", "YOUR_OPEN_ID");
        //签名
        String sign = MD5Util.getMd5Str(MD5Util.signStr(signParam));
        StringBuilder param = new StringBuilder();
        String websocketUrl = ip + "/zh_im/websocket?param=";
        param.append("uToken=" + signParam.get("uToken") + "&")
                .append("sign=" + sign + "&")
                .append("pushId=" + signParam.get("pushId") + "&")
                .append("open_id=" + signParam.get("open_id") + "&")
                .append("device_mark=" + signParam.get("device_mark"));
        // The whole query string is encoded as the single value of param, so its & and =
        // separators arrive as %26 and %3D.
        String paramUrlencode = URLEncoder.encode(param.toString(), "utf-8");
        websocketUrl += paramUrlencode;
        return websocketUrl;
    }
}
