package app.listeners;

import com.appx.core.model.CounsellingDataModel;

import java.util.List;

/** Gets the counselling sessions that the server offers. */
public interface CounsellingListener {
    void onCounsellingData(List<CounsellingDataModel> list);
}
