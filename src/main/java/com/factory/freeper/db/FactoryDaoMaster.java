/*
 * Extends the greenDAO master so that each session it creates is a FactoryDaoSession, which
 * AppDBUtils can store as an IDBSession; the no-argument form uses a per-session identity scope.
 */
package com.factory.freeper.db;

import com.factory.freeper.db.gen.DaoMaster;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class FactoryDaoMaster extends DaoMaster {
    public FactoryDaoMaster(Database database) {
        super(database);
    }

    @Override
    public FactoryDaoSession newSession() {
        return new FactoryDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public FactoryDaoSession newSession(IdentityScopeType type) {
        return new FactoryDaoSession(db, type, daoConfigMap);
    }
}
