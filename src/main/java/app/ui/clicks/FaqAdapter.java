package app.ui.clicks;

import com.appx.core.model.FAQDataModel;

/** A course's FAQs: each question over its answer. */
public class FaqAdapter extends DetailRowAdapter<FAQDataModel> {
    @Override
    protected void bind(Row row, FAQDataModel faq) {
        row.texts.field_name.setText(faq.getQuestion());
        row.texts.field_value.setText(faq.getAnswer());
    }
}
