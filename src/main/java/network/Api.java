package network;

import com.appx.core.model.CaResponse;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.EPSpecialResponse;
import com.appx.core.model.ListResponse;
import com.appx.core.model.MaterialResponse;
import com.appx.core.model.NewBlogsResponse;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.StudyPassDataModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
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

    // store: products (all, or one teacher's), the pincode check, study passes, coupons and payments
    @GET("get/products")
    Call<ListResponse<List<ProductDataItem>>> getProducts(@Query("start") int start);

    @GET("get/products")
    Call<ListResponse<List<ProductDataItem>>> getProductsByTeacherId(@Query("teacher_id") String teacherId);

    @GET("get/pincode")
    Call<ListResponse<Object>> checkPincode(@Query("pincode") String pincode);

    @GET("get/study_pass_purchases")
    Call<ListResponse<List<StudyPassDataModel>>> getStudyPassPurchases();

    @POST("payment/discount")
    Call<ListResponse<Object>> applyDiscount(@Body DiscountRequestModel request);

    @FormUrlEncoded
    @POST("payment/initiate")
    Call<ListResponse<Object>> initiatePayment(@FieldMap Map<String, String> fields);
}
