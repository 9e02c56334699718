package network;

import com.appx.core.model.CaResponse;
import com.appx.core.model.EPSpecialResponse;
import com.appx.core.model.LiveChatModel;
import com.appx.core.model.LiveChatResponse;
import com.appx.core.model.MaterialResponse;
import com.appx.core.model.NewBlogsResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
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

    @GET("get/live_comments")
    Call<LiveChatResponse> getLiveComments(@Query("chat_id") String chatId);

    @POST("post/live_comment")
    Call<Void> sendLiveComment(@Query("chat_id") String chatId, @Body LiveChatModel comment);
}
