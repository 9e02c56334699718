/*
 * Plain data holder for a course, with no method that writes a field, so each getter returns its
 * field as filled, or null when absent. Prices, counts, dates and flags are all strings. The
 * class, its nested Extra and the element types of its two lists are Serializable, so a whole
 * course can be passed between screens.
 */
package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

/** A course: its title and price; folder courses hold their contents in folders. */
public class CourseModel implements Serializable {
    /**
     * The id is a string like the other keys, so compare ids with equals, not as numbers.
     */
    private String id;
    private String courseName;
    private String price;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getPrice() {
        return price;
    }

    // courses: the course's exam category and subcategory, its teacher, and "1" when it can't be bought in the app
    private String examCategory;
    private String subCategory;
    private String teacherId;
    private String disablePayment;

    public String getExamCategory() {
        return examCategory;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getDisablePayment() {
        return disablePayment;
    }

    // course detail: its details, counts, prices, plans, up-sell items and the study material or book offered with it
    private String courseDescription;
    private String courseThumbnail;
    private String courseDemoVideo;
    /**
     * Flags such as isPaid, accessRequested and the two compulsory switches are strings, not
     * booleans, so test their text value.
     */
    private String isPaid;
    private String mrp;
    private String priceWithoutGst;
    private String priceKicker;
    private String uhsPrice;
    private String test_series_id;
    private String videoCount;
    private String pdfCount;
    private String extraPdfCount;
    private String testCount;
    private String startDate;
    private String endDate;
    private String accessRequested;
    private String studyMaterialCompulsory;
    private String bookCompulsory;
    /**
     * Study material and book share the Extra type, each with its own title, prices and image;
     * either may be null.
     */
    private Extra studyMaterial;
    private Extra bookModel;
    /**
     * Serializing a course also serializes these lists, so they need a serializable List
     * implementation.
     */
    private List<CoursePricingPlansModel> pricingPlans;
    private List<CourseUpSellModel> upSellModelList;

    /** A study material or a book offered with the course. */
    public static class Extra implements Serializable {
        private String title;
        private String price;
        /**
         * Price and discountPrice are separate strings, and nothing here computes a discount from
         * them.
         */
        private String discountPrice;
        private String image;

        public String getTitle() { return title; }
        public String getPrice() { return price; }
        public String getDiscountPrice() { return discountPrice; }
        public String getImage() { return image; }
    }

    public String getCourseDescription() { return courseDescription; }
    public String getCourseThumbnail() { return courseThumbnail; }
    public String getCourseDemoVideo() { return courseDemoVideo; }
    public String getIsPaid() { return isPaid; }
    public String getMrp() { return mrp; }
    public String getPriceWithoutGst() { return priceWithoutGst; }
    public String getPriceKicker() { return priceKicker; }
    public String getUhsPrice() { return uhsPrice; }
    public String getTest_series_id() { return test_series_id; }
    public String getVideoCount() { return videoCount; }
    public String getPdfCount() { return pdfCount; }
    public String getExtraPdfCount() { return extraPdfCount; }
    public String getTestCount() { return testCount; }
    public String getStartDate() { return startDate; }
    public String getEndDate() { return endDate; }
    public String getAccessRequested() { return accessRequested; }
    public String getStudyMaterialCompulsory() { return studyMaterialCompulsory; }
    public String getBookCompulsory() { return bookCompulsory; }
    public Extra getStudyMaterial() { return studyMaterial; }
    public Extra getBookModel() { return bookModel; }
    public List<CoursePricingPlansModel> getPricingPlans() { return pricingPlans; }
    public List<CourseUpSellModel> getUpSellModelList() { return upSellModelList; }

    /**
     * Anything that shows a course through toString, such as a default ArrayAdapter, displays its
     * name; if courseName is null, this returns null.
     */
    @Override
    public String toString() {
        return courseName;
    }
}
