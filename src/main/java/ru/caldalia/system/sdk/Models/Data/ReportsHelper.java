package ru.caldalia.system.sdk.Models.Data;

import android.provider.BaseColumns;

public class ReportsHelper implements BaseColumns {
    public static final String TABLE_NAME = "reports";

    public static final String COLUMN_EVENT = "event";
    public static final String COLUMN_ACTION_NAME = "action_name";
    public static final String COLUMN_COUNT = "count";
    public static final String COLUMN_CREATED_AT = "created_at";
    public static final String COLUMN_ACTION_TYPE = "action_type";

    static String getSqlCreate() {
        String sql = "CREATE TABLE " + TABLE_NAME + " ("
                + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_EVENT + " TEXT, "
                + COLUMN_ACTION_NAME + " TEXT, "
                + COLUMN_ACTION_TYPE + " TEXT, "
                + COLUMN_COUNT + " INTEGER NOT NULL, "
                + COLUMN_CREATED_AT + " INTEGER NOT NULL);";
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

    public static String getSqlSelect(String event, String action_name, String action_type) {
        String sql = "SELECT " + _ID + ", " + COLUMN_EVENT + ", " + COLUMN_ACTION_NAME + ", " + COLUMN_ACTION_TYPE + ", " + COLUMN_COUNT + ", " + COLUMN_CREATED_AT +
                " FROM " + TABLE_NAME;
        sql += (event == null ? "" : " WHERE " + COLUMN_EVENT + " = '" + escape(event) + "'"
                + " AND " + COLUMN_ACTION_TYPE + " = '" + escape(action_type) + "'"
                + " AND " + COLUMN_ACTION_NAME + " = '" + escape(action_name) + "'");
        return sql;
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escape(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
