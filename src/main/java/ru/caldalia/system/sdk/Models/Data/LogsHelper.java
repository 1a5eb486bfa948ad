package ru.caldalia.system.sdk.Models.Data;

import android.provider.BaseColumns;

public class LogsHelper implements BaseColumns {
    public static final String TABLE_NAME = "logs";

    public static final String COLUMN_ERROR = "error";
    public static final String COLUMN_MESSAGE = "message";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_TRACE = "trace";
    public static final String COLUMN_CREATED_AT = "created_at";

    static String getSqlCreate() {
        String sql = "CREATE TABLE " + TABLE_NAME + " ("
                + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_ERROR + " TEXT, "
                + COLUMN_MESSAGE + " TEXT, "
                + COLUMN_TYPE + " TEXT, "
                + COLUMN_TRACE + " TEXT, "
                + COLUMN_CREATED_AT + " INTEGER NOT NULL);";
        return sql;
    }

    static String getSqlDrop() {
        return "DROP TABLE IF EXISTS " + TABLE_NAME;
    }

    public static String getSqlSelect() {
        String sql = "SELECT " + _ID + ", " + COLUMN_ERROR + ", " + COLUMN_MESSAGE + ", " + COLUMN_TYPE + ", " + COLUMN_TRACE + ", " + COLUMN_CREATED_AT +
                " FROM " + TABLE_NAME;
        return sql;
    }
}
