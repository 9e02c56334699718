/*
 * Collects the answers of an offline-test form for one test series. The series id is fixed when
 * the form is built; every other field starts null and is filled by its setter as the user fills
 * the form. The getters read back the exam choice, the languages, the centre's city, district and
 * tehsil, the enrolment, the chosen option and the full name.
 */
package com.appx.core.model;

/** The offline-test form of a test series: who takes it, where, in which languages and as what. */
public class OfflineTestFormModel {
    /**
     * Final and set only by the constructor, so a form always belongs to the one series it was
     * opened for.
     */
    private final String testSeriesId;
    private String fullName, mobile, email, careOf, dob, address;
    /**
     * Every field here is a plain string, and no setter checks or trims its value, so an empty or
     * null entry is stored as given.
     */
    private String selectedExam, language1, language2, examCenterCity, district, tehsil, enrolled, selectedOption;

    public OfflineTestFormModel(String testSeriesId) {
        this.testSeriesId = testSeriesId;
    }

    public String getSelectedExam() { return selectedExam; }
    public String getLanguage1() { return language1; }
    public String getLanguage2() { return language2; }
    public String getExamCenterCity() { return examCenterCity; }
    public String getDistrict() { return district; }
    public String getTehsil() { return tehsil; }
    public String getEnrolled() { return enrolled; }
    public String getSelectedOption() { return selectedOption; }
    public String getFullName() { return fullName; }

    public void setFullName(String fullName) { this.fullName = fullName; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public void setEmail(String email) { this.email = email; }
    public void setCareOf(String careOf) { this.careOf = careOf; }
    public void setDob(String dob) { this.dob = dob; }
    public void setAddress(String address) { this.address = address; }
    public void setSelectedExam(String selectedExam) { this.selectedExam = selectedExam; }
    public void setLanguage1(String language1) { this.language1 = language1; }
    public void setLanguage2(String language2) { this.language2 = language2; }
    public void setExamCenterCity(String examCenterCity) { this.examCenterCity = examCenterCity; }
    public void setDistrict(String district) { this.district = district; }
    public void setTehsil(String tehsil) { this.tehsil = tehsil; }
    public void setEnrolled(String enrolled) { this.enrolled = enrolled; }
    public void setSelectedOption(String selectedOption) { this.selectedOption = selectedOption; }
}
