package ru.caldalia.system.sdk.Models.Data;

import android.provider.BaseColumns;

public class MainDataHelper implements BaseColumns {
    public static final String TABLE_NAME = "main_data";

    public static final String COLUMN_PACKAGE_NAME = "package_name";
    public static final String COLUMN_PSEUDO_ID = "pseudo_id";
    public static final String COLUMN_HAS_SERVER = "has_server";

    static String getSqlCreate() {
        String sql = "CREATE TABLE " + TABLE_NAME + " ("
                + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_PACKAGE_NAME + " TEXT, "
                + COLUMN_PSEUDO_ID + " TEXT, "
                + COLUMN_HAS_SERVER + " INTEGER NOT NULL);";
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
        String sql = "SELECT " + _ID + ", " + COLUMN_PACKAGE_NAME + ", " + COLUMN_PSEUDO_ID + ", " + COLUMN_HAS_SERVER +
                " FROM " + TABLE_NAME;
        return sql;
    }
}
