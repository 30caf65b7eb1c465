/*
 * Flat set of public fields for one game feedback report: the user, the problem and room, app and
 * device details, network, and game and sound settings. ContentType starts at 1.
 */
package com.norrira.games.data;

public class GameFeedbackModel
{
    public long UserId;
    public String ProblemUserZID;
    public String OtherProblemTypeContent;
    public String SystemVersion;
    public String APPVersion;
    public String PhoneModel;
    public String NetWorkEnvironment;
    public String NetWorkOperators;
    public int LanguageId;
    public int GameMode;
    public String ChannelName;
    public int ContentType = 1;
    public int ProblemType;
    public long ProblemRoomID;
    public int GameId;
    public int GameGroup;
    public int SoundSDK;
    public long ClickEnterTime;
}
