/*
 * Builds a lookup from CurrentTypeFilter ordinals to case numbers: AC 1, DC 2, NONE 3. A slot
 * stays 0 when the constant is missing at run time, since NoSuchFieldError is caught.
 */
package home;

import com.tellerix.plugzy.data.model.enums.CurrentTypeFilter;

public abstract class CurrentTypeFilterMap {

    public static final int[] $SwitchMap$com$tellerix$plugzy$data$model$enums$CurrentTypeFilter;

    static {
        final int[] map = new int[CurrentTypeFilter.values().length];
        try {
            map[CurrentTypeFilter.AC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CurrentTypeFilter.DC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CurrentTypeFilter.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tellerix$plugzy$data$model$enums$CurrentTypeFilter = map;
    }

}
