/*
 * Handles three click actions on the test solutions screen, chosen by kind. They close the screen,
 * close it and open the test series screen, or show quiz solutions stored as JSON in shared
 * preferences.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import util.ViewFinder;

import com.appx.core.activity.TestSeriesActivity;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public final class SolutionsClickListener implements View.OnClickListener {
    public final int kind;
    public final TestSolutionsFragment fragment;

    public SolutionsClickListener(TestSolutionsFragment testSolutionsFragment, int kind) {
        this.kind = kind;
        this.fragment = testSolutionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                this.fragment.close();
                return;
            case 1:
                TestSolutionsFragment seriesFragment = this.fragment;
                // close() runs before startActivity, which still uses the same fragment's context.
                seriesFragment.close();
                seriesFragment.startActivity(new Intent(seriesFragment.context, TestSeriesActivity.class));
                return;
            default:
                TestSolutionsFragment solutionsFragment = this.fragment;
                // A missing key yields an empty string, which Gson parses to null.
                String json=solutionsFragment.preferences.getString("CURRENT_QUIZ_DATA", "");
                // The type token supplies the list's generic element type to Gson.
                Type type=new SolutionsTypeToken().getType();
                Gson gson=new Gson();
                List list=(List)gson.fromJson(json, type);
                // The toast only informs the user; the solutions fragment is still added below,
                // with a list that may be null or empty.
                if (list==null || list.isEmpty()) {
                    Toast.makeText(solutionsFragment.context, "No solutions available right now", Toast.LENGTH_SHORT).show();
                }
                // The class's simple name is used as the fragment tag.
                ViewFinder.addFragment(solutionsFragment.context, solutionsFragment.fvDetailsContainerTS, new QuizSolutionsFragment(list), QuizSolutionsFragment.class.getSimpleName());
                return;
        }
    }

}
