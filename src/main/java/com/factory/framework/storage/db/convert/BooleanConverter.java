/*
 * Maps a Boolean entity field to a greenDAO integer column, storing true as 1 and false as 0.
 */
package com.factory.framework.storage.db.convert;

import org.greenrobot.greendao.converter.PropertyConverter;

public class BooleanConverter implements PropertyConverter<Boolean, Integer> {

    @Override
    public Boolean convertToEntityProperty(Integer databaseValue) {
        // Only a stored value of exactly 1 reads back as true.
        return databaseValue == 1;
    }

    @Override
    public Integer convertToDatabaseValue(Boolean entityProperty) {
        return entityProperty ? 1 : 0;
    }
}
