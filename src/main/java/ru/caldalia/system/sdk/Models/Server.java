package ru.caldalia.system.sdk.Models;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import ru.caldalia.system.sdk.Models.Data.Db;
import ru.caldalia.system.sdk.Models.Data.ServerHelper;

public class Server extends Model
{
    private int mDelay = 0;
    private int mInterval = 3600;
    private int mTimeout = 10;
    private long mTime = 0;
    private boolean mDefault = true;

    public long save()
    {
        Log.d("Sdk Server", "save:");

        if (mDefault)
            return 0;

        ContentValues args = new ContentValues();
        args.put("server_delay", mDelay);
        args.put("server_interval", mInterval);
        args.put("server_timeout", mTimeout);
        args.put("time", mTime);
        if (mId == 0)
            return Db.connect().insert("server", null, args);
        else
            return Db.connect().update("server", args, ServerHelper.getWhereId(), new String[]{ String.valueOf(mId) });
    }

    public static int trunscate()
    {
        return Db.connect().delete("server", null, null);
    }

    public static Server get()
    {
        Server item = new Server();
        Log.d("Sdk Server", "get:");
        Cursor itemsCursor = Db.connect().rawQuery(ServerHelper.getSqlSelect(), null);
        while (itemsCursor.moveToNext())
        {
            item.setId(itemsCursor.getInt(itemsCursor.getColumnIndex("_id")));
            item.setDelay(itemsCursor.getInt(itemsCursor.getColumnIndex("server_delay")));
            item.setInterval(itemsCursor.getInt(itemsCursor.getColumnIndex("server_interval")));
            item.setTimeout(itemsCursor.getInt(itemsCursor.getColumnIndex("server_timeout")));
            item.setTime(itemsCursor.getInt(itemsCursor.getColumnIndex("time")));
            item.unDefault();
        }
        itemsCursor.close();
        return item;
    }

    // GETTERS and SETTERS

    public boolean isDefault() {
        return mDefault;
    }

    public void unDefault() { mDefault = false; }

    public long getTime() {
        return mTime;
    }

    public void setTime(long mTime) {
        this.mTime = mTime;
    }

    public int getDelay() {
        return mDelay;
    }

    public void setDelay(int mDelay) {
        this.mDelay = mDelay;
    }

    public int getInterval() {
        return mInterval;
    }

    public void setInterval(int mInterval) {
        this.mInterval = mInterval;
    }

    public int getTimeout() {
        return mTimeout;
    }

    public void setTimeout(int mTimeout) {
        this.mTimeout = mTimeout;
    }
}
