package com.appx.core.viewmodel;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DataResponse;
import com.appx.core.model.PurchasedCourseModel;
import com.appx.core.model.TeacherPaidCourseModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import app.listeners.CourseListListener;
import app.listener.DiscountListener;
import app.listener.PaymentScreenListener;
import listeners.CourseListener;
import listeners.TeacherCoursesListener;

/**
 * Loads courses from the server for the course screens, orders them, and keeps the course that the user chose in the
 * preferences ("SELECTED_COURSE", "SELECTED_TEACHER_COURSE"), where the next screen reads it.
 */
public class CourseViewModel extends ApiViewModel {
    private final MutableLiveData<List<CourseModel>> gdCourses = new MutableLiveData<>();

    /** Whether the user has bought a course: the app keeps the user's courses under "MY_COURSES". */
    public boolean isMyCoursePresent() {
        return !stored("MY_COURSES", CourseModel.class).isEmpty();
    }

    /** The signed-in user's courses, kept as the user's courses. */
    public void getMyCourses(Consumer<List<PurchasedCourseModel>> listener) {
        api().getMyCourses().enqueue(answer(courses -> {
            store("MY_COURSES", courses);
            listener.accept(courses);
        }));
    }

    public void fetchAllCourses(CourseListener listener) {
        api().getAllCourses().enqueue(answer(listener::showCourses, listener::showNetworkError));
    }

    public <T extends CourseListener & TeacherCoursesListener> void fetchAllCoursesByTeacherId(T listener, String teacherId) {
        api().getTeacherCourses(teacherId).enqueue(answer(listener::showTeacherPaidCourses, listener::showNetworkError));
    }

    /** The courses of one exam category. */
    public void fetchAllCoursesByParam(CourseListener listener, String param) {
        api().getCoursesByParam(param).enqueue(answer(listener::showCourses, listener::showNetworkError));
    }

    public void setSelectedCourse(CourseModel course) {
        store("SELECTED_COURSE", course);
    }

    public CourseModel getSelectedCourse() {
        return new Gson().fromJson(prefs().getString("SELECTED_COURSE", null), CourseModel.class);
    }

    public void setSelectedTeacherCourse(TeacherPaidCourseModel course) {
        store("SELECTED_TEACHER_COURSE", course);
    }

    /** The Google-Drive courses; refresh, or nothing loaded yet, asks the server (a failure gives none). */
    public LiveData<List<CourseModel>> getAllGDCourses(boolean refresh) {
        if (refresh || gdCourses.getValue() == null) api().getGDCourses().enqueue(answer(courses -> gdCourses.setValue(new ArrayList<>(courses))));
        return gdCourses;
    }

    /** The subcategories of one Google-Drive category, in the order of its courses. */
    public LiveData<List<String>> getGDCategory(String category) {
        return Transformations.map(gdCourses, courses -> {
            List<String> names = new ArrayList<>();
            for (CourseModel c : courses) {
                if (Objects.equals(category, c.getExamCategory()) && !names.contains(c.getSubCategory())) names.add(c.getSubCategory());
            }
            return names;
        });
    }

    /** The Google-Drive courses of one category and subcategory, of those loaded. */
    public List<CourseModel> getGDCourses(String category, String subCategory) {
        List<CourseModel> out = new ArrayList<>();
        for (CourseModel c : gdCourses.getValue() == null ? new ArrayList<CourseModel>() : gdCourses.getValue()) {
            if (Objects.equals(category, c.getExamCategory()) && Objects.equals(subCategory, c.getSubCategory())) out.add(c);
        }
        return out;
    }

    /** Orders the course (book 1: with its book) and tells the user the server's word on it. */
    public void purchaseCourse(Context context, CourseModel course, int book) {
        DataResponse.enqueue(api().purchaseCourse(course.getId(), book), (order, message) -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }

    // course detail: the picked course loaded anew from the server, and what goes with it
    /** Loads the picked course from the server: the listener shows it, or the server's message. */
    public void getSelectedCourse(PaymentScreenListener listener) {
        CourseModel course = getSelectedCourse();
        DataResponse.enqueue(api().getCourse(course == null ? "" : course.getId()), (model, message) -> {
            if (model != null) listener.showCourseDetails(model);
            else listener.showToast(message);
        });
    }

    /** Loads the course of the id from the server: the answer gets it, or null and the server's message. */
    public void getCourse(String id, BiConsumer<CourseModel, String> answer) {
        DataResponse.enqueue(api().getCourse(id), answer);
    }

    /** Tells the server that the user looked at a course's demo. */
    public void postDemoLeads(String courseId, String type, String status) {
        DataResponse.enqueue(api().postDemoLead(courseId, type, status), (data, message) -> { });
    }

    /** The offers of a course (an empty list when it has none or the request failed). */
    public void getFeaturedDiscountsByCourseId(DiscountListener listener, String courseId, boolean refresh) {
        DataResponse.enqueue(api().getFeaturedDiscounts(courseId), (list, message) -> listener.showDiscounts(list == null ? new ArrayList<>() : list));
    }

    /** Asks for access to a course; done gets the stored request (null if refused) and the server's message. */
    public void requestAccess(String courseId, BiConsumer<Object, String> done) {
        DataResponse.enqueue(api().requestAccess(courseId), done);
    }

    /** Enrols the user in a free course; done gets the enrolment (null if refused) and the server's message. */
    public void enrollFree(String courseId, BiConsumer<Object, String> done) {
        DataResponse.enqueue(api().enrollFree(courseId), done);
    }

    /** The free courses (of the free-course filter), into freeCourses. */
    public final MutableLiveData<List<CourseModel>> freeCourses = new MutableLiveData<>();

    public void fetchFreeCourseList(String courseParams) {
        api().getCoursesByParam(courseParams).enqueue(answer(freeCourses::setValue));
    }

    // the finance home's featured (not folder) courses, and all courses for MainActivity's reminder, as last loaded
    private List<CourseModel> featuredCourses = new ArrayList<>();
    private List<CourseModel> allCourses = new ArrayList<>();

    public List<CourseModel> getFeaturedNormalCourses() {
        return featuredCourses;
    }

    public void getFeaturedNormalCourses(CourseListListener listener) {
        api().getCourses("0", "1").enqueue(answer(list -> listener.updateCourses(featuredCourses = list)));
    }

    public List<CourseModel> getAllCourse() {
        return allCourses;
    }

    public void loadAllCourses(Runnable done) {
        api().getAllCourses().enqueue(answer(list -> {
            allCourses = list;
            done.run();
        }));
    }

    // The courses (of one exam category; null: all) and the course categories, to the list's consumer (none on failure)
    public void getCourses(String param, Consumer<List<CourseModel>> listener) {
        (param == null ? api().getAllCourses() : api().getCoursesByParam(param)).enqueue(answer(listener));
    }

    public void getCourseCategories(Consumer<List<CourseCategoryItem>> listener) {
        api().getCourseCategories().enqueue(answer(listener));
    }
}
