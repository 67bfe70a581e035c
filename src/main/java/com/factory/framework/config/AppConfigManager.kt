/*
 * Supplies image style suffixes from a config held in memory and saved to system preferences as
 * JSON. Each getter loads the config lazily and falls back to a fixed letter when none is
 * available.
 */
package com.factory.framework.config

import com.factory.framework.domain.AllConfig
import com.factory.framework.storage.preference.PreferenceUtils
import com.factory.framework.utils.GsonUtils

object AppConfigManager {

    private const val CONFIG_KEY = "app_no_login_config"
    /**
     * Stays null until a load or updateConfig succeeds; a failed parse leaves it null, so the next
     * getter tries again.
     */
    private var config: AllConfig? = null

    fun getSmallStyle(): String {
        initConfig()
        return config?.imgSmallStyle ?: "s"
    }

    fun getMiddleStyle(): String {
        initConfig()
        return config?.imgMediumStyle ?: "m"
    }

    fun getBigStyle(): String {
        initConfig()
        return config?.imgBigStyle ?: "b"
    }

    // Lazily loads the cached config from preferences on first use
    private fun initConfig() {
        if (config == null) {
            val configStr = PreferenceUtils.getSystemPreference(CONFIG_KEY, "")
            if (configStr.isNotEmpty()) {
                try {
                    this.config = GsonUtils.fromJson(
                        configStr,
                        AllConfig::class.java)
                } catch (e: Exception) {
                    //ignore
                }
            }
        }
    }

    fun updateConfig(allConfig: AllConfig) {
        // Memory is set before saving, so getters return the new value even if serializing or
        // saving throws.
        this.config = allConfig
        try {
            PreferenceUtils.saveSystemPreference(CONFIG_KEY, GsonUtils.toJson(allConfig))
        } catch (_: Exception) {
            //ignore
        }
    }
}
