/*
 * A single pattern, TR, with the grouping template "### ### ## ##" of three, three, two and two
 * characters.
 */
package com.tellerix.plugzy.data.model.enums;

public enum Pattern  {
    TR("### ### ## ##");
    private final String value;

    Pattern(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
