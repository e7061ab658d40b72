package com.eltavo.discount.data.source.remote;

import a9.b_2;
import a9.f_2;
import a9.o_2;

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

/**
 * Each call takes a Continuation as its last argument and returns Object, so it runs as a
 * suspending call. The response type is set by the Continuation's type argument. Boxed Integer and
 * Boolean arguments may be null, while int arguments always carry a value.
 */
public interface ApiService {

    @o_2("/v1/sms")
    public abstract Object sendSms(@a9.a_2 ObtainValidCode obtainValidCode, Continuation<? super ApiResponse<String>> continuation);

    @o_2("/v1/user/login/")
    public abstract Object login(@a9.a_2 ValidCodeLogin validCodeLogin, Continuation<? super ApiResponse<String>> continuation);

    @f_2("/v1/user")
    public abstract Object getUser(Continuation<? super ApiResponse<User>> continuation);

    @b_2("/v1/user")
    public abstract Object deleteUser(Continuation<? super ApiResponse<String>> continuation);

    @b_2("/v1/user/cancel")
    public abstract Object cancelUser(Continuation<? super ApiResponse<String>> continuation);

    @f_2("/v1/choice")
    public abstract Object getChoice(@a9.t_2("page") Integer page, @a9.t_2("pageSize") Integer pageSize, Continuation<? super ChoiceResponse> continuation);

    @f_2("/v1/choice/best")
    public abstract Object getChoiceBest(@a9.t_2("page") Integer page, @a9.t_2("pageSize") Integer pageSize, Continuation<? super ChoiceBestResponse> continuation);

    @f_2("/v1/choice/fashion")
    public abstract Object getChoiceFashion(@a9.t_2("page") Integer page, @a9.t_2("pageSize") Integer pageSize, Continuation<? super ChoiceFashionResponse> continuation);

    /**
     * type and id fill the path segments, so neither should be null or empty.
     */
    @f_2("/v1/goods/{type}/{id}")
    public abstract Object getGoods(@a9.s_2("type") String type, @a9.s_2("id") String id, @a9.t_2("searchId") String searchId, Continuation<? super GoodsResponse> continuation);

    /**
     * chanType is a primitive int and is always sent.
     */
    @f_2("/v1/goods/similar")
    public abstract Object getSimilarGoods(@a9.t_2("chanType") int chanType, @a9.t_2("id") String id, Continuation<? super GoodsSimilarResponse> continuation);

    @f_2("/v1/home/find")
    public abstract Object getHomeFind(@a9.t_2("categoryId") int categoryId, @a9.t_2("page") int page, @a9.t_2("pageSize") Integer pageSize, Continuation<? super HomeFindResponse> continuation);

    @f_2("/v1/home/recommend")
    public abstract Object getHomeRecommend(@a9.t_2("page") int page, @a9.t_2("pageSize") int pageSize, Continuation<? super HomeRecommendResponse> continuation);

    @f_2("/v1/new/recommend")
    public abstract Object getNewRecommend(@a9.t_2("page") Integer page, @a9.t_2("pageSize") Integer pageSize, Continuation<? super NewRecommendResponse> continuation);

    @f_2("/v1/new/sale")
    public abstract Object getNewSale(@a9.t_2("page") Integer page, @a9.t_2("pageSize") Integer pageSize, Continuation<? super NewSaleResponse> continuation);

    /**
     * Twelve separate arguments; ApiServiceDefaults.search fills in defaults for any whose mask
     * bit is set.
     */
    @f_2("/v1/search/")
    public abstract Object search(@a9.t_2("keyword") String keyword, @a9.t_2("chanType") int chanType, @a9.t_2("hasCoupon") Boolean hasCoupon, @a9.t_2("sortName") String sortName, @a9.t_2("sort") String sort, @a9.t_2("fromPrice") Integer fromPrice, @a9.t_2("toPrice") Integer toPrice, @a9.t_2("cat1") Integer cat1, @a9.t_2("cat2") Integer cat2, @a9.t_2("cat3") Integer cat3, @a9.t_2("page") Integer page, @a9.t_2("pageSize") Integer pageSize, Continuation<? super SearchResponse> continuation);
    /**
     * Same path as search, but the caller supplies every query entry, so no defaults apply.
     */
    @f_2("/v1/search/")
    public abstract Object searchWithMap(@a9.u_2 Map<String, Object> query, Continuation<? super SearchResponse> continuation);

    @f_2("/v1/search/like")
    public abstract Object getSearchLike(@a9.t_2("deviceId") String deviceId, @a9.t_2("page") Integer page, @a9.t_2("pageSize") Integer pageSize, Continuation<? super SearchLikeResponse> continuation);

    @f_2("/v1/seckill/buy")
    public abstract Object getSeckillBuy(@a9.t_2("page") int page, @a9.t_2("pageSize") int pageSize, Continuation<? super SeckillBuyResponse> continuation);

    @f_2("/v1/seckill/today")
    public abstract Object getSeckillToday(Continuation<? super SeckillTodayResponse> continuation);

    /**
     * Only categoryId is boxed; page and pageSize are always sent.
     */
    @f_2("/v1/rank/{type}")
    public abstract Object getRank(@a9.s_2("type") String type, @a9.t_2("categoryId") Integer categoryId, @a9.t_2("page") int page, @a9.t_2("pageSize") int pageSize, Continuation<? super k6.b_2<l6.a_2>> continuation);

    @f_2("/v1/category/pdd")
    public abstract Object getCategoryPdd(@a9.t_2("parentId") Integer parentId, Continuation<? super CategoryPddResponse> continuation);

    @f_2("/v1/subsidy")
    public abstract Object getSubsidy(@a9.t_2("page") int page, @a9.t_2("pageSize") int pageSize, Continuation<? super k6.b_2<SubsidyRespDto>> continuation);

    @f_2("/v1/shipping")
    public abstract Object getShipping(@a9.t_2("page") int page, @a9.t_2("pageSize") int pageSize, Continuation<? super k6.b_2<FreeShippingDto>> continuation);

    @f_2("/v1/shipping/exclusive")
    public abstract Object getShippingExclusive(@a9.t_2("page") int page, @a9.t_2("pageSize") int pageSize, Continuation<? super k6.b_2<ShippingExclusiveDto>> continuation);

    @f_2("/v1/shipping/group")
    public abstract Object getShippingGroup(@a9.t_2("page") int page, @a9.t_2("pageSize") int pageSize, Continuation<? super k6.b_2<ShippingExclusiveDto>> continuation);

    /**
     * Calls that fill in default values for the arguments whose bits are set in the mask.
     */
    final class ApiServiceDefaults {
        /**
         * Bit values 2 through 2048 select, in order, chanType 3, hasCoupon false, sortName
         * "complex", sort "asc", null for fromPrice, toPrice, cat1, cat2 and cat3, page 1 and
         * pageSize 20. Bit 1 is never checked, so keyword is always passed as given. For example,
         * mask 3072 (1024 plus 2048) keeps every other argument and sends page 1 with pageSize 20.
         */
        public static Object search(ApiService apiService, String keyword, int chanType, Boolean hasCoupon, String sortName, String sort, Integer fromPrice, Integer toPrice, Integer cat1, Integer cat2, Integer cat3, Integer page, Integer pageSize, Continuation continuation, int mask, Object obj) {
            // A non-null last argument marks a super call, which is rejected.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: search");
            }
            return apiService.search(keyword, (mask & 2) != 0 ? 3 : chanType, (mask & 4) != 0 ? Boolean.FALSE : hasCoupon, (mask & 8) != 0 ? "complex" : sortName, (mask & 16) != 0 ? "asc" : sort, (mask & 32) != 0 ? null : fromPrice, (mask & 64) != 0 ? null : toPrice, (mask & 128) != 0 ? null : cat1, (mask & 256) != 0 ? null : cat2, (mask & 512) != 0 ? null : cat3, (mask & 1024) != 0 ? Integer.valueOf(1) : page, (mask & 2048) != 0 ? Integer.valueOf(20) : pageSize, continuation);
        }
        /**
         * Bit 1 sets page to 1 and bit 2 sets pageSize to 20. For example, mask 3 sends page 1 and
         * pageSize 20, and mask 0 passes both through unchanged.
         */
        public static Object homeRecommend(ApiService apiService, int page, int pageSize, Continuation continuation, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: homeRecommend");
            }
            return apiService.getHomeRecommend((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 20 : pageSize, continuation);
        }
    }
}
