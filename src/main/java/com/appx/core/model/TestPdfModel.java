/*
 * A paper test read from the server, with no setters, whose fields feed TestOmrModel. The
 * questions value sets how many rows the sheet gets, and time, in minutes, sets its countdown.
 */
package com.appx.core.model;

/** A test on paper (its question PDF) answered on an OMR sheet: its questions, options, marks and time. */
public class TestPdfModel {
    private String id;
    private String title;
    private String pdfUrl;
    private String saveFlag;
    /**
     * Must hold a whole number when an OMR sheet is built from this test, because TestOmrModel
     * parses it with Integer.parseInt.
     */
    private String questions;
    private String optionCount;
    private String positiveMark;
    private String negativeMark;
    private String solutionPdf;
    private String time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getQuestions() {
        return questions;
    }

    public String getOptionCount() {
        return optionCount;
    }

    public String getPositiveMark() {
        return positiveMark;
    }

    public String getNegativeMark() {
        return negativeMark;
    }

    public String getSolutionPdf() {
        return solutionPdf;
    }

    public String getTime() {
        return time;
    }
}
