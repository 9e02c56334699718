package app.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The app's base activity: every screen of the app extends it. */
public class BaseActivity extends AppCompatActivity {
}
