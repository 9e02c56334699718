/*
 * Shows a list of string choices in a Dialog. show builds the dialog from DialogBinding, puts this
 * adapter into its list and displays it. Each choice is a text_row row with its action view
 * hidden. Tapping a row passes the choice to the Consumer and then dismisses the dialog. The
 * title, the action view, the root and the title's parent each get their own click listener with a
 * kind, from MultiActionClickListener or ClickDispatcher.
 */
package app.ui.clicks;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qjdpzu.vfgxpt.R;

import java.util.List;
import java.util.function.Consumer;

import app.listener.MultiActionClickListener;
import ui.binding.DialogBinding;

/** The choices of a dialog: a tap on one hands it to the listener and closes the dialog; Close (or the title) closes it. */
public class DialogListAdapter extends RecyclerView.Adapter<DialogListAdapter.DialogListHolder> {
    public final Dialog dialog;
    public final List<String> choices;
    public final Consumer<String> listener;

    public DialogListAdapter(Dialog dialog, List<String> choices, Consumer<String> listener) {
        this.dialog = dialog;
        this.choices = choices;
        this.listener = listener;
    }

    /** Shows the choices in a dialog under the title. */
    public static DialogListAdapter show(Context context, String title, List<String> choices, Consumer<String> listener) {
        // The Dialog is created first so the adapter holds it, which is how a row tap can later
        // dismiss it.
        DialogListAdapter adapter = new DialogListAdapter(new Dialog(context), choices, listener);
        DialogBinding binding = DialogBinding.inflate(LayoutInflater.from(context));
        binding.title.setText(title);
        // Four listeners are wired here with kinds 23, 26, 9 and 10. The actionView listener is
        // given the adapter, while the other three are given the binding.
        binding.title.setOnClickListener(new MultiActionClickListener(binding, 23));
        binding.actionView.setOnClickListener(new MultiActionClickListener(adapter, 26));
        binding.getRoot().setOnClickListener(new app.listener.ClickDispatcher(binding, 9));
        ((View) binding.title.getParent()).setOnClickListener(new app.listener.ClickDispatcher(binding, 10));
        // The list needs a layout manager before it can lay out any row.
        binding.list.setLayoutManager(new LinearLayoutManager(context));
        binding.list.setAdapter(adapter);
        // The content view is set before show, so the dialog opens with the list already in place.
        adapter.dialog.setContentView(binding.getRoot());
        adapter.dialog.show();
        return adapter;
    }

    @NonNull
    @Override
    public DialogListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DialogListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DialogListHolder holder, int position) {
        String choice = choices.get(position);
        holder.title.setText(choice);
        holder.itemLayout.setOnClickListener(v -> {
            // The choice is delivered before dismiss, so the listener runs while the dialog is
            // still showing.
            listener.accept(choice);
            dialog.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        return choices.size();
    }

    /** A choice's row; a tap on its text is a tap on the row. */
    public static class DialogListHolder extends RecyclerView.ViewHolder {
        public final View itemLayout;
        public final TextView title;

        public DialogListHolder(View view) {
            super(view);
            this.itemLayout = view;
            this.title = view.findViewById(R.id.row_title);
            view.findViewById(R.id.row_action).setVisibility(View.GONE);
            title.setOnClickListener(new MultiActionClickListener(this, 27));
        }
    }
}
