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
        setContentView(R.layout.rating_dialog);
        binding = new Binding(findViewById(R.id.rating), findViewById(R.id.review));
        binding.reviewInput.setVisibility(View.VISIBLE);
        loginManager = new LoginManager(this);
        testimonialViewModel = new ViewModelProvider(this).get(TestimonialViewModel.class);
        findViewById(R.id.submit_review).setOnClickListener(new MultiActionClickListener(this, 10));
    }

    /** The server's word on the testimonial; the form closes once it is posted. */
    public void onTestimonialPosted(boolean posted, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        if (posted) finish();
    }

    /** The form's views (rating_dialog). */
    public static final class Binding {
        public final View ratingBar;
        public final View reviewInput;

        Binding(View ratingBar, View reviewInput) {
            this.ratingBar = ratingBar;
            this.reviewInput = reviewInput;
        }
    }
}
