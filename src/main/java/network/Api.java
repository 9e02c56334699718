package network;

import com.appx.core.model.CaResponse;
import com.appx.core.model.DataResponse;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.EPSpecialResponse;
import com.appx.core.model.MaterialResponse;
import com.appx.core.model.NewBlogsResponse;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestOmrResultOverviewModel;
import com.appx.core.model.TestPdfModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/** The app's server API (Retrofit); the server stand-in's server.Routes answers each path. */
public interface Api {
    @GET("get/ca_list")
    Call<CaResponse> getCaList(@Query("start") String start);

    @GET("get/materials")
    Call<MaterialResponse> getMaterials(@QueryMap Map<String, String> params);

    @GET("get/exam_special")
    Call<EPSpecialResponse> getExamSpecial(@Query("page") String page);

    @GET("get/blogs")
    Call<NewBlogsResponse> getNewBlogs(@Query("start") String start);

    @GET("get/quiz_test_series")
    Call<DataResponse<List<QuizTestSeriesDataModel>>> getQuizTestSeries();

    @GET("get/quiz_questions")
    Call<DataResponse<List<QuizQuestionsModel>>> getQuizQuestions(@Query("series_id") String seriesId);

    @FormUrlEncoded
    @POST("post/discount")
    Call<DataResponse<DiscountModel>> getDiscount(@Field("item_id") String itemId, @Field("item_type") String itemType, @Field("coupon") String coupon);

    @FormUrlEncoded
    @POST("post/purchase")
    Call<DataResponse<Boolean>> purchase(@Field("item_id") String itemId, @Field("item_type") String itemType);

    @GET("get/test_pdf")
    Call<DataResponse<TestPdfModel>> getTestPdf(@Query("id") String id);

    @FormUrlEncoded
    @POST("post/submit_omr")
    Call<DataResponse<TestOmrResultOverviewModel>> submitOmr(@Field("test_id") String testId, @Field("answers") String answers, @Field("time_remaining") String timeRemaining);
}
