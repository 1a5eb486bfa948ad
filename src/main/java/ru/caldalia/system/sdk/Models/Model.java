package ru.caldalia.system.sdk.Models;

abstract class Model
{
    int mId;

    public int getId() { return mId; }

    public void setId(int id) { this.mId = id; }

    public static int trunscate()
    {
        return 0;
    }
}
