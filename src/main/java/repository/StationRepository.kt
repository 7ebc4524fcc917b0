package repository

import app.response.FavoriteItem
import app.response.SearchStationResponse
import app.response.SocketListResponse
import app.response.StationDetailResponse
import com.tellerix.plugzy.data.model.response.BrandResponse
import com.tellerix.plugzy.data.model.response.StationListResponse
import com.tellerix.plugzy.data.remote.api.ApiResult
import kotlinx.coroutines.flow.Flow
import request.ListRequest
import request.SearchStationRequest
import request.StationListRequest
import request.UserStationFavoriteRequest

/**
 * Station data for the map, the filters and the station screens. Each call returns a cold flow
 * that emits LoadingResult, then one SuccessResult, FailureResult or ExceptionResult.
 */
interface StationRepository {

    fun getStationList(request: StationListRequest): Flow<ApiResult<List<StationListResponse>>>

    fun getBrandList(): Flow<ApiResult<List<BrandResponse>>>

    fun getSocketList(): Flow<ApiResult<List<SocketListResponse>>>

    fun searchStation(request: SearchStationRequest): Flow<ApiResult<List<SearchStationResponse>>>

    fun getStationDetail(stationId: String): Flow<ApiResult<StationDetailResponse>>

    /** One page (ListRequest.page, 10 a page) of the signed-in user's favourites. */
    fun getFavoritesList(request: ListRequest): Flow<ApiResult<List<FavoriteItem>>>

    fun addFavorite(stationId: String): Flow<ApiResult<Any>>

    fun addFavorite(request: UserStationFavoriteRequest): Flow<ApiResult<Any>> = addFavorite(request.stationId)

    fun deleteFavorite(stationId: String): Flow<ApiResult<Any>>
}
