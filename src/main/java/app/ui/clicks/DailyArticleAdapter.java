/*
 * Shows CaModel articles in text_row rows, each with its title and a Share button. Every holder
 * gets a back reference to this adapter when it is created. Binding sets the row tap to a
 * ClickDispatcher with kind 6 on the holder, while the Share button's MultiActionClickListener,
 * with kind 19, is set once in the holder's constructor. context, type and activity are only
 * stored here, as public fields.
 */
package app.ui.clicks;

import android.app.Activity;
import android.content.Context;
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

/** Lists current-affairs articles; a tap on one hands it to the listener, its Share button shares it. */
public class DailyArticleAdapter extends RecyclerView.Adapter<DailyArticleAdapter.ArticleHolder> {
    public final Context context;
    public final List<CaModel> items;
    public final String type;
    public final Activity activity;
    /**
     * The constructor does not set this field; it is public and assigned from outside after the
     * adapter is created.
     */
    public Listener listener;

    public DailyArticleAdapter(Context context, List<CaModel> items, String type, Activity activity) {
        this.context = context;
        this.items = items;
        this.type = type;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ArticleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ArticleHolder holder = new ArticleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.text_row, parent, false));
        // RecyclerView creates holders only through this method, so setting the link here gives
        // every holder that its click listeners receive a route to this adapter.
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleHolder holder, int position) {
        CaModel item = items.get(position);
        holder.title.setText(item.getTitle());
        // Unlike Share, the row tap is set on each bind rather than in the holder, so it is
        // attached again whenever a row is bound to a new position.
        holder.itemView.setOnClickListener(new app.listener.ClickDispatcher(holder, 6));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface Listener {
        void openItem(CaModel item);

        /** The name that the click dispatcher calls. */
        default void onItemClick(CaModel item) {
            openItem(item);
        }
    }

    public static class ArticleHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ArticleHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.row_title);
            // share is declared further down but assigned here; Java lets a final field be set in
            // the constructor wherever it is declared.
            this.share = view.findViewById(R.id.row_action);
            share.setText(R.string.share);
            share.setOnClickListener(new MultiActionClickListener(this, 19));
        }

        /**
         * Assigned by onCreateViewHolder right after construction, so this field is still null
         * while the constructor runs.
         */
        public DailyArticleAdapter adapter;
        /** The row itself is the button that opens the article. */
        public final View actionButton = itemView;
        /** Shares the article's title and link (asking first for the storage permission). */
        public final Button share;
    }
}
