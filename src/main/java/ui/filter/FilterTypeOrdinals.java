/*
 * Lookup table from FilterType ordinal to a switch index: BRAND gives 1, SOCKET gives 2, and every
 * other constant gives 0.
 */
package ui.filter;

import com.tellerix.plugzy.data.model.enums.FilterType;

/**
 * Maps {@link FilterType} ordinals to switch case indices.
 */
public abstract class FilterTypeOrdinals {

    public static final int[] $SwitchMap$com$tellerix$plugzy$data$model$enums$FilterType;

    static {
        // Sized to the number of enum constants, so every ordinal is a valid index.
        int[] map = new int[FilterType.values().length];
        try {
            // NoSuchFieldError is caught, so a constant missing at run time leaves its slot 0
            // instead of failing class loading.
            map[FilterType.BRAND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FilterType.SOCKET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$tellerix$plugzy$data$model$enums$FilterType = map;
    }
}
