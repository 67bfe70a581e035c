/*
 * String key constants, implicitly public static final as interface fields, for stored preference
 * entries.
 */
package com.factory.framework.storage.preference;

public interface FactorySPKeys {
    String APP_CONFIG = "app_no_login_config";
    String APP_OAID = "app_oaid";
    String APP_TEMP_OAID = "app_temp_oaid";
    String APP_ACTIVE = "app_active";
    String APP_UPDATE_IGNORE = "app_update_ignore";
}
