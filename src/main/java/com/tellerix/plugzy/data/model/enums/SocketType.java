/*
 * Charging socket types, each holding the drawable resource id of its icon. CCS_TYPE1 and every
 * constant from IEC62196_2TYPE2OUTLET to IEC_62196_T1_COMBO share ic_socket_ccs_1, so getIcon
 * returns the same id for all six of them.
 */
package com.tellerix.plugzy.data.model.enums;

import com.tellerix.plugzy.R;

public enum SocketType {
    CCS_TYPE1(R.drawable.ic_socket_ccs_1),
    CCS_TYPE2(R.drawable.ic_socket_ccs_2),
    CHAdeMO(R.drawable.ic_socket_chademo),
    GB_T(R.drawable.ic_socket_gb_t),
    SAE_J1772_TYPE1(R.drawable.ic_socket_j1772_1),
    MENNEKES_TYPE_2(R.drawable.ic_socket_mennekes_2),
    TESLA_SUPERCHARGER(R.drawable.ic_socket_supercharger),
    IEC62196_2TYPE2OUTLET(R.drawable.ic_socket_ccs_1),
    DCCOMBOTYP2(R.drawable.ic_socket_ccs_1),
    IEC_62196_T2(R.drawable.ic_socket_ccs_1),
    IEC_62196_T2_COMBO(R.drawable.ic_socket_ccs_1),
    IEC_62196_T1_COMBO(R.drawable.ic_socket_ccs_1);

    private final int icon;

    SocketType(int icon) {
        this.icon = icon;
    }

    public final int getIcon() {
        return icon;
    }
}
