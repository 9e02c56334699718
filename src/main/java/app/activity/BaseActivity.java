package app.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qjdpzu.vfgxpt.R;

import ui.binding.EmptyStateBinding;

/** The app's base activity: every screen of the app extends it. */
public class BaseActivity extends AppCompatActivity {
    /** Makes the screen one fragment: the activity that hosts it calls this from onCreate. */
    protected void setContentFragment(Fragment fragment) {
        setContentView(R.layout.activity_fragment);
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNow();
        }
    }

    /** Makes the screen list_screen under this title; back, when given, handles its Back button. */
    protected void setScreen(CharSequence title, View.OnClickListener back) {
        setContentView(R.layout.list_screen);
        ((TextView) findViewById(R.id.screen_title)).setText(title);
        if (back != null) {
            findViewById(R.id.back).setVisibility(View.VISIBLE);
            findViewById(R.id.back).setOnClickListener(back);
        }
    }

    /** Makes the screen a list of the adapter's rows under this title, which shows emptyText while it has none; gives it. */
    protected EmptyStateBinding listScreen(CharSequence title, int emptyText, RecyclerView.Adapter<?> adapter) {
        setScreen(title, null);
        ViewGroup root = findViewById(R.id.root);
        EmptyStateBinding list = new EmptyStateBinding(getLayoutInflater().inflate(R.layout.layout_empty_state, root, false));
        root.addView(list.getRoot());
        list.noDataText.setText(emptyText);
        list.rvPrevious.setLayoutManager(new LinearLayoutManager(this));
        list.rvPrevious.setAdapter(adapter);
        return list;
    }

    /** Makes the screen one list, its rows top to bottom, and gives it. */
    protected RecyclerView listScreen() {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        setContentView(list);
        return list;
    }
}
