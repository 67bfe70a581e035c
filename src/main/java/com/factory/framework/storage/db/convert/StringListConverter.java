/*
 * Stores a list of strings as one comma-joined text column, and rebuilds the list by splitting on
 * commas.
 */
package com.factory.framework.storage.db.convert;

import android.text.TextUtils;

import com.factory.mmutil.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class StringListConverter implements PropertyConverter<List<String>, String> {

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (!TextUtils.isEmpty(databaseValue)) {
            // Arrays.asList gives a fixed-size list backed by the split array, while the empty
            // case below returns a growable ArrayList.
            return Arrays.asList(StringUtils.str2Arr(databaseValue, ","));
        } else {
            return new ArrayList<>(1);
        }
    }

    @Override
    public String convertToDatabaseValue(List<String> list) {
        return StringUtils.join(list, ",");
    }
}
