/*
 * A sender contract that converts a SendBean into a string-keyed map and inherits IChatDao's
 * constants.
 */
package com.belnolin.base.service.chat.dao;

import com.belnolin.base.chat.SendBean;

import java.util.Map;

public interface IChatSendDao extends IChatDao {

    Map<String, Object> doWork(SendBean sendBean);

}
