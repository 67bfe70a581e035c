package com.factory.freeper.wallet.bean;

import java.util.List;

/**
 * Param of the wallet page's "executeSql" call. type 3 runs the first statement as a query; any
 * other type runs all statements in one transaction.
 */
public class MethodExecuteSqlBean {
    private int type;
    private List<String> sql;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getSql() {
        return sql;
    }

    public void setSql(List<String> sql) {
        this.sql = sql;
    }
}
