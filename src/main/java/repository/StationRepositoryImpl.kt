/*
 * Implements StationRepository by handing each call to a top-level flow function, passing this
 * repository as the first argument. That function reads service from the repository and builds the
 * loading-then-result flow, which is why service is a public val. No method here does work of its
 * own, so paging, error mapping and threading live in those flow functions.
 */
package repository

import app.response.FavoriteItem
import app.response.SearchStationResponse
import app.response.SocketListResponse
import app.response.StationDetailResponse
import com.tellerix.plugzy.data.model.response.BrandResponse
import com.tellerix.plugzy.data.model.response.StationListResponse
import com.tellerix.plugzy.data.remote.api.ApiNamespace
import com.tellerix.plugzy.data.remote.api.ApiResult
import com.tellerix.plugzy.data.repository.addFavoriteFlow
import com.tellerix.plugzy.data.repository.brandListFlow
import com.tellerix.plugzy.data.repository.deleteFavoriteFlow
import com.tellerix.plugzy.data.repository.favoritesListFlow
import com.tellerix.plugzy.data.repository.searchStationFlow
import com.tellerix.plugzy.data.repository.socketListFlow
import com.tellerix.plugzy.data.repository.stationDetailFlow
import com.tellerix.plugzy.data.repository.stationListFlow
import kotlinx.coroutines.flow.Flow
import request.ListRequest
import request.SearchStationRequest
import request.StationListRequest
import service.StationService

/**
 * The calls themselves are the flow functions of the data.repository package, which read the
 * service from here.
 */
class StationRepositoryImpl(val service: StationService, apiNamespace: ApiNamespace) : StationRepository {

    override fun getStationList(request: StationListRequest): Flow<ApiResult<List<StationListResponse>>> =
        stationListFlow(this, request)

    /**
     * Takes no request: brands and sockets are fetched as whole lists.
     */
    override fun getBrandList(): Flow<ApiResult<List<BrandResponse>>> = brandListFlow(this)

    override fun getSocketList(): Flow<ApiResult<List<SocketListResponse>>> = socketListFlow(this)

    override fun searchStation(request: SearchStationRequest): Flow<ApiResult<List<SearchStationResponse>>> =
        searchStationFlow(this, request)

    override fun getStationDetail(stationId: String): Flow<ApiResult<StationDetailResponse>> =
        stationDetailFlow(this, stationId)

    /**
     * Passes the ListRequest through unchanged, so its page number picks which page of favourites
     * the flow returns.
     */
    override fun getFavoritesList(request: ListRequest): Flow<ApiResult<List<FavoriteItem>>> =
        favoritesListFlow(this, request)

    /**
     * Only the stationId form is overridden; the interface's UserStationFavoriteRequest overload
     * unwraps stationId and ends up here.
     */
    override fun addFavorite(stationId: String): Flow<ApiResult<Any>> = addFavoriteFlow(this, stationId)

    /**
     * Identifies the favourite by station id alone; the user comes from the Authorization header
     * that StationService's favourite calls need.
     */
    override fun deleteFavorite(stationId: String): Flow<ApiResult<Any>> = deleteFavoriteFlow(this, stationId)
}
