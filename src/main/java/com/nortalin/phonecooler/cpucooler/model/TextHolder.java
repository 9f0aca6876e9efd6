/*
 * Immutable wrapper holding one string, set once through the constructor.
 */
package com.nortalin.phonecooler.cpucooler.model;

public class TextHolder {
    public final String text;
    public TextHolder(String text) {
        this.text = text;
    }
}
