/*
 * Bean holding a long record id and an int record time, read and written only through its getters
 * and setters.
 */
package com.norrira.games.data;

public class GameReportStartInfo
{
    private long recordId;
    private int recordTime;

    public long getRecordId()
    {
        return recordId;
    }

    public int getRecordTime()
    {
        return recordTime;
    }

    public void setRecordId(long recordId)
    {
        this.recordId = recordId;
    }

    public void setRecordTime(int recordTime)
    {
        this.recordTime = recordTime;
    }
}
