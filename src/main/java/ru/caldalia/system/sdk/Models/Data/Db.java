package ru.caldalia.system.sdk.Models.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ru.caldalia.system.sdk.Server.DeviceHelper;

public class Db extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "caldalia_sdk.db";
    private static final int DATABASE_VERSION = 1;

    private static Db sDb;
    private Context mContext;

    private Db(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    public static void create(Context context) {
        if (sDb == null) sDb = new Db(context.getApplicationContext());
    }

    public static SQLiteDatabase connect() {
        return sDb.getWritableDatabase();
    }

    public static void disconnect() {
        sDb.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(TasksHelper.getSqlCreate());
        db.execSQL(ReportsHelper.getSqlCreate());
        db.execSQL(LogsHelper.getSqlCreate());
        db.execSQL(ServerHelper.getSqlCreate());
        db.execSQL(MainDataHelper.getSqlCreate());

        ContentValues args = new ContentValues();
        args.put(MainDataHelper.COLUMN_PACKAGE_NAME, mContext.getPackageName());
        args.put(MainDataHelper.COLUMN_PSEUDO_ID, DeviceHelper.getPseudoId());
        args.put(MainDataHelper.COLUMN_HAS_SERVER, false);
        db.insert(MainDataHelper.TABLE_NAME, null, args);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(TasksHelper.getSqlDrop());
        db.execSQL(ReportsHelper.getSqlDrop());
        db.execSQL(LogsHelper.getSqlDrop());
        db.execSQL(ServerHelper.getSqlDrop());
        db.execSQL(MainDataHelper.getSqlDrop());
        onCreate(db);
    }
}
