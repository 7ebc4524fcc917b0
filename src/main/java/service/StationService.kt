/*
 * Retrofit interface for the station endpoints. Each method is a suspend call returning the
 * BaseResponse envelope, so callers check success before they use data.
 */
package service

import app.response.FavoriteItem
import app.response.SearchStationResponse
import app.response.SocketListResponse
import app.response.StationDetailResponse
import com.tellerix.plugzy.data.model.response.BrandResponse
import com.tellerix.plugzy.data.model.response.StationListResponse
import request.ListRequest
import request.SearchStationRequest
import request.StationListRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Stations, filters and favourites. Favourites need a signed-in user (Authorization header).
 */
interface StationService {

    /**
     * Listing uses POST because its filters travel in the StationListRequest body.
     */
    @POST("stations")
    suspend fun getStationList(@Body request: StationListRequest): BaseResponse<List<StationListResponse>>

    @POST("stations/search")
    suspend fun searchStation(@Body request: SearchStationRequest): BaseResponse<List<SearchStationResponse>>

    @GET("stations/{id}")
    suspend fun getStationDetail(@Path("id") stationId: String): BaseResponse<StationDetailResponse>

    @GET("brands")
    suspend fun getBrandList(): BaseResponse<List<BrandResponse>>

    @GET("sockets")
    suspend fun getSocketList(): BaseResponse<List<SocketListResponse>>

    /**
     * POST so the ListRequest body can carry which page of favourites to return.
     */
    @POST("favorites/list")
    suspend fun getFavoritesList(@Body request: ListRequest): BaseResponse<List<FavoriteItem>>

    /**
     * Adding and removing share the path favorites/{stationId} and differ only by HTTP method;
     * neither sends a body.
     */
    @POST("favorites/{stationId}")
    suspend fun addFavorite(@Path("stationId") stationId: String): BaseResponse<Any>

    @DELETE("favorites/{stationId}")
    suspend fun deleteFavorite(@Path("stationId") stationId: String): BaseResponse<Any>
}
