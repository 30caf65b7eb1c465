/*
 * Holds a question with a title, an id, a list of Answer entries and the index of the chosen
 * answer. getSelectAnswer turns that index into an Answer, returning null when nothing valid is
 * chosen.
 */
package com.norrira.yallagames.entity;

import java.util.List;

public class Question {
    String title;
    int id;
    List<Answer> answers;
    /**
     * -1 means no answer is chosen, and it is the starting value.
     */
    int selectPosition = -1;


    public List<Answer> getAnswers() {
        return answers;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns null if answers is null or the index is outside 0 to size-1. With three answers,
     * index 1 gives the second answer, while index 3 or -1 gives null.
     */
    public Answer getSelectAnswer(){
        if(answers==null){
            return null;
        }
        if(selectPosition<0 || selectPosition>=answers.size()){
            return null;
        }
        return answers.get(selectPosition);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public String getTitle() {
        return title;
    }


    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One answer choice, holding its text and id.
     */
    public static class Answer {
        String answer;
        int id;

        public String getAnswer() {
            return answer;
        }


        public int getId() {
            return this.id;
        }


        public void setAnswer(String answer) {
            this.answer = answer;
        }


        public void setId(int id) {
            this.id = id;
        }
    }
}
