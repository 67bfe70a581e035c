/*
 * Opens and hands out a per-user greenDAO database, one file per user id. checkDB decides which
 * user's database to open, initDaoSession builds the helper, writable database, master and session
 * and stores the session through init, and getDao returns a DAO only after checkDB succeeds. close
 * clears the session and closes the database so that a later checkDB opens it again. checkDB and
 * close are synchronized on the instance.
 */
package com.factory.freeper.db;

import android.text.TextUtils;

import com.cosmos.mdlog.MDLog;
import com.factory.framework.storage.db.DBUtils;
import com.factory.framework.storage.db.session.IDBSession;
import com.factory.freeper.account.AccountManager;
import com.factory.freeper.account.Sessions;
import com.factory.mmutil.app.AppContext;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

public class AppDBUtils extends DBUtils {

    /**
     * Shared instance with no fixed user; it follows whichever account is online when a database
     * is first needed.
     */
    private static AppDBUtils dbUtils = new AppDBUtils(null);
    private FactoryDaoSession mDaoSession;
    private Database db;
    private String appUserid;

    @Deprecated
    public Database __getDatabase() {
        return db;
    }

    public static AppDBUtils getInstance() {
        return dbUtils;
    }

    /**
     * Each call builds a new instance bound to the given user, separate from the shared one.
     */
    public static AppDBUtils getInstance(String userid) {
        return new AppDBUtils(userid);
    }


    private AppDBUtils(String userid) {
        appUserid = userid;
    }

    @Override
    public void init(IDBSession session) {
        MDLog.e("FactoryDB", "GreenDao DBUtils init");
        // SQL statements and bound values are logged only in debuggable builds.
        QueryBuilder.LOG_SQL = AppContext.DEBUGGABLE;
        QueryBuilder.LOG_VALUES = AppContext.DEBUGGABLE;
        daoSession = session;
    }

    @Override
    protected synchronized boolean checkDB() {
        // A fixed user id is checked first; its helper is opened once and reopened only after
        // close.
        if (!TextUtils.isEmpty(appUserid)) {
            if (daoSession == null) {
                initDaoSession(appUserid);
            }
            return true;
        } else if (daoSession != null) {
            return true;
        } else {
            // The account id is read only while a session is online; otherwise checkDB returns
            // false and getDao yields null.
            String uid = null;
            if (Sessions.isOnline()) {
                uid = AccountManager.getUid();
            }
            if (!TextUtils.isEmpty(uid)) {
                initDaoSession(uid);
                return true;
            } else {
                return false;
            }
        }
    }

    private void initDaoSession(String userid) {
        // The file name is the user id prefixed with u_, so user 42 opens database u_42.
        FactoryDBHelper helper = new FactoryDBHelper(AppContext.getContext(), "u_" + userid);
        db = helper.getWritableDb();
        FactoryDaoMaster daoMaster = new FactoryDaoMaster(db);
        mDaoSession = daoMaster.newSession();
        init(mDaoSession);
    }

    public AbstractDao<?, ?> getDao(Class<?> entity) {
        if (!checkDB()) {
            return null;
        }
        return mDaoSession.getDao(entity);
    }

    @Override
    public synchronized void close() {
        if (db != null) {
            db.beginTransaction();
            MDLog.e("FactoryDB", "GreenDao DBUtils close ");
            if (daoSession != null) {
                daoSession.clearDB();
                // Setting daoSession to null makes the next checkDB open a database again, for the
                // shared instance under whichever account is online then.
                daoSession = null;
            }
            db.endTransaction();
            db.close();
            db = null;
            MDLog.e("FactoryDB", "GreenDao DBUtils close end");

        }
    }
}
