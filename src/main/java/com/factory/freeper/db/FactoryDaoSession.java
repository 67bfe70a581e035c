/*
 * Adapts the greenDAO session to the app's IDBSession interface so framework code can fetch DAOs
 * and reset the session. getFactoryDao returns the session's DAO for an entity class, and clearDB
 * clears the identity scopes of the session's DAOs, dropping cached entities without touching
 * stored rows.
 */
package com.factory.freeper.db;

import com.factory.framework.storage.db.session.IDBSession;
import com.factory.freeper.db.gen.DaoSession;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class FactoryDaoSession extends DaoSession implements IDBSession {

    public FactoryDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db, type, daoConfigMap);
    }

    @Override
    public AbstractDao<?, ?> getFactoryDao(Class<? extends Object> entityClass) {
        return super.getDao(entityClass);
    }

    @Override
    public void clearDB() {
        clear();
    }
}
