package holder;

import android.view.LayoutInflater;
import android.view.View;

import com.qjdpzu.vfgxpt.R;

/** Binding of an included content layout; the bindings only name the type. */
public final class ContentHolder {
    // A list in a sheet (course_detail_list_sheet): the course detail's pricing plans
    public View root;
    public View recycler;

    public static ContentHolder inflate(LayoutInflater inflater) {
        ContentHolder holder = new ContentHolder();
        holder.root = inflater.inflate(R.layout.course_detail_list_sheet, null, false);
        holder.recycler = holder.root.findViewById(R.id.sheet_recycler);
        return holder;
    }

    // A row of a list (a counselling session's), or a screen's title bar (a web page's): its root
    public static ContentHolder bind(View view) {
        ContentHolder holder = new ContentHolder();
        holder.root = view;
        return holder;
    }

    public View getRoot() {
        return root;
    }
}
