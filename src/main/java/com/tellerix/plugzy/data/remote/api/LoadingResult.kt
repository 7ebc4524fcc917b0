/*
 * The loading state; typed ApiResult<Nothing>, it fits every ApiResult<T>.
 */
package com.tellerix.plugzy.data.remote.api

object LoadingResult : ApiResult<Nothing>
