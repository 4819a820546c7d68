// Stand-in for the lock-screen SDK's unlock page base (UnlockConfig names a subclass of it; the app
// names none).
package app.base.sdk;

import androidx.appcompat.app.AppCompatActivity;

public class UnlockActivity extends AppCompatActivity {
}
