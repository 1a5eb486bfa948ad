package ru.caldalia.system.sdk.Models.Data;

import android.provider.BaseColumns;

public class TasksHelper implements BaseColumns {
    public static final String TABLE_NAME = "tasks";

    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_WEIGHT = "weight";
    public static final String COLUMN_COUNT = "count";
    public static final String COLUMN_COUNT_MAX = "count_max";
    public static final String COLUMN_COUNT_HOUR = "count_hour";
    public static final String COLUMN_COUNT_HOUR_MAX = "count_hour_max";
    public static final String COLUMN_TIME_HOUR = "time_hour";
    public static final String COLUMN_COUNT_DAY = "count_day";
    public static final String COLUMN_COUNT_DAY_MAX = "count_day_max";
    public static final String COLUMN_TIME_DAY = "time_day";
    public static final String COLUMN_DELAY = "delay";
    public static final String COLUMN_INTERVAL = "interval";
    public static final String COLUMN_ACTIVE = "active";
    public static final String COLUMN_ADS_KEY = "ads_key";
    public static final String COLUMN_MOBILE_ADS_KEY = "mobile_ads_key";

    static String getSqlDrop() {
        return "DROP TABLE IF EXISTS " + TABLE_NAME;
    }

    static String getSqlCreate() {
        String sql = "CREATE TABLE " + TABLE_NAME + " ("
                + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_NAME + " TEXT, "
                + COLUMN_TYPE + " TEXT, "
                + COLUMN_WEIGHT + " INTEGER NOT NULL, "
                + COLUMN_COUNT + " INTEGER NOT NULL, "
                + COLUMN_COUNT_MAX + " INTEGER NOT NULL, "
                + COLUMN_COUNT_HOUR + " INTEGER NOT NULL, "
                + COLUMN_COUNT_HOUR_MAX + " INTEGER NOT NULL, "
                + COLUMN_TIME_HOUR + " INTEGER NOT NULL, "
                + COLUMN_COUNT_DAY + " INTEGER NOT NULL, "
                + COLUMN_COUNT_DAY_MAX + " INTEGER NOT NULL, "
                + COLUMN_TIME_DAY + " INTEGER NOT NULL, "
                + COLUMN_DELAY + " INTEGER NOT NULL, "
                + COLUMN_INTERVAL + " INTEGER NOT NULL, "
                + COLUMN_ACTIVE + " INTEGER NOT NULL,"
                + COLUMN_ADS_KEY + " TEXT,"
                + COLUMN_MOBILE_ADS_KEY + " TEXT);";
        return sql;
    }

    public static String getWhereId() {
        String sql =
                _ID + "= ?";
        return sql;
    }

    public static String getSqlSelect(String type) {
        String sql = "SELECT " + _ID + ", " + COLUMN_NAME + ", " + COLUMN_TYPE + ", " + COLUMN_WEIGHT + ", " +
                COLUMN_COUNT + ", " + COLUMN_COUNT_MAX + ", " + COLUMN_COUNT_HOUR + ", " + COLUMN_COUNT_HOUR_MAX + ", " + COLUMN_TIME_HOUR + ", " +
                COLUMN_COUNT_DAY + ", " + COLUMN_COUNT_DAY_MAX + ", " + COLUMN_TIME_DAY + ", " + COLUMN_DELAY + ", " + COLUMN_INTERVAL + ", " + COLUMN_ACTIVE + ", " + COLUMN_ADS_KEY + ", " + COLUMN_MOBILE_ADS_KEY +
                " FROM " + TABLE_NAME;
        sql += (type != null ? " WHERE " + COLUMN_TYPE + " = '" + escape(type) + "' ORDER BY " + COLUMN_WEIGHT :
                " ORDER BY " + COLUMN_TYPE + ", " + COLUMN_WEIGHT);
        return sql;
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escape(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
