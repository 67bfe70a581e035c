/*
 * Looks up a greenDAO DAO by class and clears the database.
 */
package com.factory.framework.storage.db.session;

import org.greenrobot.greendao.AbstractDao;

public interface IDBSession {
    AbstractDao getFactoryDao(Class<?> tClass);

    void clearDB();
}
