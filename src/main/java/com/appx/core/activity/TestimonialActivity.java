package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.TestimonialViewModel;
import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.listener.MultiActionClickListener;
import app.util.LoginManager;

/** The testimonials of the app's students: the form that posts the user's own (stars and a review). */
public class TestimonialActivity extends BaseActivity {
    public Binding binding;
    public LoginManager loginManager;
    public TestimonialViewModel testimonialViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.multiactions_rating);
        binding = new Binding(findViewById(R.id.ma_rating), findViewById(R.id.ma_review));
        binding.reviewInput.setVisibility(View.VISIBLE);
        loginManager = new LoginManager(this);
        testimonialViewModel = new ViewModelProvider(this).get(TestimonialViewModel.class);
        findViewById(R.id.ma_submit).setOnClickListener(new MultiActionClickListener(this, 10));
    }

    /** The server's word on the testimonial; the form closes once it is posted. */
    public void onTestimonialPosted(boolean posted, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        if (posted) finish();
    }

    /** The form's views (multiactions_rating). */
    public static final class Binding {
        public final View ratingBar;
        public final View reviewInput;

        Binding(View ratingBar, View reviewInput) {
            this.ratingBar = ratingBar;
            this.reviewInput = reviewInput;
        }
    }
}
