// Stand-in for RxEasyHttp (com.zhouyou.http): a DELETE request; params go in the query string.
package com.zhouyou.http.request;

import okhttp3.RequestBody;

public class DeleteRequest extends BaseRequest<DeleteRequest> {
    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "DELETE";
    }

    @Override
    protected RequestBody body() {
        return null;
    }
}
