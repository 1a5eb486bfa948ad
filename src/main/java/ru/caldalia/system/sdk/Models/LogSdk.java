package ru.caldalia.system.sdk.Models;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;

import ru.caldalia.system.sdk.Models.Data.Db;
import ru.caldalia.system.sdk.Models.Data.LogsHelper;

public class LogSdk extends Model
{
    private String mError;
    private String mMessage;
    private String mType;
    private String mTrace;
    private int mCreatedAt;

    private long save()
    {
        Log.d("SdkLog", "save");
        ContentValues args = new ContentValues();
        args.put("error", mError);
        args.put("message", mMessage);
        args.put("type", mType);
        args.put("trace", mTrace);
        args.put("created_at", mCreatedAt);
        return Db.connect().insert("logs", null, args);
    }

    public static int trunscate()
    {
        return Db.connect().delete("logs", null, null);
    }

    public static ArrayList<LogSdk> get()
    {
        ArrayList<LogSdk> items = new ArrayList<LogSdk>();
        Cursor itemsCursor =  Db.connect().rawQuery(LogsHelper.getSqlSelect(), null);
        while (itemsCursor.moveToNext())
        {
            LogSdk item = new LogSdk();
            item.setId(itemsCursor.getInt(itemsCursor.getColumnIndex("_id")));
            item.setError(itemsCursor.getString(itemsCursor.getColumnIndex("error")));
            item.setMessage(itemsCursor.getString(itemsCursor.getColumnIndex("message")));
            item.setType(itemsCursor.getString(itemsCursor.getColumnIndex("type")));
            item.setTrace(itemsCursor.getString(itemsCursor.getColumnIndex("trace")));
            item.setCreatedAt(itemsCursor.getInt(itemsCursor.getColumnIndex("created_at")));
            items.add(item);
        }
        itemsCursor.close();
        return items;
    }

    public static void add(String error, String message, String type, String trace)
    {
        LogSdk item = new LogSdk();
        item.setError(error);
        item.setMessage(message);
        item.setType(type);
        item.setTrace(trace);
        item.setCreatedAt((int) (System.currentTimeMillis() / 1000L));
        item.save();
    }

    public static void addAds(int errorCode, String trace)
    {
        LogSdk item = new LogSdk();
        item.setError("Ошибка загрузки рекламы");
        item.setMessage("errorCode = " + String.valueOf(errorCode));
        item.setType("Ads");
        item.setTrace(trace);
        item.setCreatedAt((int) (System.currentTimeMillis() / 1000L));
        item.save();
    }

    public static void addException(Exception e)
    {
        LogSdk item = new LogSdk();
        final Writer writer = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);

        item.setError(e.getMessage());
        item.setMessage(null);
        item.setType("Exception");
        item.setTrace(writer.toString());
        item.setCreatedAt((int) (System.currentTimeMillis() / 1000L));
        item.save();
    }

    // GETTERS AND SETTERS

    public String getError() {
        return mError;
    }

    private void setError(String error) {
        this.mError = error;
    }

    public String getMessage() {
        return mMessage;
    }

    private void setMessage(String message) {
        this.mMessage = message;
    }

    public String getType() {
        return mType;
    }

    private void setType(String type) {
        this.mType = type;
    }

    public String getTrace() {
        return mTrace;
    }

    private void setTrace(String trace) {
        this.mTrace = trace;
    }

    public int getCreatedAt() {
        return mCreatedAt;
    }

    private void setCreatedAt(int createdAt) {
        this.mCreatedAt = createdAt;
    }
}
