package listeners;

import com.appx.core.model.SensexDataModel;
import com.appx.core.model.TrendingNew;

import java.util.List;

/** Gets the market data that SensexDataViewModel loaded. */
public interface SensexDataListener {
    void setTopGainers(List<SensexDataModel> list);

    void setTopLoosers(List<SensexDataModel> list);

    void setTrendingNews(List<TrendingNew> list);
}
