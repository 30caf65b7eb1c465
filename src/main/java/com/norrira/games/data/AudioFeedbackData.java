/*
 * Holds one feedback option for an audio game: its problem type and name, whether the user ticked
 * it, optional free text and the players picked as the problem. The isCheck flag gates the submit
 * and "need" tests, while problemType decides which extra input applies: types 5 and 6 need
 * players and type 7 needs text.
 */
package com.norrira.games.data;

import java.util.List;

import tracking.CollectionUtils2;

public class AudioFeedbackData
{
    public int problemType;
    public String problemName;
    public boolean isCheck;
    public String otherContent;

    public List<AudioGameData.AudioGamePlayer> checkedPlayers;

    public AudioFeedbackData(int problemType, String problemName)
    {
        this.problemType = problemType;
        this.problemName = problemName;
    }

    /**
     * Joins each checked player's idx with commas and no spaces, so idx 4, 9 and 12 give "4,9,12";
     * a null or empty list gives "".
     */
    public String getSelectUsersStr()
    {
        if (CollectionUtils2.isEmpty(checkedPlayers))
        {
            return "";
        }
        String selectUsers = "";
        for (int i = 0; i < checkedPlayers.size(); i++)
        {
            if (i == 0)
            {
                selectUsers = String.valueOf(checkedPlayers.get(0).idx);
            }
            else
            {
                selectUsers += ("," + checkedPlayers.get(i).idx);
            }
        }
        return selectUsers;
    }

    /**
     * @return 是否可提交
     */
    public boolean isCanSubmit()
    {
        if (!isCheck)
        {
            return false;
        }

        if (problemType == 1 || problemType == 2 || problemType == 3 || problemType == 4)
        {
            return true;
        }
        else if (problemType == 5 || problemType == 6)
        {
            // Types 5 and 6 pass only when at least one player is selected.
            return CollectionUtils2.isNotEmpty(checkedPlayers);
        }
        else if (problemType == 7)
        {
            // Type 7 needs at least five characters, so "abcd" fails and "abcde" passes; any type
            // outside 1 to 7 falls through to false.
            return otherContent != null && otherContent.length() >= 5;
        }

        return false;
    }

    /**
     * @return 是否需要输入备注描述
     */
    public boolean isNeedAddDescription()
    {
        return isCheck && isNeedAddDescriptionType();
    }

    /**
     * @return 是否是需要输入备注描述的类型
     */
    public boolean isNeedAddDescriptionType()
    {
        return problemType == 7;
    }

    /**
     * @return 是否需要选择有问题的用户ID
     */
    public boolean isNeedSelectUser()
    {
        return isCheck && isNeedSelectUserType();
    }

    /**
     * @return 是否是需要选择有问题的用户ID的类型
     */
    public boolean isNeedSelectUserType()
    {
        return problemType == 5 || problemType == 6;
    }
}
