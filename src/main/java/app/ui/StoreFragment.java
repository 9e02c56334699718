/*
 * Shows store products, either all of them or one teacher's, and acts as the StoreView that
 * StoreViewModel reports to. onCreateView gets the activity-scoped view model and chooses between
 * the general and the teacher fetch, based on whether arguments exist. The StoreView callbacks
 * then switch between the empty layout and the list, fill the list with a ProductsAdapter, or
 * close the host activity. context is held only between onAttach and onDetach.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ProductsAdapter;
import views.StoreView;

import com.appx.core.model.ProductDataItem;
import com.appx.core.viewmodel.StoreViewModel;
import com.qjdpzu.vfgxpt.R;

import java.util.List;

public class StoreFragment extends BaseFragment implements StoreView {

    public Context context;

    public RecyclerView recyclerView;

    public LinearLayout emptyLayout;

    public StoreViewModel viewModel;

    /**
     * Chooses which fetch onCreateView starts. It becomes true whenever the fragment has
     * arguments, including after the system recreates it.
     */
    public boolean fetchByTeacher;
    public String teacherId;

    public StoreFragment() {
        // Required empty public constructor
    }

    public StoreFragment(String teacherId) {
        this.fetchByTeacher = true;
        this.teacherId = teacherId;
        // Kept in the arguments too, for the fragment that the system makes anew (no-argument form).
        Bundle arguments = new Bundle();
        arguments.putString("teacherId", teacherId);
        setArguments(arguments);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so the fragment keeps no reference to the activity it has left.
        this.context = null;
    }

    @Override
    public void onResult(Boolean success, String message) {

    }

    @Override
    public void onBack() {
        getActivity().finish();
    }

    @Override
    public void showProducts(List<ProductDataItem> products) {
        // An empty list shows the empty layout. The non-empty branch only sets the adapter, so
        // which view is visible then depends on the last showLoading call.
        if (products.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            ProductsAdapter adapter = new ProductsAdapter(products, context);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showLoading(boolean value) {
        // emptyLayout doubles as the loading view. true shows it and hides the list, and false
        // does the reverse.
        if(value){
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else{
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_store, container, false);

        recyclerView = view.findViewById(R.id.storeRecycler);
        emptyLayout = view.findViewById(R.id.no_item_layout);

        // Scoped to the activity, so fragments in the same activity share one StoreViewModel.
        viewModel = new ViewModelProvider(getActivity()).get(StoreViewModel.class);

        // Any arguments switch to the teacher fetch, even without a teacherId key. In that case
        // teacherId is null.
        if (getArguments() != null) {
            fetchByTeacher = true;
            teacherId = getArguments().getString("teacherId");
        }
        if (!fetchByTeacher){
            viewModel.getProducts(this);
            viewModel.fetchProducts(this, 0, false);
        }else {
            viewModel.getProductsByTeacherId(this);
            viewModel.fetchProductsByTeacherId(this, teacherId);
        }
        // context was set in onAttach, which runs before onCreateView, and stays until onDetach.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        recyclerView.setHasFixedSize(true);

        return view;

    }

}
