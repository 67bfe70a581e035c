// Stand-in for RxEasyHttp (com.zhouyou.http): a POST request (JSON, multipart or form body).
package com.zhouyou.http.request;

public class PostRequest extends BaseBodyRequest<PostRequest> {
    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "POST";
    }
}
