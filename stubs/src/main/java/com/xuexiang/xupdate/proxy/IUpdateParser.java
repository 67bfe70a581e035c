// Stand-in for XUpdate (com.xuexiang.xupdate): turns the version answer into an UpdateEntity, supplied by the app.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParser {
    /** Null or hasUpdate == false means there is no new version. */
    UpdateEntity parseJson(String json) throws Exception;
}
