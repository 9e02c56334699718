package listeners;

import androidx.annotation.Nullable;

import com.appx.core.model.NewBlogsDataModel;

import java.util.List;

/** Told the blog posts that the server gave (null when it gave none). */
public interface NewBlogsListener {
    void onNewBlogsLoaded(@Nullable List<NewBlogsDataModel> blogNewDataList);
}
