/*
 * Two filter categories, brand and socket type, each holding the string resource id of its title.
 */
package com.tellerix.plugzy.data.model.enums;

import com.tellerix.plugzy.R;

public enum FilterType {
    BRAND(R.string.filter_brands),
    SOCKET(R.string.filter_socket_type);

    private final int title;

    FilterType(int title) {
        this.title = title;
    }

    public final int getTitle() {
        return title;
    }
}
