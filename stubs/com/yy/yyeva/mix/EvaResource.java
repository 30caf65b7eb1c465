// Replacement of YYEVA (mix.EvaResource), written from the project's calls: a replaceable element of an effect video (by tag),
// with the text and typeface to draw in it.
package com.yy.yyeva.mix;

import android.graphics.Typeface;

public class EvaResource {
    private final String tag;
    private String text;
    private Typeface typeface;

    public EvaResource(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
