/*
 * Stores a Date property for greenDAO as its epoch-millisecond long, with 0 standing for no date
 * in both directions.
 */
package com.factory.framework.storage.db.convert;

import java.util.Date;

import org.greenrobot.greendao.converter.PropertyConverter;

public class DateConverter implements PropertyConverter<Date, Long> {

    @Override
    public Date convertToEntityProperty(Long databaseValue) {
        return toDate(databaseValue);
    }

    @Override
    public Long convertToDatabaseValue(Date entityProperty) {
        return toDbTime(entityProperty);
    }

    /**
     * 利用时间戳，得到时间
     */
    private Date toDate(long dbtime) {
        // A stored 0 becomes null, matching toDbTime, which writes 0 for a null Date.
        if (dbtime == 0) {
            return null;
        } else {
            return new Date(dbtime);
        }
    }

    /**
     * 得到该对象的时间戳
     */
    private long toDbTime(Date date) {
        if (date == null) {
            return 0;
        } else {
            return date.getTime();
        }
    }
}
