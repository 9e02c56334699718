package com.appx.core.viewmodel;

import com.appx.core.model.MaterialResponse;

import java.util.HashMap;
import java.util.Map;

import listener.StudyMaterialContract;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Loads study materials from the server. */
public class StudyMaterialViewModel extends ApiViewModel {
    /** All the materials of one type; a failure gives the contract's empty state. */
    public void getStudyMaterialsByType(String type, StudyMaterialContract contract) {
        Map<String, String> params = new HashMap<>();
        params.put("start", "-1");
        params.put("type", type);
        api().getMaterials(params).enqueue(new Callback<MaterialResponse>() {
            @Override
            public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                if (response.isSuccessful() && response.body().getData() != null) contract.showStudyMaterials(response.body().getData());
                else contract.showEmptyState();
            }

            @Override
            public void onFailure(Call<MaterialResponse> call, Throwable t) {
                contract.showEmptyState();
            }
        });
    }
}
