/*
 * Declares the app's server endpoints for Retrofit, which generates the implementation. Each
 * method returns a Call that a caller either runs synchronously with execute(), as
 * TopicSubscribeTask does, or queues with enqueue(). Paths are relative to the base URL of the
 * Retrofit instance that creates this interface. @FormUrlEncoded methods send @Field and @FieldMap
 * values as a form body. @Body methods send an object serialized by that instance's converter.
 * Answers come wrapped in ListResponse or DataResponse, or as a raw type such as JsonObject or
 * Void.
 */
package network;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.BroadcastModel;
import com.appx.core.model.TitledModel;
import com.appx.core.model.CaResponse;
import com.appx.core.model.ChapterData;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DataResponse;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.FAQDataModel;
import com.appx.core.model.FacultyDataModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.EPSpecialResponse;
import com.appx.core.model.FeedDataModel;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.model.JobNotificationModel;
import com.appx.core.model.LeaderBoardModel;
import com.appx.core.model.ListResponse;
import com.appx.core.model.LiveChatModel;
import com.appx.core.model.LiveChatResponse;
import com.appx.core.model.MaterialResponse;
import com.appx.core.model.NewBlogsResponse;
import com.appx.core.model.SensexDataModel;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestOmrResultOverviewModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.SliderModel;
import com.appx.core.model.SocialLinkModel;
import com.appx.core.model.TeacherPaidCourseModel;
import com.appx.core.model.TestimonialsDataModel;
import com.appx.core.model.TrendingNew;
import com.appx.core.model.YoutubeClassStudyModel;
import com.appx.core.model.signup.AuthResponse;
import com.appx.core.model.signup.StateResponse;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.FieldMap;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/** The app's server API (Retrofit); the server stand-in's server.Routes answers each path. */
public interface Api {
    @GET("get/ca_list")
    Call<CaResponse> getCaList(@Query("start") String start);

    /**
     * Every map entry becomes a query parameter; Retrofit rejects a map holding a null key or
     * value.
     */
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

    /**
     * The coupon is checked against one item, named by its id and type.
     */
    @FormUrlEncoded
    @POST("post/discount")
    Call<DataResponse<DiscountModel>> getDiscount(@Field("item_id") String itemId, @Field("item_type") String itemType, @Field("coupon") String coupon);

    @FormUrlEncoded
    @POST("post/purchase")
    Call<DataResponse<Boolean>> purchase(@Field("item_id") String itemId, @Field("item_type") String itemType);

    @GET("get/test_pdf")
    Call<DataResponse<TestPdfModel>> getTestPdf(@Query("id") String id);

    /**
     * All answers go as one form field, so the caller builds that string and the server must parse
     * the same format.
     */
    @FormUrlEncoded
    @POST("post/submit_omr")
    Call<DataResponse<TestOmrResultOverviewModel>> submitOmr(@Field("test_id") String testId, @Field("answers") String answers, @Field("time_remaining") String timeRemaining);
    // home
    @GET("get/slider")
    Call<ListResponse<SliderModel>> getSlider();

    @GET("get/social_links")
    Call<ListResponse<SocialLinkModel>> getSocialLinks();

    @GET("get/testimonials")
    Call<ListResponse<TestimonialsDataModel>> getTestimonials();

    @GET("get/featured_courses")
    Call<ListResponse<CourseModel>> getFeaturedCourses();

    @GET("get/recent_classes")
    Call<ListResponse<AllRecordModel>> getRecentClasses(@Query("course_id") int courseId);

    @GET("get/counselling")
    Call<ListResponse<CounsellingDataModel>> getCounselling();

    @GET("get/feed")
    Call<ListResponse<FeedDataModel>> getFeed();

    /**
     * A POST that counts a view and still answers with a list of records.
     */
    @FormUrlEncoded
    @POST("video/views")
    Call<ListResponse<AllRecordModel>> updateVideoViews(@Field("key") String videoKey, @Field("id") int videoId);

    /**
     * Four optional filters; any null argument is left out of the URL.
     */
    @GET("get/video_details")
    Call<ListResponse<AllRecordModel>> getVideoDetails(@Query("course_id") String courseId, @Query("name") String videoName,
                                                       @Query("id") String videoId, @Query("user") String session);

    @GET("get/hls_links")
    Call<ListResponse<JsonObject>> getHlsLinks(@Query("source_id") String sourceId);

    /**
     * An int page is always sent; there is no null case.
     */
    @GET("get/job_notifications")
    Call<ListResponse<JobNotificationModel>> getJobNotifications(@Query("page") int page);
    /**
     * Phone sign-in takes two calls: this one asks for a code, and verifyOtp sends it back with
     * the same phone.
     */
    @FormUrlEncoded
    @POST("auth/get_otp")
    Call<AuthResponse> getOtp(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("auth/verify_otp")
    Call<AuthResponse> verifyOtp(@Field("phone") String phone, @Field("otp") String otp);

    /**
     * Password sign-in; like the OTP calls it answers with an AuthResponse.
     */
    @FormUrlEncoded
    @POST("auth/sign_in")
    Call<AuthResponse> signIn(@Field("user") String user, @Field("password") String password);

    /**
     * Sign-up fields go as a map, so the caller picks the keys; Retrofit rejects a null key or
     * value.
     */
    @FormUrlEncoded
    @POST("auth/signup")
    Call<AuthResponse> signUp(@FieldMap Map<String, String> fields);

    @GET("get/states")
    Call<StateResponse> getStates();

    /** An image as base64 with its extension (".jpg"); the answer's data.url is its address. */
    @FormUrlEncoded
    @POST("upload/image")
    Call<JsonObject> uploadImage(@Field("extension") String extension, @Field("name") String name, @Field("file") String base64);
    /**
     * Reads a live chat's comments; sendLiveComment posts to the same chat_id.
     */
    @GET("get/live_comments")
    Call<LiveChatResponse> getLiveComments(@Query("chat_id") String chatId);

    /**
     * The comment travels as the converted body and chat_id in the query; the Void answer means
     * only the status is available.
     */
    @POST("post/live_comment")
    Call<Void> sendLiveComment(@Query("chat_id") String chatId, @Body LiveChatModel comment);

    // a test's questions and solutions
    @GET("get/test_questions")
    Call<ListResponse<com.appx.core.model.TestQuestionModel>> getTestQuestions(@Query("test_id") String testId);

    @GET("get/test_solutions")
    Call<ListResponse<com.appx.core.model.TestQuestionSolutionModel>> getTestSolutions(@Query("test_id") String testId);

    /**
     * The broker purchase body is sent through the converter, and the answer comes back unparsed
     * as a JsonObject.
     */
    @POST("purchase/broker")
    Call<JsonObject> addPurchaseThroughBroker(@Body com.appx.core.model.BrokerBodyModel body);

    /**
     * The date is a free string; its format must match what the server expects.
     */
    @GET("get/stats")
    Call<ListResponse<JsonObject>> getStats(@Query("date") String date);
    /** Shares going "up" (the top gainers first) or "down" (the top losers first). */
    @GET("get/stocks")
    Call<ListResponse<SensexDataModel>> getStocks(@Query("trend") String trend);

    @GET("get/trending_news")
    Call<ListResponse<TrendingNew>> getTrendingNews();

    /** Courses: folder ones or not ("1"/"0"), and only featured ones if featured is "1" (null: all). */
    @GET("get/courses")
    Call<ListResponse<CourseModel>> getCourses(@Query("folder") String folder, @Query("featured") String featured);

    /**
     * The app configuration comes as a list.
     */
    @GET("get/configuration")
    Call<ListResponse<ConfigurationModel>> getConfiguration();

    /** The signed-in user (none if no one is). */
    @GET("get/user_details")
    Call<ListResponse<JsonObject>> getUserDetails();

    /**
     * Both key and period are optional filters; a null one is dropped.
     */
    @GET("get/leaderboard")
    Call<ListResponse<LeaderBoardModel>> getLeaderBoard(@Query("key") String key, @Query("period") String period);

    /** The device subscribes ("1") or unsubscribes ("0") a notification topic. */
    @FormUrlEncoded
    @POST("post/topic")
    Call<Void> postTopic(@Field("topic") String topic, @Field("subscribe") String subscribe);
    // store: products (all, or one teacher's), the pincode check, study passes, coupons and payments
    @GET("get/products")
    Call<DataResponse<List<ProductDataItem>>> getProducts(@Query("start") int start);

    /**
     * Same path as getProducts but filtered by teacher_id instead of paged by start.
     */
    @GET("get/products")
    Call<DataResponse<List<ProductDataItem>>> getProductsByTeacherId(@Query("teacher_id") String teacherId);

    /**
     * The pincode answer's data is left untyped (Object); the checkout screen is told the result
     * through updatePincodeStatus.
     */
    @GET("get/pincode")
    Call<DataResponse<Object>> checkPincode(@Query("pincode") String pincode);

    @GET("get/study_pass_purchases")
    Call<DataResponse<List<StudyPassDataModel>>> getStudyPassPurchases();

    /**
     * Unlike post/discount, this discount request goes as a converted body, not as form fields.
     */
    @POST("payment/discount")
    Call<DataResponse<Object>> applyDiscount(@Body DiscountRequestModel request);

    /**
     * The payment fields are caller-built; null values are rejected.
     */
    @FormUrlEncoded
    @POST("payment/initiate")
    Call<DataResponse<Object>> initiatePayment(@FieldMap Map<String, String> fields);
    // the screens that CallbackDispatcher reloads
    @GET("get/broadcasts")
    Call<ListResponse<BroadcastModel>> getBroadcasts();

    /**
     * These reload endpoints use camelCase query names, unlike the snake_case names elsewhere, and
     * each must match its server route.
     */
    @GET("get/concepts")
    Call<ListResponse<TitledModel>> getConcepts(@Query("courseId") String courseId, @Query("subjectId") String subjectId, @Query("topicId") String topicId);

    /**
     * Recordings narrowed from course to subject, topic and concept; any null level is omitted.
     */
    @GET("get/recorded")
    Call<ListResponse<AllRecordModel>> getRecorded(@Query("courseId") String courseId, @Query("subjectId") String subjectId,
                                                   @Query("topicId") String topicId, @Query("conceptId") String conceptId);

    @GET("get/test_passes")
    Call<ListResponse<TitledModel>> getTestPasses();

    @GET("get/test_sections")
    Call<ListResponse<TitledModel>> getTestSections(@Query("testId") String testId);

    /**
     * The list that LiveUpcomingFragment shows; getPreviousLive takes the same courseId for
     * classes already held.
     */
    @GET("get/live_upcoming")
    Call<ListResponse<AllRecordModel>> getLiveAndUpcoming(@Query("courseId") String courseId);

    @GET("get/previous_live")
    Call<ListResponse<AllRecordModel>> getPreviousLive(@Query("courseId") String courseId);

    /**
     * Paged by start and optionally narrowed by category.
     */
    @GET("get/live_classes")
    Call<ListResponse<AllRecordModel>> getLiveClasses(@Query("start") int start, @Query("category") String category);

    /**
     * Folder courses, paged by start; a null filter is dropped.
     */
    @GET("get/folder_courses")
    Call<ListResponse<CourseModel>> getFolderCourses(@Query("filter") String filter, @Query("start") int start);

    /**
     * A variant of getFeed with filters; the boolean all is sent as "true" or "false".
     */
    @GET("get/feed")
    Call<ListResponse<FeedDataModel>> getFeed(@Query("categoryId") String categoryId, @Query("all") boolean all, @Query("start") int start, @Query("type") String type);
    // courses
    @GET("get/courses")
    Call<ListResponse<CourseModel>> getAllCourses();

    /** The signed-in user's courses. */
    @GET("get/my_courses")
    Call<ListResponse<com.appx.core.model.PurchasedCourseModel>> getMyCourses();

    /** The signed-in user's payment of a course: its amount, order id and date. */
    @GET("get/invoice")
    Call<DataResponse<JsonObject>> getInvoice(@Query("course_id") String courseId);

    /**
     * A teacher's paid courses, the list that TeacherCoursesListener's showTeacherPaidCourses
     * receives.
     */
    @GET("get/courses_by_teacher")
    Call<ListResponse<TeacherPaidCourseModel>> getTeacherCourses(@Query("teacher_id") String teacherId);

    /**
     * A single free-form param narrows the course list.
     */
    @GET("get/courses_by_param")
    Call<ListResponse<CourseModel>> getCoursesByParam(@Query("param") String param);

    @GET("get/gd_courses")
    Call<ListResponse<GoogleDriveCourseModel>> getGDCourses();

    /**
     * The study list for one exam; getYoutubeClassExams supplies the exams.
     */
    @GET("get/free_class_study")
    Call<ListResponse<YoutubeClassStudyModel>> getYoutubeClassStudy(@Query("exam_id") String examId);

    @GET("get/free_class_exams")
    Call<ListResponse<com.appx.core.model.YoutubeClassExamListModel>> getYoutubeClassExams();

    /** Orders a course (book 1: with its book); the answer's message tells the order's payment state. */
    @FormUrlEncoded
    @POST("purchase/course")
    Call<DataResponse<JsonObject>> purchaseCourse(@Field("course_id") String courseId, @Field("book") int book);

    // actions: the course categories, the syllabus's chapters, the recorded YouTube classes
    @GET("get/course_categories")
    Call<ListResponse<CourseCategoryItem>> getCourseCategories();

    /**
     * The syllabus chapters, with no parameters.
     */
    @GET("get/chapters")
    Call<ListResponse<ChapterData>> getChapters();

    @GET("get/youtube_classes")
    Call<ListResponse<AllRecordYoutubeClassModel>> getYoutubeClasses();
    // multi-action screens: a doubt's answer rated (stars), a testimonial posted
    @FormUrlEncoded
    @POST("post/doubt_rating")
    Call<JsonObject> rateDoubt(@Field("doubt_id") String doubtId, @Field("rating") int rating);

    /**
     * A testimonial carries the user id, a numeric rating and the review text as form fields.
     */
    @FormUrlEncoded
    @POST("post/testimonial")
    Call<JsonObject> postTestimonial(@Field("user_id") String userId, @Field("rating") int rating, @Field("review") String review);
    /**
     * The offline test form goes as a converted body.
     */
    @POST("post/offline_test")
    Call<DataResponse<Object>> postOfflineTestForm(@Body com.appx.core.model.OfflineTestFormModel form);

    /**
     * The titles of one test series; getTestAttempt takes a test id.
     */
    @GET("get/test_titles")
    Call<DataResponse<List<com.appx.core.model.TestTitleModel>>> getTestTitles(@Query("series_id") String seriesId);

    @GET("get/test_attempt")
    Call<DataResponse<JsonObject>> getTestAttempt(@Query("test_id") String testId);
    /**
     * Test series, paged by start, with optional search, course and course type; a null value
     * drops that filter.
     */
    @GET("get/test_series")
    Call<ListResponse<TestSeriesModel>> getTestSeries(@Query("start") int start, @Query("search") String search,
                                                      @Query("courseId") String courseId, @Query("courseType") String courseType);
    // course detail and its purchase
    @GET("get/course")
    Call<DataResponse<CourseModel>> getCourse(@Query("id") String id);

    /**
     * The course detail page's FAQs, faculties and featured discounts are each fetched separately
     * by course_id.
     */
    @GET("get/faqs")
    Call<DataResponse<List<FAQDataModel>>> getFaqs(@Query("course_id") String courseId);

    @GET("get/faculties")
    Call<DataResponse<List<FacultyDataModel>>> getFaculties(@Query("course_id") String courseId);

    @GET("get/featured_discounts")
    Call<DataResponse<List<FeaturedDiscountDataModel>>> getFeaturedDiscounts(@Query("course_id") String courseId);

    /**
     * A demo lead carries course, type and status; a null field is omitted from the form.
     */
    @FormUrlEncoded
    @POST("post/demo_lead")
    Call<DataResponse<Object>> postDemoLead(@Field("course_id") String courseId, @Field("type") String type, @Field("status") String status);

    @FormUrlEncoded
    @POST("post/access_request")
    Call<DataResponse<Object>> requestAccess(@Field("course_id") String courseId);

    /**
     * A free enrolment that needs only the course id.
     */
    @FormUrlEncoded
    @POST("post/enroll_free")
    Call<DataResponse<Object>> enrollFree(@Field("course_id") String courseId);

    /**
     * The caller supplies the phone number sent with the demo request.
     */
    @FormUrlEncoded
    @POST("post/request_demo")
    Call<DataResponse<Object>> requestDemo(@Field("course_id") String courseId, @Field("item_id") String itemId, @Field("phone") String phone);

    /**
     * Coupons here are tied to a plan as well as an item, unlike post/discount.
     */
    @FormUrlEncoded
    @POST("post/apply_coupon")
    Call<DataResponse<DiscountModel>> applyCoupon(@Field("item_type") String itemType, @Field("item_id") String itemId, @Field("plan_id") String planId, @Field("code") String code);

    /**
     * Course payment fields are caller-built; a null value is rejected.
     */
    @FormUrlEncoded
    @POST("post/course_payment")
    Call<DataResponse<Boolean>> payCourse(@FieldMap Map<String, String> fields);

    // actions: the cart, and its order
    @GET("get/cart")
    Call<ListResponse<DialogPaymentModel>> getCart();

    /**
     * A null coupon leaves the field out of the form, so the order is sent without one.
     */
    @FormUrlEncoded
    @POST("post/cart_order")
    Call<DataResponse<Boolean>> createCartOrder(@Field("coupon") String coupon);

    @GET("get/course_test_series")
    Call<ListResponse<CourseTestSeriesDataModel>> getCourseTestSeries();
    /**
     * The request form goes as a body; RequestFormContract's onRequestPosted takes whether the
     * server accepted it and its message.
     */
    @POST("post/request_form")
    Call<JsonObject> postRequest(@Body com.appx.core.model.RequestFormPostModel request);
    @GET("get/doubt_exams")
    Call<DataResponse<List<com.appx.core.model.DoubtExamDataModel>>> getDoubtExams();

    /**
     * An int course id is always sent; type is optional.
     */
    @GET("get/doubt_teachers")
    Call<DataResponse<List<com.appx.core.model.TeacherModel>>> getDoubtTeachers(@Query("course_id") int courseId, @Query("type") String type);

    /**
     * Query names here are lower-case userid and courseid.
     */
    @GET("get/doubts")
    Call<DataResponse<List<com.appx.core.model.DoubtListDataModel>>> getDoubts(@Query("userid") String userId, @Query("courseid") String courseId);

    @GET("get/doubt_comments")
    Call<DataResponse<List<com.appx.core.model.DoubtCommentDataModel>>> getDoubtComments(@Query("doubt_id") String doubtId);

    /**
     * The doubt's fields come from the map, with premium added as a separate "true" or "false"
     * field.
     */
    @FormUrlEncoded
    @POST("post/doubt")
    Call<DataResponse<Object>> addDoubt(@FieldMap java.util.Map<String, String> doubt, @Field("premium") boolean premium);

    /**
     * Deletes a doubt by id; the answer data is a Boolean.
     */
    @FormUrlEncoded
    @POST("post/delete_doubt")
    Call<DataResponse<Boolean>> deleteDoubt(@Field("id") String id);

    /** A folder's contents (recordings) of a folder course, those whose title holds search (null: all). */
    @GET("get/folder_contents")
    Call<ListResponse<AllRecordModel>> getFolderContents(@Query("start") int start, @Query("folder_id") String folderId, @Query("course_id") String courseId, @Query("search") String search);
    /**
     * The admin chat messages, with no parameters.
     */
    @GET("get/admin_chat")
    Call<ListResponse<com.appx.core.model.AUUIChatModel>> getAdminChat();
}
