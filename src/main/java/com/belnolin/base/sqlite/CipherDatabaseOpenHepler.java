/*
 * Creates the wallet's encrypted SQLite store through SQLCipher's open helper, whose create and
 * upgrade callbacks decide when each schema step runs. The helper compares VERSION with the
 * version stored in the database file and calls onCreate for a new file, which runs the five
 * CREATE TABLE strings held in the instance fields. Each table uses an AUTOINCREMENT id, NOT NULL
 * columns with defaults and a created timestamp, so an insert may name only the columns it needs.
 */
package com.belnolin.base.sqlite;

import android.content.Context;

import com.belnolin.base.utils.XToastUtils;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class CipherDatabaseOpenHepler extends SQLiteOpenHelper {
    /**
     * Schema version given to the helper; a file whose stored version is lower than this triggers
     * onCreate (new file) or onUpgrade.
     */
    private static final int VERSION = 1;

    /**
     * Also used as the database file name passed to the helper, so every instance opens the same
     * file.
     */
    public static final String DBNAME = "freeper_wallet";

    /**
     * VARCHAR columns get TEXT affinity and NUMERIC ones numeric affinity, so a quoted default
     * such as '0' or '99' is stored as the integer 0 or 99, not as text.
     */
    private final String SQL_ADDRESS = "CREATE TABLE address\n" +
            "(\n" +
            "    id              INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
            "    chainCode       VARCHAR   NOT NULL DEFAULT '',\n" +
            "    address         VARCHAR   NOT NULL DEFAULT '',\n" +
            "    hexAddress      VARCHAR   NOT NULL DEFAULT '',\n" +
            "    pk              VARCHAR   NOT NULL DEFAULT '',\n" +
            "    isBackUp        NUMERIC   NOT NULL DEFAULT '0',\n" +
            "    hd              NUMERIC   NOT NULL DEFAULT '0',\n" +
            "    pkHash          VARCHAR   NOT NULL DEFAULT '',\n" +
            "    mwHash          VARCHAR   NOT NULL DEFAULT '',\n" +
            "    mwEncryptSecret VARCHAR   NOT NULL DEFAULT '',\n" +
            "    payPassword     VARCHAR   NOT NULL DEFAULT '',\n" +
            "    pkEncryptPp     VARCHAR   NOT NULL DEFAULT '',\n" +
            "    locale          VARCHAR   NOT NULL DEFAULT '',\n" +
            "    path            VARCHAR   NOT NULL DEFAULT '',\n" +
            "    name            VARCHAR   NOT NULL DEFAULT '',\n" +
            "    tips            VARCHAR   NOT NULL DEFAULT '',\n" +
            "    childIndex      NUMERIC   NOT NULL DEFAULT '0',\n" +
            "    referAddress    VARCHAR   NOT NULL DEFAULT '',\n" +
            "    type            NUMERIC   NOT NULL DEFAULT '0',\n" +
            "    tags            VARCHAR   NOT NULL DEFAULT '',\n" +
            "    isLocal         NUMERIC   NOT NULL DEFAULT '0',\n" +
            "    showWeight      NUMERIC   NOT NULL DEFAULT '99',\n" +
            "    note            VARCHAR   NOT NULL DEFAULT '',\n" +
            "    created         TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP\n" +
            ")";

    /**
     * Table for abiHash rows; type here is VARCHAR, so its values compare as text, unlike the
     * numeric type column in address.
     */
    private final String ABI_HASH_SQL = "CREATE TABLE abiHash\n" +
            "(\n" +
            "    id       INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
            "    type     VARCHAR   NOT NULL DEFAULT '',\n" +
            "    fullName VARCHAR   NOT NULL DEFAULT '',\n" +
            "    abiHash  VARCHAR   NOT NULL DEFAULT '',\n" +
            "    tags     VARCHAR   NOT NULL DEFAULT '',\n" +
            "    note     VARCHAR   NOT NULL DEFAULT '',\n" +
            "    created  TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP\n" +
            ")";

    /**
     * Identifiers are double-quoted, which SQLite accepts like plain names; "real" gives chainId
     * and netVersion REAL affinity, so the default '0' is stored as 0.0 and an integer chain id is
     * read back as a floating value, while BIGINT columns keep integers.
     */
    private final String NET_WORK_SQL = "CREATE TABLE \"network\" (\n" +
            "  \"id\" INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
            "  \"state\" BIGINT NOT NULL DEFAULT '0',\n" +
            "  \"chainCode\" VARCHAR NOT NULL DEFAULT '',\n" +
            "  \"name\" VARCHAR NOT NULL DEFAULT '',\n" +
            "  \"shortName\" VARCHAR NOT NULL DEFAULT '',\n" +
            "  \"chainId\" real NOT NULL DEFAULT '0',\n" +
            "  \"netVersion\" real NOT NULL DEFAULT '0',\n" +
            "  \"isOfficialAuth\" BIGINT NOT NULL DEFAULT '0',\n" +
            "  \"coinType\" BIGINT NOT NULL DEFAULT '60',\n" +
            "  \"framework\" VARCHAR NOT NULL DEFAULT '',\n" +
            "  \"isMain\" BIGINT NOT NULL DEFAULT '0',\n" +
            "  \"useNode\" VARCHAR NOT NULL DEFAULT '',\n" +
            "  \"explorerUrls\" VARCHAR NOT NULL DEFAULT '',\n" +
            "  \"icons\" VARCHAR NOT NULL DEFAULT '',\n" +
            "  \"style\" VARCHAR NOT NULL DEFAULT '',\n" +
            "  \"tags\" VARCHAR NOT NULL DEFAULT '',\n" +
            "  \"ncName\" VARCHAR NOT NULL DEFAULT '',\n" +
            "  \"ncSymbol\" VARCHAR NOT NULL DEFAULT '',\n" +
            "  \"ncDecimals\" BIGINT NOT NULL DEFAULT '18',\n" +
            "  \"showWeight\" BIGINT NOT NULL DEFAULT '99',\n" +
            "  \"note\" VARCHAR NOT NULL DEFAULT '',\n" +
            "  \"created\" TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP\n" +
            ")";

    /**
     * Balance and latestTs use numeric affinity, so values are stored as integers or reals
     * depending on what is bound, e.g. binding the text '12' stores 12.
     */
    private final String ADDRESS_TOKEN_SQL = "CREATE TABLE addressToken\n" +
            "(\n" +
            "    id              INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
            "    address         VARCHAR   NOT NULL DEFAULT '',\n" +
            "    chainCode       VARCHAR   NOT NULL DEFAULT '',\n" +
            "    contractAddress VARCHAR   NOT NULL DEFAULT '',\n" +
            "    balance         NUMERIC   NOT NULL DEFAULT '0',\n" +
            "    latestTs        NUMERIC   NOT NULL DEFAULT '0',\n" +
            "    showWeight      NUMERIC   NOT NULL DEFAULT '99',\n" +
            "    note            VARCHAR   NOT NULL DEFAULT '',\n" +
            "    created         TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP\n" +
            ")";

    /**
     * Each row holds a chainCode, address and name, defaulting to empty strings and showWeight 99
     * when an insert omits them.
     */
    private final String ADDRESS_BOOK_SQL = "CREATE TABLE addressBook\n" +
            "(\n" +
            "    id         INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
            "    chainCode  VARCHAR   NOT NULL DEFAULT '',\n" +
            "    address    VARCHAR   NOT NULL DEFAULT '',\n" +
            "    name       VARCHAR   NOT NULL DEFAULT '',\n" +
            "    showWeight NUMERIC   NOT NULL DEFAULT '99',\n" +
            "    note       VARCHAR   NOT NULL DEFAULT '',\n" +
            "    created    TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP\n" +
            ")";


    /**
     * Only records the file name and version; the file is opened, and onCreate run, on the first
     * call that asks the helper for a database, which under SQLCipher takes the key.
     */
    public CipherDatabaseOpenHepler(Context context) {
        super(context, DBNAME, null, VERSION);
    }

    String sql = "insert into abiHash (id,type,fullName,abiHash,tags,note,created) values " +
            "(1,'1','name test ','0xhash','mytags','not note msg','2023-07-03 11:19:19')";
    /**
     * Order matters only in that a failing statement stops the later ones; each CREATE TABLE fails
     * if the table already exists.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        try {
            if (sqLiteDatabase.isOpen()) {
                sqLiteDatabase.execSQL(ABI_HASH_SQL);
                sqLiteDatabase.execSQL(SQL_ADDRESS);
                sqLiteDatabase.execSQL(NET_WORK_SQL);
                sqLiteDatabase.execSQL(ADDRESS_TOKEN_SQL);
                sqLiteDatabase.execSQL(ADDRESS_BOOK_SQL);

            } else {
                // Reached if the handle passed in reports closed; no tables are created and the
                // error is shown through XToastUtils.error.
                XToastUtils.error("钱包表sqLiteDatabase isClose");
            }

        } catch (Exception e) {
            e.printStackTrace();
            XToastUtils.error("钱包表创建失败");
        }
    }

    /**
     * Called when the stored version is below VERSION; it runs no statements, so existing tables
     * keep the layout onCreate gave them.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
