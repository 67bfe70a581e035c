// Stand-in for RxEasyHttp (com.zhouyou.http): a PUT request (JSON, multipart or form body).
package com.zhouyou.http.request;

public class PutRequest extends BaseBodyRequest<PutRequest> {
    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "PUT";
    }
}
