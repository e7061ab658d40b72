/*
 * Describes the backend's HTTP endpoints as a Retrofit interface. Each method takes a Kotlin
 * Continuation as its last parameter, so Retrofit treats it as a suspend call, and the Object
 * return carries either the result or the suspension marker. Annotations give the verb and path,
 * @Path fills the braces in a path, and @Query adds parameters, leaving out null values. Every
 * path starts with a slash, so it resolves against the host root rather than any path in the base
 * URL. ApiServiceDefaults and the one-argument search overload fill default arguments by bit mask,
 * then delegate to the abstract methods.
 */
package com.eltavo.discount.data.source.remote;

import model.HotRankData;
import response.BaseResult;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import com.eltavo.discount.data.source.remote.request.ObtainValidCode;
import com.eltavo.discount.data.source.remote.request.ValidCodeLogin;
import com.eltavo.discount.data.source.remote.response.category.pdd.CategoryPddResponse;
import com.eltavo.discount.data.source.remote.response.choice.ChoiceResponse;
import com.eltavo.discount.data.source.remote.response.choice.best.ChoiceBestResponse;
import com.eltavo.discount.data.source.remote.response.choice.fashion.ChoiceFashionResponse;
import com.eltavo.discount.data.source.remote.response.freeshipping.FreeShippingDto;
import com.eltavo.discount.data.source.remote.response.goods.GoodsResponse;
import com.eltavo.discount.data.source.remote.response.goods.GoodsSimilarResponse;
import com.eltavo.discount.data.source.remote.response.home.find.HomeFindResponse;
import com.eltavo.discount.data.source.remote.response.home.recommend.HomeRecommendResponse;
import com.eltavo.discount.data.source.remote.response.news.recommend.NewRecommendResponse;
import com.eltavo.discount.data.source.remote.response.news.sale.NewSaleResponse;
import com.eltavo.discount.data.source.remote.response.search.SearchResponse;
import com.eltavo.discount.data.source.remote.response.search.like.SearchLikeResponse;
import com.eltavo.discount.data.source.remote.response.seckill.buy.SeckillBuyResponse;
import com.eltavo.discount.data.source.remote.response.seckill.today.SeckillTodayResponse;
import com.eltavo.discount.data.source.remote.response.shipping.exclusive.ShippingExclusiveDto;
import com.eltavo.discount.data.source.remote.response.subsidy.SubsidyRespDto;
import com.eltavo.discount.data.source.remote.response.user.ApiResponse;
import com.eltavo.discount.data.source.remote.response.user.User;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface ApiService {

    /**
     * sendSms and login send their request objects as the body, serialized by the Retrofit
     * instance's converter, and both expect a String payload wrapped in ApiResponse.
     */
    @POST("/v1/sms")
    public abstract Object sendSms(@Body ObtainValidCode obtainValidCode, Continuation<? super ApiResponse<String>> continuation);

    @POST("/v1/user/login/")
    public abstract Object login(@Body ValidCodeLogin validCodeLogin, Continuation<? super ApiResponse<String>> continuation);

    /**
     * getUser and deleteUser share the path /v1/user and differ only by HTTP verb.
     */
    @GET("/v1/user")
    public abstract Object getUser(Continuation<? super ApiResponse<User>> continuation);

    @DELETE("/v1/user")
    public abstract Object deleteUser(Continuation<? super ApiResponse<String>> continuation);

    @DELETE("/v1/user/cancel")
    public abstract Object cancelUser(Continuation<? super ApiResponse<String>> continuation);

    /**
     * page and pageSize are boxed Integers here, so passing null leaves that parameter out of the
     * URL; the choice, new and search-like endpoints follow the same pattern.
     */
    @GET("/v1/choice")
    public abstract Object getChoice(@Query("page") Integer page, @Query("pageSize") Integer pageSize, Continuation<? super ChoiceResponse> continuation);

    @GET("/v1/choice/best")
    public abstract Object getChoiceBest(@Query("page") Integer page, @Query("pageSize") Integer pageSize, Continuation<? super ChoiceBestResponse> continuation);

    @GET("/v1/choice/fashion")
    public abstract Object getChoiceFashion(@Query("page") Integer page, @Query("pageSize") Integer pageSize, Continuation<? super ChoiceFashionResponse> continuation);

    /**
     * type and id are URL-encoded into the path, while searchId is optional and dropped when null.
     */
    @GET("/v1/goods/{type}/{id}")
    public abstract Object getGoods(@Path("type") String type, @Path("id") String id, @Query("searchId") String searchId, Continuation<? super GoodsResponse> continuation);

    /**
     * chanType is a primitive int, so it is always sent, including 0.
     */
    @GET("/v1/goods/similar")
    public abstract Object getSimilarGoods(@Query("chanType") int chanType, @Query("id") String id, Continuation<? super GoodsSimilarResponse> continuation);

    /**
     * categoryId and page are primitive and always sent, while pageSize may be null and is then
     * omitted.
     */
    @GET("/v1/home/find")
    public abstract Object getHomeFind(@Query("categoryId") int categoryId, @Query("page") int page, @Query("pageSize") Integer pageSize, Continuation<? super HomeFindResponse> continuation);

    /**
     * ApiServiceDefaults.homeRecommend calls this with page 1 and pageSize 20 when the matching
     * mask bits are set.
     */
    @GET("/v1/home/recommend")
    public abstract Object getHomeRecommend(@Query("page") int page, @Query("pageSize") int pageSize, Continuation<? super HomeRecommendResponse> continuation);

    @GET("/v1/new/recommend")
    public abstract Object getNewRecommend(@Query("page") Integer page, @Query("pageSize") Integer pageSize, Continuation<? super NewRecommendResponse> continuation);

    @GET("/v1/new/sale")
    public abstract Object getNewSale(@Query("page") Integer page, @Query("pageSize") Integer pageSize, Continuation<? super NewSaleResponse> continuation);

    /**
     * The primitive chanType is always sent, and each boxed argument is omitted when null. Price
     * bounds and the sort values are not checked here and reach the server as given.
     */
    @GET("/v1/search/")
    public abstract Object search(@Query("keyword") String keyword, @Query("chanType") int chanType, @Query("hasCoupon") Boolean hasCoupon, @Query("sortName") String sortName, @Query("sort") String sort, @Query("fromPrice") Integer fromPrice, @Query("toPrice") Integer toPrice, @Query("cat1") Integer cat1, @Query("cat2") Integer cat2, @Query("cat3") Integer cat3, @Query("page") Integer page, @Query("pageSize") Integer pageSize, Continuation<? super SearchResponse> continuation);
    /**
     * search with only the keyword given: mask 4094 sends every other argument's default.
     */
    default Object search(String keyword, Continuation<? super SearchResponse> continuation) {
        // keyword passes through unchanged because bit 1 is clear and is never tested. The 0 and
        // nulls given for the other arguments are ignored because their bits are set. The final
        // null keeps the helper from throwing.
        return ApiServiceDefaults.search(this, keyword, 0, null, null, null, null, null, null, null, null, null, null, continuation, 4094, null);
    }

    /**
     * Hits the same endpoint as search, but each map entry becomes a query parameter, so the
     * caller picks every name and value. None of the ApiServiceDefaults defaults apply.
     */
    @GET("/v1/search/")
    public abstract Object searchWithMap(@QueryMap Map<String, Object> query, Continuation<? super SearchResponse> continuation);

    /**
     * deviceId travels as a query parameter and is omitted when null.
     */
    @GET("/v1/search/like")
    public abstract Object getSearchLike(@Query("deviceId") String deviceId, @Query("page") Integer page, @Query("pageSize") Integer pageSize, Continuation<? super SearchLikeResponse> continuation);

    @GET("/v1/seckill/buy")
    public abstract Object getSeckillBuy(@Query("page") int page, @Query("pageSize") int pageSize, Continuation<? super SeckillBuyResponse> continuation);

    @GET("/v1/seckill/today")
    public abstract Object getSeckillToday(Continuation<? super SeckillTodayResponse> continuation);

    /**
     * type fills the path segment and categoryId may be null, while page and pageSize are always
     * sent. The payload comes wrapped in BaseResult.
     */
    @GET("/v1/rank/{type}")
    public abstract Object getRank(@Path("type") String type, @Query("categoryId") Integer categoryId, @Query("page") int page, @Query("pageSize") int pageSize, Continuation<? super BaseResult<HotRankData>> continuation);

    /**
     * A null parentId drops the parameter from the URL.
     */
    @GET("/v1/category/pdd")
    public abstract Object getCategoryPdd(@Query("parentId") Integer parentId, Continuation<? super CategoryPddResponse> continuation);

    /**
     * The subsidy and shipping calls take required int paging and wrap their DTOs in BaseResult.
     * The exclusive and group calls share ShippingExclusiveDto as their payload type.
     */
    @GET("/v1/subsidy")
    public abstract Object getSubsidy(@Query("page") int page, @Query("pageSize") int pageSize, Continuation<? super BaseResult<SubsidyRespDto>> continuation);

    @GET("/v1/shipping")
    public abstract Object getShipping(@Query("page") int page, @Query("pageSize") int pageSize, Continuation<? super BaseResult<FreeShippingDto>> continuation);

    @GET("/v1/shipping/exclusive")
    public abstract Object getShippingExclusive(@Query("page") int page, @Query("pageSize") int pageSize, Continuation<? super BaseResult<ShippingExclusiveDto>> continuation);

    @GET("/v1/shipping/group")
    public abstract Object getShippingGroup(@Query("page") int page, @Query("pageSize") int pageSize, Continuation<? super BaseResult<ShippingExclusiveDto>> continuation);

    /**
     * Calls that fill in default values for the arguments whose bits are set in the mask.
     */
    final class ApiServiceDefaults {
        /**
         * Bits 2 to 2048, in parameter order, each choose the default for one argument after
         * keyword, and a clear bit keeps the caller's value. For mask 4094 the call becomes
         * search(keyword, 3, FALSE, "complex", "asc", null, null, null, null, null, 1, 20).
         */
        public static Object search(ApiService apiService, String keyword, int chanType, Boolean hasCoupon, String sortName, String sort, Integer fromPrice, Integer toPrice, Integer cat1, Integer cat2, Integer cat3, Integer page, Integer pageSize, Continuation continuation, int mask, Object obj) {
            // A non-null last argument throws UnsupportedOperationException instead of sending any
            // request.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: search");
            }
            // Example: mask 2050 (2 | 2048) sets chanType to 3 and pageSize to 20, while every
            // other argument passes through as given, including a caller's page.
            return apiService.search(keyword, (mask & 2) != 0 ? 3 : chanType, (mask & 4) != 0 ? Boolean.FALSE : hasCoupon, (mask & 8) != 0 ? "complex" : sortName, (mask & 16) != 0 ? "asc" : sort, (mask & 32) != 0 ? null : fromPrice, (mask & 64) != 0 ? null : toPrice, (mask & 128) != 0 ? null : cat1, (mask & 256) != 0 ? null : cat2, (mask & 512) != 0 ? null : cat3, (mask & 1024) != 0 ? Integer.valueOf(1) : page, (mask & 2048) != 0 ? Integer.valueOf(20) : pageSize, continuation);
        }
        /**
         * Bit 1 defaults page to 1 and bit 2 defaults pageSize to 20. Mask 3 gives
         * getHomeRecommend(1, 20), and mask 2 with page 4 gives getHomeRecommend(4, 20).
         */
        public static Object homeRecommend(ApiService apiService, int page, int pageSize, Continuation continuation, int mask, Object obj) {
            // As in search, a non-null obj throws before any request is made.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: homeRecommend");
            }
            return apiService.getHomeRecommend((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 20 : pageSize, continuation);
        }
    }
}
