package ru.caldalia.system.sdk.Models;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import ru.caldalia.system.sdk.Models.Data.Db;
import ru.caldalia.system.sdk.Models.Data.ReportsHelper;

public class Report extends Model
{
    private String mEvent;
    private String mActionName;
    private String mActionType;
    private int mCount;
    private int mCreatedAt;

    public static int trunscate()
    {
        return Db.connect().delete("reports", null, null);
    }

    public static ArrayList<Report> get()
    {
        ArrayList<Report> items = new ArrayList<>();

        Cursor itemCursor =  Db.connect().rawQuery(ReportsHelper.getSqlSelect(null, null, null), null);
        while (itemCursor.moveToNext()) {

            Report item = new Report();
            item.setId(itemCursor.getInt(itemCursor.getColumnIndex("_id")));
            item.setEvent(itemCursor.getString(itemCursor.getColumnIndex("event")));
            item.setActionName(itemCursor.getString(itemCursor.getColumnIndex("action_name")));
            item.setActionType(itemCursor.getString(itemCursor.getColumnIndex("action_type")));
            item.setCount(itemCursor.getInt(itemCursor.getColumnIndex("count")));
            item.setCreatedAt(itemCursor.getInt(itemCursor.getColumnIndex("created_at")));

            items.add(item);
        }
        itemCursor.close();
        return items;
    }

    private static Report getFirst(String event, String actionName, String actionType)
    {
        Report item = null;
        Cursor itemCursor =  Db.connect().rawQuery(ReportsHelper.getSqlSelect(event, actionName, actionType), null);
        if (itemCursor.moveToNext()) {

            item = new Report();
            item.setId(itemCursor.getInt(itemCursor.getColumnIndex("_id")));
            item.setEvent(itemCursor.getString(itemCursor.getColumnIndex("event")));
            item.setActionName(itemCursor.getString(itemCursor.getColumnIndex("action_name")));
            item.setActionType(itemCursor.getString(itemCursor.getColumnIndex("action_type")));
            item.setCount(itemCursor.getInt(itemCursor.getColumnIndex("count")));
            item.setCreatedAt(itemCursor.getInt(itemCursor.getColumnIndex("created_at")));

        }
        itemCursor.close();
        return item;
    }

    public static void setAdMobInterstitial(String event)
    {
        set(event, "AdMob", "Interstitial");
    }

    public static void setAdFacebookInterstitial(String event)
    {
        set(event, "AdFacebook", "Interstitial");
    }

    public static void set(String event, String actionName, String actionType)
    {
        Report item = getFirst(event, actionName, actionType);
        if (item != null)
        {
            ContentValues args = new ContentValues();
            args.put("count", (item.getCount() + 1));
            Db.connect().update("reports", args, ReportsHelper.getWhereId(), new String[]{String.valueOf(item.getId())});
        }
        else
        {
            ContentValues args = new ContentValues();
            args.put("event", event);
            args.put("action_name", actionName);
            args.put("action_type", actionType);
            args.put("count", 1);
            args.put("created_at", (int) (System.currentTimeMillis() / 1000L));
            Db.connect().insert("reports", null, args);
        }
    }

    // GETTERS AND SETTERS


    public String getEvent() {
        return mEvent;
    }

    private void setEvent(String event) {
        this.mEvent = event;
    }

    public String getActionName() {
        return mActionName;
    }

    private void setActionName(String actionName) {
        this.mActionName = actionName;
    }

    public String getActionType() {
        return mActionType;
    }

    private void setActionType(String actionType) {
        this.mActionType = actionType;
    }

    public int getCount() {
        return mCount;
    }

    private void setCount(int count) {
        this.mCount = count;
    }

    public int getCreatedAt() {
        return mCreatedAt;
    }

    private void setCreatedAt(int createdAt) {
        this.mCreatedAt = createdAt;
    }
}
