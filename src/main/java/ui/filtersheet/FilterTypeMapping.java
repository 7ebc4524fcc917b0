/*
 * Builds a table once, at class load, from FilterType ordinal to a switch key: BRAND gives 1,
 * SOCKET gives 2, and every other constant gives 0.
 */
package ui.filtersheet;

import com.tellerix.plugzy.data.model.enums.FilterType;

/** Maps FilterType constants to switch indices. */
public abstract class FilterTypeMapping {
    public static final int[] $SwitchMap$com$tellerix$plugzy$data$model$enums$FilterType;

    static {
        int[] map = new int[FilterType.values().length];
        // Each store is guarded on its own, so a constant absent at run time leaves its slot 0 and
        // class loading still succeeds.
        try {
            map[FilterType.BRAND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FilterType.SOCKET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tellerix$plugzy$data$model$enums$FilterType = map;
    }
}
