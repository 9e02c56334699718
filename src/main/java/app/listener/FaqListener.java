package app.listener;

import com.appx.core.model.FAQDataModel;

import java.util.List;

/** Gets a course's FAQs (empty when there are none or the request failed). */
public interface FaqListener {
    void showFaqs(List<FAQDataModel> faqs);
}
