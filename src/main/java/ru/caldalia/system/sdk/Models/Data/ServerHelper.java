package ru.caldalia.system.sdk.Models.Data;

import android.provider.BaseColumns;

public class ServerHelper implements BaseColumns {
    public static final String TABLE_NAME = "server";

    public static final String COLUMN_DELAY = "server_delay";
    public static final String COLUMN_INTERVAL = "server_interval";
    public static final String COLUMN_TIMEOUT = "server_timeout";
    public static final String COLUMN_TIME = "time";

    static String getSqlCreate() {
        String sql = "CREATE TABLE " + TABLE_NAME + " ("
                + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_DELAY + " INTEGER NOT NULL, "
                + COLUMN_INTERVAL + " INTEGER NOT NULL, "
                + COLUMN_TIMEOUT + " INTEGER NOT NULL, "
                + COLUMN_TIME + " INTEGER NOT NULL);";
        return sql;
    }

    static String getSqlDrop() {
        return "DROP TABLE IF EXISTS " + TABLE_NAME;
    }

    public static String getWhereId() {
        String sql =
                _ID + "= ?";
        return sql;
    }

    public static String getSqlSelect() {
        String sql = "SELECT " + _ID + ", " + COLUMN_DELAY + ", " + COLUMN_INTERVAL + ", " + COLUMN_TIMEOUT + ", " + COLUMN_TIME +
                " FROM " + TABLE_NAME;
        return sql;
    }
}
