/*
 * Builds an independent copy of the same table as FilterTypeOrdinals: BRAND gives 1, SOCKET gives
 * 2, and any other constant gives 0.
 */
package ui.filter;

import com.tellerix.plugzy.data.model.enums.FilterType;

public abstract class FilterTypeOrdinalsAlt {

    public static final int[] $SwitchMap$com$tellerix$plugzy$data$model$enums$FilterType;

    static {
        int[] map = new int[FilterType.values().length];
        try {
            map[FilterType.BRAND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        // A constant missing at run time throws NoSuchFieldError, which is caught, leaving its
        // slot 0.
        try {
            map[FilterType.SOCKET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$tellerix$plugzy$data$model$enums$FilterType = map;
    }
}
