package ru.caldalia.system.sdk.Models;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import java.util.ArrayList;

import ru.caldalia.system.sdk.Models.Data.Db;
import ru.caldalia.system.sdk.Models.Data.TasksHelper;

public class Task extends Model
{
    private String mName;
    private String mType;
    private int mWeight;
    private int mCount;
    private int mCountMax;
    private int mCountHour;
    private int mCountHourMax;
    private long mTimeHour;
    private int mCountDay;
    private int mCountDayMax;
    private long mTimeDay;
    private int mDelay;
    private int mInterval;
    private boolean mActive;
    private String mAdsKey;
    private String mMobileAdsKey;

    public long save()
    {
        Log.d("Sdk Task", "save");
        ContentValues args = new ContentValues();
        args.put("name", mName);
        args.put("type", mType);
        args.put("weight", mWeight);
        args.put("count", mCount);
        args.put("count_max", mCountMax);
        args.put("count_hour", mCountHour);
        args.put("count_hour_max", mCountHourMax);
        args.put("time_hour", mTimeHour);
        args.put("count_day", mCountDay);
        args.put("count_day_max", mCountDayMax);
        args.put("time_day", mTimeDay);
        args.put("delay", mDelay);
        args.put("interval", mInterval);
        args.put("active", mActive);
        args.put("ads_key", mAdsKey);
        args.put("mobile_ads_key", mMobileAdsKey);

        if (mId == 0)
            return Db.connect().insert("tasks", null, args);
        else
            return Db.connect().update("tasks", args, TasksHelper.getWhereId(), new String[]{String.valueOf(mId)});
    }

    public static int trunscate()
    {
        return Db.connect().delete("tasks", null, null);
    }

    public static ArrayList<Task>get()
    {
        return get(null);
    }

    public static ArrayList<Task>get(String type)
    {
        ArrayList<Task> items = new ArrayList<>();

        Cursor itemCursor =  Db.connect().rawQuery(TasksHelper.getSqlSelect(type), null);
        while (itemCursor.moveToNext()) {

            Task item = new Task();
            item.setId(itemCursor.getInt(itemCursor.getColumnIndex("_id")));
            item.setName(itemCursor.getString(itemCursor.getColumnIndex("name")));
            item.setType(itemCursor.getString(itemCursor.getColumnIndex("type")));
            item.setWeight(itemCursor.getInt(itemCursor.getColumnIndex("weight")));
            item.setCount(itemCursor.getInt(itemCursor.getColumnIndex("count")));
            item.setCountMax(itemCursor.getInt(itemCursor.getColumnIndex("count_max")));
            item.setCountHour(itemCursor.getInt(itemCursor.getColumnIndex("count_hour")));
            item.setCountHourMax(itemCursor.getInt(itemCursor.getColumnIndex("count_hour_max")));
            item.setTimeHour(itemCursor.getLong(itemCursor.getColumnIndex("time_hour")));
            item.setCountDay(itemCursor.getInt(itemCursor.getColumnIndex("count_day")));
            item.setCountDayMax(itemCursor.getInt(itemCursor.getColumnIndex("count_day_max")));
            item.setTimeDay(itemCursor.getLong(itemCursor.getColumnIndex("time_day")));
            item.setDelay(itemCursor.getInt(itemCursor.getColumnIndex("delay")));
            item.setInterval(itemCursor.getInt(itemCursor.getColumnIndex("interval")));
            item.setActive(itemCursor.getInt(itemCursor.getColumnIndex("active")) != 0);
            item.setAdsKey(itemCursor.getString(itemCursor.getColumnIndex("ads_key")));
            item.setMobileAdsKey(itemCursor.getString(itemCursor.getColumnIndex("mobile_ads_key")));

            items.add(item);
        }
        itemCursor.close();
        return items;
    }

    // GETTERS and SETTERS

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public int getWeight() {
        return mWeight;
    }

    public void setWeight(int weight) {
        this.mWeight = weight;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    public int getCountMax() {
        return mCountMax;
    }

    public void setCountMax(int countMax) {
        this.mCountMax = countMax;
    }

    public int getCountHour() {
        return mCountHour;
    }

    public void setCountHour(int countHour) {
        this.mCountHour = countHour;
    }

    public int getCountHourMax() {
        return mCountHourMax;
    }

    public void setCountHourMax(int countHourMax) {
        this.mCountHourMax = countHourMax;
    }

    public int getCountDay() {
        return mCountDay;
    }

    public void setCountDay(int countDay) {
        this.mCountDay = countDay;
    }

    public int getCountDayMax() {
        return mCountDayMax;
    }

    public void setCountDayMax(int countDayMax) {
        this.mCountDayMax = countDayMax;
    }

    public int getDelay() {
        return mDelay;
    }

    public void setDelay(int delay) {
        this.mDelay = delay;
    }

    public int getInterval() {
        return mInterval;
    }

    public void setInterval(int interval) {
        this.mInterval = interval;
    }

    public boolean isActive() {
        return mActive;
    }

    public void setActive(boolean active) {
        this.mActive = active;
    }

    public long getTimeHour() {
        return mTimeHour;
    }

    public void setTimeHour(long timeHour) {
        this.mTimeHour = timeHour;
    }

    public long getTimeDay() {
        return mTimeDay;
    }

    public void setTimeDay(long timeDay) {
        this.mTimeDay = timeDay;
    }

    public String getAdsKey() {
        return mAdsKey;
    }

    public void setAdsKey(String adsKey) {
        this.mAdsKey = adsKey;
    }

    public String getMobileAdsKey() {
        return mMobileAdsKey;
    }

    public void setMobileAdsKey(String mobileAdsKey) {
        this.mMobileAdsKey = mobileAdsKey;
    }

}
