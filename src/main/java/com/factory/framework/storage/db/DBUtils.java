package com.factory.framework.storage.db;

import com.factory.framework.storage.db.session.IDBSession;
import com.factory.mmutil.log.Log4Android;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Base for table access through a session supplied by subclasses. Every public operation calls
 * checkDB() first. When it returns false, writes do nothing, lists are empty, counts are 0 and
 * single lookups return null; no exception is thrown.
 */
public abstract class DBUtils {

    /**
     * Read only after checkDB() returns true. Subclasses are expected to set it in init().
     */
    protected IDBSession daoSession;

    /**
     * @param item 操作表对象
     */
    public void insert(Object item) {

        if (!checkDB())
            return;

        // The DAO is chosen by the runtime class of item, and checkDB() runs before item is
        // touched.
        daoSession.getFactoryDao(item.getClass()).insert(item);
    }

    /**
     * @param items 操作集合
     * @param clazz 操作类型
     */
    public <T> void insert(List<T> items, Class<T> clazz) {

        if (!checkDB())
            return;

        daoSession.getFactoryDao(clazz).insertInTx(items);
    }

    /**
     * 先删除，后插入
     * @param items 操作集合
     * @param property 需要删除的筛选条件（可为空）
     * @param value 筛选条件对应的值
     * @param clazz 操作类型
     */
    public <T> void insertAfterDelete(List<T> items, Property property, Object value, Class<T> clazz) {
        if (!checkDB())
            return;

        AbstractDao factoryDao = daoSession.getFactoryDao(clazz);

        // The delete and the insert share one transaction, so other readers see either the old
        // rows or the new ones, never an emptied table in between. If clazz's DAO is unavailable,
        // checkDB() returns false before this point and nothing is deleted.
        try {
            factoryDao.getDatabase().beginTransaction();

            // With a null property, every row of the table is cleared before the insert, not just
            // a filtered subset.
            if (property == null)
                deleteAll(clazz);
            else
                delete(property, value, clazz);

            // The insert runs after the delete so the rows being written are not themselves
            // removed by the filter. insertInTx opens its own transaction, which nests inside the
            // one opened above and commits only when the outer one does.
            factoryDao.insertInTx(items);

            factoryDao.getDatabase().setTransactionSuccessful();
        } catch (Exception e) {
            // Any failure in the delete or the insert is logged and not rethrown.
            // setTransactionSuccessful() is then skipped, so endTransaction() rolls everything
            // back and the table keeps its old rows. The caller gets no signal that this happened.
            Log4Android.getInstance().e(e);
        } finally {
            // This must run on every path. Otherwise the database is left inside an open
            // transaction and later writes on this connection would never commit.
            factoryDao.getDatabase().endTransaction();
        }
    }

    /**
     * 若主键一致，以新的为准，覆盖旧数据
     * @param item 操作表对象
     */
    public void insertOrReplace(Object item) {

        if (!checkDB())
            return;

        // On a primary-key clash, the stored row is replaced by item.
        daoSession.getFactoryDao(item.getClass()).insertOrReplace(item);
    }

    /**
     * 若主键一致，以新的为准，覆盖旧数据
     *
     * @param items 操作集合
     * @param clazz 操作类型
     */
    public <T> void insertOrReplace(Collection<T> items, Class<T> clazz) {

        if (!checkDB())
            return;

        daoSession.getFactoryDao(clazz).insertOrReplaceInTx(items);
    }

    /**
     * 删除指定对象
     *
     * @param t 删除对象
     */
    public void delete(Object t) {

        if (!checkDB())
            return;

        daoSession.getFactoryDao(t.getClass()).delete(t);
    }

    /**
     * 根据主键删除指定数据项
     */
    public <T> void deleteByKey(Object key, Class<T> clazz) {
        if (!checkDB())
            return;

        daoSession.getFactoryDao(clazz).deleteByKey(key);
    }

    /**
     * 根据条件删除指定数据项，语句为 Eq 匹配（等值匹配）
     *
     * @param clazz        操作类型
     * @param eqProperty   筛选条件 (可为空，即全部删除)
     * @param equalToValue 删除目标
     */
    public <T> void delete(Property eqProperty, Object equalToValue, Class<T> clazz) {

        // A null eqProperty is treated as "no filter", so the whole table is cleared.
        if (eqProperty == null)
            deleteAll(clazz);
        else
            delete(new Property[]{eqProperty}, new Object[]{equalToValue}, clazz);
    }

    /**
     * 根据多个条件删除指定数据项，语句为 Eq 匹配（等值匹配）
     *
     * @param eqProperties  多个筛选条件(对应操作间为And)
     * @param equalToValues 筛选条件对应的值
     * @param clazz         操作类型
     */
    public <T> void delete(Property[] eqProperties, Object[] equalToValues, Class<T> clazz) {

        if (!checkDB())
            return;

        //noinspection unchecked
        QueryBuilder queryBuilder = daoSession.getFactoryDao(clazz).queryBuilder();
        // The conditions are ANDed together. eqProperties[i] pairs with equalToValues[i], so
        // equalToValues must be at least as long as eqProperties. An empty eqProperties adds no
        // condition and deletes every row in the table.
        for (int i = 0; i < eqProperties.length; i++)
            queryBuilder.where(eqProperties[i].eq(equalToValues[i])); //注意：语句为Eq

        // The matching rows are removed from the database, but any entities already cached in the
        // session stay cached. A later lookup by key may still return those cached objects.
        queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据多个条件删除指定数据项，可指定语句为 '=' '>' '>=' '<' '<=' '!=' 不指定默认为 '='
     *
     * @param eqProperties  多个筛选条件(对应操作间为And)
     * @param equalToValues 筛选条件对应的值
     * @param operators     筛选条件对应关系
     * @param clazz         操作类型
     */
    public <T> void delete(Property[] eqProperties, Object[] equalToValues, String[] operators, Class<T> clazz) {

        if (!checkDB())
            return;

        //noinspection unchecked
        QueryBuilder queryBuilder = daoSession.getFactoryDao(clazz).queryBuilder();
        // Each operator goes through assWhereCondition, so unknown strings act as '='. An empty
        // eqProperties deletes every row.
        for (int i = 0; i < eqProperties.length; i++) {
            //注意：设置条件
            assWhereCondition(queryBuilder, eqProperties[i], equalToValues[i], operators[i]);
        }

        // As above, the deleted rows are not detached from the session cache. An empty
        // eqProperties array deletes the whole table.
        queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 使用自定义sql语句删除指定数据项
     *
     * @param clazz         操作类型
     * @param strWhere      where后的筛选条件
     * @param selectionArgs 筛选条件的对应值
     */
    public <T> void delete(String strWhere, Object[] selectionArgs, Class<T> clazz) {
        if (!checkDB())
            return;

        //noinspection unchecked
        AbstractDao abstractDao = daoSession.getFactoryDao(clazz);

        // 使用SQLiteDatabase删除
        String sql = SqlUtils.createSqlDelete(abstractDao.getTablename(), null) + " WHERE " + strWhere;
        // Only the SQL text is logged, not the bound arguments. strWhere is appended verbatim
        // after the DELETE FROM clause and a WHERE keyword.
        Log4Android.getInstance().i("delete sql: " + sql);
        // Each element of selectionArgs binds to the next '?' in the statement, in order.
        abstractDao.getDatabase().execSQL(sql, selectionArgs);
    }

    /**
     * 根据数据类型删除所有表数据
     *
     * @param clazz 操作类型
     */
    public <T> void deleteAll(Class<T> clazz) {

        if (!checkDB())
            return;

        daoSession.getFactoryDao(clazz).deleteAll();
    }

    /**
     * 更新指定数据
     *
     * @param item 更新数据对象
     */
    public void update(Object item) {

        if (!checkDB())
            return;

        daoSession.getFactoryDao(item.getClass()).update(item);
    }

    /**
     * 根据筛选条件查询列表
     * 注意：符合查询条件的所有结果都将会查询出来
     *
     * @param eqProperty   查询条件字段
     * @param equalToValue 查询字段对应值
     * @param clazz        操作类型
     * @return 符合条件的结果列表
     */
    public <T> List<T> list(Property eqProperty, Object equalToValue, Class<T> clazz) {

        return list(eqProperty, equalToValue, null, false, clazz);
    }

    /**
     * 根据筛选条件查询列表
     * 注意：符合查询条件的所有结果都将会查询出来
     *
     * @param eqProperty    查询条件字段
     * @param equalToValue  查询字段对应值
     * @param orderProperty 结果排序字段(null则不使用排序)
     * @param isAsc         排序方式是否为升序(false为降序)
     * @param clazz         操作类型
     * @return 符合条件的结果列表
     */
    public <T> List<T> list(Property eqProperty, Object equalToValue, Property orderProperty, boolean isAsc, Class<T> clazz) {

        return list(eqProperty, equalToValue, orderProperty, isAsc, -1, -1, clazz);
    }

    /**
     * 根据筛选条件查询列表
     *
     * @param eqProperty   查询条件字段
     * @param equalToValue 查询字段对应值
     * @param offset       结果偏移值（可设为-1不使用）
     * @param limit        结果返回上限值（可设为-1不使用）
     * @param clazz        操作类型
     * @return 符合条件的结果列表
     */
    public <T> List<T> list(Property eqProperty, Object equalToValue, boolean isAsc, int offset, int limit, Class<T> clazz) {

        return list(eqProperty, equalToValue, null, isAsc, offset, limit, clazz);
    }

    /**
     * 根据筛选条件查询列表
     *
     * @param eqProperty    查询条件字段
     * @param equalToValue  查询字段对应值
     * @param orderProperty 结果排序字段(null则不使用排序)
     * @param isAsc         排序方式是否为升序(false为降序)
     * @param offset        结果偏移值（可设为-1不使用）
     * @param limit         结果返回上限值（可设为-1不使用）
     * @param clazz         操作类型
     * @return 符合条件的结果列表
     */
    public <T> List<T> list(Property eqProperty, Object equalToValue, Property orderProperty, boolean isAsc, int offset, int limit, Class<T> clazz) {

        // A single condition is wrapped into one-element arrays. A null eqProperty is not
        // special-cased here and fails at eq() in the array form.
        return list(new Property[]{eqProperty}, new Object[]{equalToValue}, orderProperty, isAsc, offset, limit, clazz);
    }

    /**
     * 根据筛选条件查询列表(多个筛选条件使用And)
     * 注意：符合查询条件的所有结果都将会查询出来
     *
     * @param eqProperties  多个筛选条件(对应操作间为And)
     * @param equalToValues 筛选条件对应的值
     * @param clazz         操作类型
     * @return 符合条件的结果列表
     */
    public <T> List<T> list(Property[] eqProperties, Object[] equalToValues, Class<T> clazz) {

        return list(eqProperties, equalToValues, null, false, clazz);
    }

    /**
     * 根据筛选条件查询列表(多个筛选条件使用And)
     * 注意：符合查询条件的所有结果都将会查询出来
     *
     * @param eqProperties  多个筛选条件(对应操作间为And)
     * @param equalToValues 筛选条件对应的值
     * @param orderProperty 结果排序字段(null则不使用排序)
     * @param isAsc         排序方式是否为升序(false为降序)
     * @param clazz         操作类型
     * @return 符合条件的结果列表
     */
    public <T> List<T> list(Property[] eqProperties, Object[] equalToValues, Property orderProperty, boolean isAsc, Class<T> clazz) {

        return list(eqProperties, equalToValues, orderProperty, isAsc, -1, -1, clazz);
    }

    /**
     * 根据筛选条件查询列表(多个筛选条件使用And)
     *
     * @param eqProperties  多个筛选条件(对应操作间为And)
     * @param equalToValues 筛选条件对应的值
     * @param offset        结果偏移值（可设为-1不使用）
     * @param limit         结果返回上限值（可设为-1不使用）
     * @param clazz         操作类型
     * @return 符合条件的结果列表
     */
    public <T> List<T> list(Property[] eqProperties, Object[] equalToValues, int offset, int limit, Class<T> clazz) {

        return list(eqProperties, equalToValues, null, false, offset, limit, clazz);
    }

    /**
     * 根据筛选条件查询列表(多个筛选条件使用And)
     *
     * @param eqProperties  多个筛选条件(对应操作间为And)
     * @param equalToValues 筛选条件对应的值
     * @param orderProperty 结果排序字段(null则不使用排序)
     * @param isAsc         排序方式是否为升序(false为降序)
     * @param offset        结果偏移值（可设为-1不使用）
     * @param limit         结果返回上限值（可设为-1不使用）
     * @param clazz         操作类型
     * @return 符合条件的结果列表
     */
    public <T> List<T> list(Property[] eqProperties, Object[] equalToValues, Property orderProperty, boolean isAsc, int offset, int limit, Class<T> clazz) {

        // When the database is unavailable, the result is a new, mutable empty list rather than
        // null. Callers cannot tell an unavailable database from a query with no matches.
        if (!checkDB())
            return new ArrayList<>(1);

        //noinspection unchecked
        QueryBuilder queryBuilder = daoSession.getFactoryDao(clazz).queryBuilder();
        // eqProperties[i] pairs with equalToValues[i], and the conditions are ANDed. An empty
        // array returns every row, subject to ordering and paging.
        for (int i = 0; i < eqProperties.length; i++) {
            queryBuilder.where(eqProperties[i].eq(equalToValues[i])); //筛选条件
        }

        //排序
        if (orderProperty != null) {
            if (isAsc)
                queryBuilder.orderAsc(orderProperty); //升序排序
            else
                queryBuilder.orderDesc(orderProperty); //降序排序
        }

        //查询
        if (offset >= 0) {
            // Paging applies only when offset is 0 or more; with offset -1, the limit is ignored
            // as well. For example, offset 20 with limit 10 returns rows 21 to 30 of the ordered
            // result. offset 20 with limit -1 passes LIMIT -1 to SQLite, which means no upper
            // bound.
            queryBuilder.offset(offset).limit(limit);
        }

        return queryBuilder.list();
    }

    /**
     * 根据筛选条件查询列表(多个筛选条件使用And)，可指定语句为 '=' '>' '>=' '<' '<=' '!=' 不指定默认为 '='
     *
     * @param eqProperties  多个筛选条件(对应操作间为And)
     * @param equalToValues 筛选条件对应的值
     * @param operators     筛选条件对应的关系
     * @param orderProperty 结果排序字段(null则不使用排序)
     * @param isAsc         排序方式是否为升序(false为降序)
     * @param offset        结果偏移值（可设为-1不使用）
     * @param limit         结果返回上限值（可设为-1不使用）
     * @param clazz         操作类型
     * @return 符合条件的结果列表
     */
    public <T> List<T> list(Property[] eqProperties, Object[] equalToValues, String[] operators, Property orderProperty, boolean isAsc, int offset, int limit, Class<T> clazz) {

        if (!checkDB())
            return new ArrayList<>(1);

        //noinspection unchecked
        QueryBuilder queryBuilder = daoSession.getFactoryDao(clazz).queryBuilder();
        // operators[i] and equalToValues[i] pair with eqProperties[i]. An unrecognised operator
        // filters by equality.
        for (int i = 0; i < eqProperties.length; i++) {
            //注意：设置条件
            assWhereCondition(queryBuilder, eqProperties[i], equalToValues[i], operators[i]);
        }

        //排序
        if (orderProperty != null) {
            if (isAsc)
                queryBuilder.orderAsc(orderProperty); //升序排序
            else
                queryBuilder.orderDesc(orderProperty); //降序排序
        }

        //查询
        if (offset >= 0) {
            // Same paging rule as the equality list: offset -1 disables both offset and limit.
            queryBuilder.offset(offset).limit(limit);
        }

        return queryBuilder.list();
    }

    /**
     * 使用自定义sql语句查询数据项
     *
     * @param clazz         操作类型
     * @param strWhere      sql语句where后的筛选条件
     * @param selectionArgs 筛选条件中占位符对应的值
     * @return 所有符合条件的数据项
     */
    public <T> List<T> list(String strWhere, Object[] selectionArgs, Class<T> clazz) {
        if (!checkDB())
            return new ArrayList<>(1);

        QueryBuilder queryBuilder = daoSession.getFactoryDao(clazz).queryBuilder();
        // The whole selectionArgs array is passed as the varargs of the condition, so its elements
        // fill the '?' marks in strWhere left to right.
        queryBuilder.where(new WhereCondition.StringCondition(strWhere, selectionArgs));

        return queryBuilder.list();
    }

    /**
     * 使用自定义sql语句查询数据项
     *
     * @param strWhere      数组sql语句where后的筛选条件
     * @param selectionArgs 筛选条件中占位符对应的值
     * @param orderProperty 结果排序字段(null则不使用排序)
     * @param isAsc         排序方式是否为升序(false为降序)
     * @param offset        结果偏移值（可设为-1不使用）
     * @param limit         结果返回上限值（可设为-1不使用）
     * @param clazz         操作类型
     * @return 所有符合条件的数据项
     */
    public <T> List<T> list(String[] strWhere, Object[] selectionArgs, Property orderProperty, boolean isAsc, int offset, int limit, Class<T> clazz) {
        if (!checkDB())
            return new ArrayList<>(1);

        QueryBuilder queryBuilder = daoSession.getFactoryDao(clazz).queryBuilder();
        int count = strWhere.length;
        for (int i = 0; i < count; i++) {
            // Each selectionArgs[i] is passed as a single value, so strWhere[i] may contain at
            // most one '?'. For example, strWhere {"AGE > ?", "NAME = ?"} with selectionArgs {18,
            // "a"} gives AGE > 18 AND NAME = 'a'. selectionArgs needs at least strWhere.length
            // entries.
            queryBuilder.where(new WhereCondition.StringCondition(strWhere[i], selectionArgs[i]));
        }

        //排序
        if (orderProperty != null) {
            if (isAsc)
                queryBuilder.orderAsc(orderProperty); //升序排序
            else
                queryBuilder.orderDesc(orderProperty); //降序排序
        }

        //查询
        if (offset >= 0) {
            // Same paging rule: offset -1 disables both offset and limit.
            queryBuilder.offset(offset).limit(limit);
        }

        return queryBuilder.list();
    }

    /**
     * 使用自定义sql语句查询数据项
     *
     * @param strWhere      sql语句where后的筛选条件
     * @param selectionArgs 筛选条件中占位符对应的值
     * @param orderProperty 结果排序字段(null则不使用排序)
     * @param isAsc         排序方式是否为升序(false为降序)
     * @param clazz         操作类型
     * @return 所有符合条件的数据项
     */
    public <T> List<T> list(String strWhere, Object[] selectionArgs, Property orderProperty, boolean isAsc, Class<T> clazz) {
        if (!checkDB())
            return new ArrayList<>(1);

        QueryBuilder queryBuilder = daoSession.getFactoryDao(clazz).queryBuilder();
        // Same binding as above: the elements of selectionArgs fill the '?' marks in strWhere left
        // to right.
        queryBuilder.where(new WhereCondition.StringCondition(strWhere, selectionArgs));

        //排序
        if (orderProperty != null) {
            if (isAsc)
                queryBuilder.orderAsc(orderProperty); //升序排序
            else
                queryBuilder.orderDesc(orderProperty); //降序排序
        }

        return queryBuilder.list();
    }

    /**
     * 查询指定数据库表中所有的数据
     *
     * @param clazz 操作类型
     * @return 表中所有的数据
     */
    public <T> List<T> listAll(Class<T> clazz) {

        return listAll(null, false, clazz);
    }

    /**
     * 查询指定数据库表中所有的数据
     *
     * @param orderProperty 结果排序字段(null则不使用排序)
     * @param isAsc         排序方式是否为升序(false为降序)
     * @param clazz         操作类型
     * @return 表中所有的数据
     */
    public <T> List<T> listAll(Property orderProperty, boolean isAsc, Class<T> clazz) {

        if (!checkDB())
            return new ArrayList<>(1);

        //noinspection unchecked
        AbstractDao abstractDao = daoSession.getFactoryDao(clazz);
        QueryBuilder queryBuilder = abstractDao.queryBuilder();
        if (orderProperty != null) {
            if (isAsc)
                return queryBuilder.orderAsc(orderProperty).list();
            else
                return queryBuilder.orderDesc(orderProperty).list();
        }

        // Without an order, all rows come from loadAll(). With an order, they come from a query
        // over the same table, so both paths return every row.
        return abstractDao.loadAll(); //查询所有
    }

    /**
     * 根据筛选条件查询列表（单个筛选条件使用 In）
     * 注意：符合查询条件的所有结果都将会查询出来
     *
     * @param eqProperty 查询条件字段
     * @param values     查询字段对应值
     * @param clazz      操作类型
     * @return 符合条件的结果列表
     */
    public <T> List<T> listIn(Property eqProperty, Object[] values, Class<T> clazz) {
        return listIn(eqProperty, values, null, false, clazz);
    }

    public <T> List<T> listIn(Property eqProperty, Object[] values, Property orderProperty, boolean isAsc, Class<T> clazz) {
        if (!checkDB())
            return new ArrayList<>(1);

        //noinspection unchecked
        QueryBuilder queryBuilder = daoSession.getFactoryDao(clazz).queryBuilder().where(eqProperty.in(values));

        if (orderProperty != null) {
            if (isAsc)
                queryBuilder.orderAsc(orderProperty); //升序排序
            else
                queryBuilder.orderDesc(orderProperty); //降序排序
        }

        return queryBuilder.list();
    }

    /**
     * 使用 In 语句后，在 where 后追加 Eq 语句
     */
    public <T> List<T> listIn(Property inProperty, Object[] inValues, Property eqProperty, Object eqValue, Property orderProperty, boolean isAsc, Class<T> clazz) {
        return listIn(inProperty, inValues, new Property[]{eqProperty}, new Object[]{eqValue}, orderProperty, isAsc, clazz);
    }

    /**
     * 使用 In 语句后，在 where 后追加多个 Eq 语句
     */
    public <T> List<T> listIn(Property inProperty, Object[] inValues, Property[] eqProperties, Object[] eqValues, Property orderProperty, boolean isAsc, Class<T> clazz) {
        if (!checkDB())
            return new ArrayList<>(1);

        //noinspection unchecked
        QueryBuilder queryBuilder = daoSession.getFactoryDao(clazz).queryBuilder().where(inProperty.in(inValues));
        // A null eqProperties means only the In condition applies. When it is present, eqValues
        // must be at least as long.
        if (eqProperties != null) {
            for (int i = 0; i < eqProperties.length; i++) {
                queryBuilder.where(eqProperties[i].eq(eqValues[i]));
            }
        }

        if (orderProperty != null) {
            if (isAsc)
                queryBuilder.orderAsc(orderProperty); //升序排序
            else
                queryBuilder.orderDesc(orderProperty); //降序排序
        }
        return queryBuilder.list();
    }

    /**
     * 从数据库中刷新数据，并填充到该数据对象中
     *
     * @param t 需要刷新的数据对象（为空则不处理）
     */
    public <T> void get(T t) {
        if (!checkDB())
            return;

        // Checked after checkDB(), so a null t returns silently either way.
        if (t == null)
            return;

        //noinspection unchecked
        daoSession.getFactoryDao(t.getClass()).refresh(t);
    }

    /**
     * 根据主键查询
     *
     * @param selectionArgs 主键id
     * @param clazz         操作类型
     * @return 主键id对应的数据项
     */
    public <T> T get(Object selectionArgs, Class<T> clazz) {
        if (!checkDB())
            return null;

        //noinspection unchecked
        T item = (T) daoSession.getFactoryDao(clazz).load(selectionArgs); //主键
        return item;
    }

    /**
     * 根据主键id判断该id序列号所对应的数据项是否存在
     *
     * @param selectionArgs 主键id
     * @param clazz         操作类型
     * @return true表示存在该主键对应的数据项
     */
    public <T> boolean checkExist(Object selectionArgs, Class<T> clazz) {
        // The count is by primary key, so it is 0 or 1, and this is true only when a row with that
        // key exists.
        return count(selectionArgs, clazz) > 0;
    }

    /**
     * 根据指定字段Property<T, ?>值查询作存在的个数，语句为 Eq 匹配（等值匹配）
     *
     * @param property    指定字段
     * @param entityvalue Property相关的值
     * @param clazz       操作类型
     * @return true表示有符合条件的语句
     */
    public <T> boolean checkExist(Property property, Object entityvalue, Class<T> clazz) {
        return count(property, entityvalue, clazz) > 0;
    }

    /**
     * 查询表中数据项的总数
     *
     * @param clazz 操作类型
     * @return 数据表中数据项的个数
     */
    public <T> long count(Class<T> clazz) {
        if (!checkDB())
            return 0;

        //noinspection unchecked
        return daoSession.getFactoryDao(clazz).count();
    }

    /**
     * 根据主键id筛选数据
     *
     * @param selectionArgs 主键id
     * @param clazz         操作类型
     * @return 数据表中数据项的个数
     */
    public <T> long count(Object selectionArgs, Class<T> clazz) {
        if (!checkDB())
            return 0;

        //noinspection unchecked
        AbstractDao abstractDao = daoSession.getFactoryDao(clazz);
        // The filter is on the table's primary-key column, so the result is 0 or 1.
        return abstractDao.queryBuilder()
                .where(abstractDao.getPkProperty().eq(selectionArgs)).count(); //主键
    }

    /**
     * 根据指定字段Property<T, ?>值查找数据，语句为 Eq 匹配（等值匹配）
     *
     * @param property    指定字段
     * @param entityvalue Property相关的值
     * @param clazz       操作类型
     * @return 数据表中数据项的个数
     */
    public <T> long count(Property property, Object entityvalue, Class<T> clazz) {
        if (!checkDB())
            return 0;

        //noinspection unchecked
        return daoSession.getFactoryDao(clazz).queryBuilder()
                .where(property.eq(entityvalue)).count();
    }

    /**
     * 根据多个条件筛选数据
     *
     * @param eqProperties 多个筛选条件(对应操作间为And)
     * @param values       筛选条件对应的值
     * @param clazz        操作类型
     */
    public <T> long count(Property[] eqProperties, Object[] values, Class<T> clazz) {
        if (!checkDB()) {
            return 0;
        }

        //noinspection unchecked
        QueryBuilder queryBuilder = daoSession.getFactoryDao(clazz).queryBuilder();
        // The conditions are ANDed. An empty eqProperties counts every row.
        for (int i = 0; i < eqProperties.length; i++) {
            queryBuilder.where(eqProperties[i].eq(values[i]));
        }

        return queryBuilder.count();
    }

    /**
     * 根据多个条件筛选数据
     *
     * @param eqProperties 多个筛选条件(对应操作间为And)
     * @param values       筛选条件对应的值
     * @param operators    for operators at Property Specify sql syntax is like '=' '>' '>=' '<' '<=' '!='
     * @param clazz        操作类型
     */
    public <T> long count(Property[] eqProperties, Object[] values, String[] operators, Class<T> clazz) {
        if (!checkDB()) {
            return 0;
        }

        //noinspection unchecked
        AbstractDao abstractDao = daoSession.getFactoryDao(clazz);
        QueryBuilder queryBuilder = abstractDao.queryBuilder();

        // Each operator goes through assWhereCondition, so unknown strings count as '='. operators
        // and values must be at least as long as eqProperties.
        for (int i = 0; i < eqProperties.length; i++) {
            //注意：设置条件
            assWhereCondition(queryBuilder, eqProperties[i], values[i], operators[i]);
        }

        return queryBuilder.count();
    }

    /**
     * 使用自定义sql语句筛选数据
     *
     * @param strWhere      where后的筛选条件
     * @param selectionArgs 筛选条件的对应值
     * @param clazz         操作类型
     * @return 符合条件的数据项个数
     */
    public <T> long count(String strWhere, Object[] selectionArgs, Class<T> clazz) {
        if (!checkDB())
            return 0;

        //noinspection unchecked
        return daoSession.getFactoryDao(clazz).queryBuilder()
                .where(new WhereCondition.StringCondition(strWhere, selectionArgs)).count();
    }

    /**
     * 根据指定字段的 In 条件筛选数据
     *
     * @param property      筛选字段
     * @param selectionArgs 筛选字段对应的值
     * @param clazz         操作类型
     * @return 数据表中数据项的个数
     */
    public <T> long countIn(Property property, Object[] selectionArgs, Class<T> clazz) {
        if (!checkDB())
            return 0;

        //noinspection unchecked
        return daoSession.getFactoryDao(clazz).queryBuilder().where(property.in(selectionArgs)).count();
    }

    public <T> long countIn(Property inProperty, Object[] inValues, Property[] eqProperties, Object[] eqValues, Class<T> clazz) {
        if (!checkDB())
            return 0;

        //noinspection unchecked
        QueryBuilder queryBuilder = daoSession.getFactoryDao(clazz).queryBuilder();
        queryBuilder.where(inProperty.in(inValues));

        for (int i = 0; i < eqProperties.length; i++) {
            queryBuilder.where(eqProperties[i].eq(eqValues[i]));
        }

        return queryBuilder.where(inProperty.in(inValues)).count();
    }

    /**
     * 初始化数据库
     */
    protected abstract void init(IDBSession daoSession);

    /**
     * 关闭数据连接
     */
    protected abstract void close();

    /**
     * 检查数据库是否可用
     */
    protected abstract boolean checkDB();

    /**
     * @param queryBuilder 传入的builder
     * @param property     设置的属性
     * @param value        值
     * @param operator     条件（未知条件按 '=' 处理）
     */
    private void assWhereCondition(QueryBuilder queryBuilder, Property property, Object value, String operator) {
        // A null operator throws NullPointerException here, because Java switches on a String.
        // Matching is exact: "<>", " >" or ">= " all fall to the default and become '='.
        switch (operator) {
            case "=":
                queryBuilder.where(property.eq(value));
                break;

            case ">":
                queryBuilder.where(property.gt(value));
                break;

            case ">=":
                queryBuilder.where(property.ge(value));
                break;

            case "<":
                queryBuilder.where(property.lt(value));
                break;

            case "<=":
                queryBuilder.where(property.le(value));
                break;

            case "!=":
                queryBuilder.where(property.notEq(value));
                break;

            // Any other string, including an empty one, filters by equality.
            default:
                queryBuilder.where(property.eq(value));
                break;
        }
    }
}
