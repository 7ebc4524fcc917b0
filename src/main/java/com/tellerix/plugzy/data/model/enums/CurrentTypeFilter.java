/*
 * Three current-type filter values: AC, DC and NONE.
 */
package com.tellerix.plugzy.data.model.enums;

public enum CurrentTypeFilter {
    AC, DC, NONE
}
