/*
 * Stores a String array in one greenDAO text column as comma-joined text, and splits it back on
 * commas when read.
 */
package com.factory.framework.storage.db.convert;

import android.text.TextUtils;

import com.factory.mmutil.StringUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

public class StringArrayConverter implements PropertyConverter<String[], String> {

    @Override
    public String[] convertToEntityProperty(String databaseValue) {
        // Null or empty column text yields null rather than an empty array.
        if (!TextUtils.isEmpty(databaseValue)) {
            return StringUtils.str2Arr(databaseValue, ",");
        } else {
            return null;
        }
    }

    @Override
    public String convertToDatabaseValue(String[] entityProperty) {
        return StringUtils.join(entityProperty, ",");
    }
}
