/*
 * Function object that, when invoked with an item binding, sets that binding's item to the socket
 * given at construction.
 */
package com.tellerix.plugzy.ui.stationdetail

import com.tellerix.plugzy.data.model.response.Socket
import com.tellerix.plugzy.databinding.ItemSocketBinding

class SocketItemBinder(private val socket: Socket) : ((ItemSocketBinding) -> Unit) {
    override fun invoke(binding: ItemSocketBinding) {
        binding.item = socket
    }
}
