package ru.caldalia.system.sdk.Models;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import ru.caldalia.system.sdk.Models.Data.Db;
import ru.caldalia.system.sdk.Models.Data.MainDataHelper;

public class MainData extends Model
{
    private String mPackageName;
    private String mPseudoId;
    private boolean mHasServer;

    public long save()
    {
        Log.d("Sdk MainData", "save");
        ContentValues args = new ContentValues();
        args.put("has_server", mHasServer);
        return Db.connect().update("main_data", args, MainDataHelper.getWhereId(), new String[]{String.valueOf(mId)});
    }

    public static MainData get()
    {
        MainData item = null;
        Cursor itemCursor = Db.connect().rawQuery(MainDataHelper.getSqlSelect(), null);
        if (itemCursor.moveToNext())
        {
            item = new MainData();
            item.setId(itemCursor.getInt(itemCursor.getColumnIndex("_id")));
            item.mPackageName = itemCursor.getString(itemCursor.getColumnIndex("package_name"));
            item.mPseudoId = itemCursor.getString(itemCursor.getColumnIndex("pseudo_id"));
            item.mHasServer = itemCursor.getInt(itemCursor.getColumnIndex("has_server")) != 0;
        }
        itemCursor.close();
        return item;
    }

    // GETTERS AND SETTERS

    public String getPackageName() {
        return mPackageName;
    }

    public String getPseudoId() {
        return mPseudoId;
    }

    public boolean isHasServer() {
        return mHasServer;
    }

    public void setHasServer(boolean hasServer) {
        this.mHasServer = hasServer;
    }
}
