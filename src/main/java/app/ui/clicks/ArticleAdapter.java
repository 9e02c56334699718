package app.ui.clicks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CaModel;
import com.qjdpzu.vfgxpt.R;

import java.util.List;

import app.listener.MultiActionClickListener;

/** Current-affairs articles, each with a View button that opens it through the listener (CurrentAffairsFragment); a tap on the row is a tap on the button, on the title shares the article. */
public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleHolder> {
    public final List<CaModel> articles;
    public ArticleClickListener listener;

    public ArticleAdapter(List<CaModel> articles, ArticleClickListener listener) {
        this.articles = articles;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ArticleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ArticleHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleHolder holder, int position) {
        holder.title.setText(articles.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    /** The screen that opens the article of a View button. */
    public interface ArticleClickListener {
    }

    public static class ArticleHolder extends RecyclerView.ViewHolder {
        public final ArticleAdapter adapter;
        public final TextView title;
        public final View viewButton;

        public ArticleHolder(ArticleAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            this.title = view.findViewById(R.id.row_title);
            this.viewButton = view.findViewById(R.id.row_action);
            ((Button) viewButton).setText(R.string.view);
            viewButton.setOnClickListener(new MultiActionClickListener(this, 17));
            title.setOnClickListener(new app.listener.ClickDispatcher(this, 5));
            view.setOnClickListener(new app.listener.ClickDispatcher(new ui.binding.ActionBinding(view, viewButton), 15));
        }
    }

    // The screen of the list (the share's permission is asked on it) and the kind of its articles
    public android.content.Context context;
    public android.app.Activity activity;
    public String articleType = "";

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView list) {
        context = list.getContext();
        activity = (android.app.Activity) context;
    }
}
