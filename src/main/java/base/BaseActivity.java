package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's own base screen.
 */
public class BaseActivity extends AppCompatActivity {
}
